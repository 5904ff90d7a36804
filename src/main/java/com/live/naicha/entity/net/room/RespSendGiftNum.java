/*
 * Response for a send: cv gives the uid, whether coins or diamonds changed, and a diamond value in
 * changed.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

//赠送礼物返回bean
public class RespSendGiftNum extends BaseBean {

    public CvBean cv;

    public static class CvBean {

        public int uid;
        public boolean coinChanged;
        public boolean diamondChanged;
        public ChangedBean changed;

        public static class ChangedBean {

            public int diamond;
        }
    }

}
