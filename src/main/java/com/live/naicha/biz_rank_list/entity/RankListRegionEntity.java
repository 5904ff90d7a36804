/*
 * Holds an int larea and a private list of RankListRegionBean; getLangVos and setLangVos read and
 * write lareaVos and are the only access to that list.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RankListRegionEntity extends BaseBean {
    private int larea;
    private List<RankListRegionBean> lareaVos;

    public List<RankListRegionBean> getLangVos() {
        return lareaVos;
    }

    public void setLangVos(List<RankListRegionBean> lareaVos) {
        this.lareaVos = lareaVos;
    }

    public int getLarea() {
        return larea;
    }

    public void setLarea(int larea) {
        this.larea = larea;
    }
}
