/*
 * Mutable holder for four exchange values that extends BaseBean; each setter stores its argument
 * as given, with no checks.
 */
package com.live.naicha.entity.dew;

import com.ixtevo.base.BaseBean;

public class DewExchangeEntity extends BaseBean {

    private Long chip;//筹码
    /**
     * diamond is a primitive int, so it reads 0 when never set, while the boxed chip, level and
     * rich read null until set.
     */
    private int diamond;//钻石
    private Integer level;//豪华等级
    private Long rich;//财富值

    public Long getChip() {
        return chip;
    }

    public void setChip(Long chip) {
        this.chip = chip;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getRich() {
        return rich;
    }

    public void setRich(Long rich) {
        this.rich = rich;
    }
}
