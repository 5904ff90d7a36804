/*
 * totalNum and getNum are totals for the whole box, while each list row holds one grabber's own
 * num, which is part of getNum.
 */
package com.ixtevo.entity.gembox;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Who grabbed a gem box: the total gems, how many are taken and the list of grabbers.
 */
public class RespGemBoxReceiveDetails extends BaseBean {
    public int totalNum;
    public int getNum;
    public List<BoxDetailsListBean> list;

    public static class BoxDetailsListBean {
        public String face;
        public String nickname;
        public int num;
    }
}
