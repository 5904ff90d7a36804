package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * 添加好友返回的消息体，主要获取加好友钻石数
 */

public class RespAddFriendVerifyInfoBean extends BaseBean {


    /**
     * diamond : {"diamond":10}
     */

    private DiamondBean diamond;

    /**
     * The price sits one level down: {"diamond":{"diamond":10}} gives getDiamond().getDiamond() ==
     * 10.
     */
    public DiamondBean getDiamond() {
        return diamond;
    }

    public void setDiamond(DiamondBean diamond) {
        this.diamond = diamond;
    }

    public static class DiamondBean {
        /**
         * diamond : 10
         */

        private int diamond;

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }
    }
}
