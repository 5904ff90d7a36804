/*
 * Holds top-level activity fields plus a nested Act with its own counts, title and icon.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRoomActiveEntity extends BaseBean {
    public int aid;
    public int enable;
    public int processcode;
    public Act act;
    public int countdown;
    /**
     * icon appears both here and in Act; the two are independent fields, so setting one leaves the
     * other unchanged.
     */
    public String icon;
    public String url;

    public RespRoomActiveEntity() {
    }

    public static class Act {
        public String icon;
        public int complete;
        public int total;
        public String title;
        public int num;

        public Act() {
        }
    }

}
