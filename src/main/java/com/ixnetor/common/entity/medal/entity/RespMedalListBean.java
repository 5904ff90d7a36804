/*
 * Parses the medal wall. result holds the owned total and the score and glory lists, percent
 * arrives as a ready-made string, and otherZone is set by the client after parsing.
 */
package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The user's medal wall: score and glory medals, how many are owned and the owned percentage.
 */
public class RespMedalListBean extends BaseBean {
    private ResultBean result;
    private String percent;
    /**
     * Set on the client: true when the wall belongs to another user's zone.
     */
    private transient boolean otherZone;

    public ResultBean getResult() {
        return result;
    }

    public String getPercent() {
        return percent;
    }

    public boolean isOtherZone() {
        return otherZone;
    }

    public void setOtherZone(boolean otherZone) {
        this.otherZone = otherZone;
    }

    public static class ResultBean {
        private int total;
        private List<RespScoreOrGloryDataBean> scoreData;
        private List<RespScoreOrGloryDataBean> gloryData;

        public int getTotal() {
            return total;
        }

        public List<RespScoreOrGloryDataBean> getScoreData() {
            return scoreData;
        }

        public List<RespScoreOrGloryDataBean> getGloryData() {
            return gloryData;
        }
    }
}
