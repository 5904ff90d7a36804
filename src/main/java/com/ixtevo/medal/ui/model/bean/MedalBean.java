/*
 * Plain holder pairing an int type with a list of RespScoreOrGloryDataBean entries and a single
 * RespScoreOrGloryDataBean; nothing here links type to which field is set, so code that builds and
 * reads it must agree on that.
 */
package com.ixtevo.medal.ui.model.bean;

import com.ixnetor.common.entity.medal.entity.RespScoreOrGloryDataBean;

import java.util.List;

public class MedalBean {
    /**
     * Public and also exposed through a getter and setter, so it can be written either way.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MedalBean() {
    }

    private List<RespScoreOrGloryDataBean> medalList;

    public void setMedalList(List<RespScoreOrGloryDataBean> medalList) {
        this.medalList = medalList;
    }

    public List<RespScoreOrGloryDataBean> getMedalList() {
        return medalList;
    }



    public RespScoreOrGloryDataBean getRespScoreOrGloryDataBean() {
        return respScoreOrGloryDataBean;
    }

    public void setRespScoreOrGloryDataBean(RespScoreOrGloryDataBean respScoreOrGloryDataBean) {
        this.respScoreOrGloryDataBean = respScoreOrGloryDataBean;
    }

    private RespScoreOrGloryDataBean respScoreOrGloryDataBean;
}
