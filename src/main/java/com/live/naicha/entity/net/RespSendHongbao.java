/*
 * Holds a bonusid string and a nested cv.changed record carrying coin and diamond counts.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespSendHongbao extends BaseBean{
    public String bonusid;
    public CvEntity cv;

        /**
         * A separate class from RespGettingRedPacket.CvEntity though shaped alike; cv and changed
         * are null by default.
         */
        public static class CvEntity {

            public ChangedEntity changed;

            public CvEntity() {
            }

            public static class ChangedEntity {
                public int coin;
                public int diamond;

                public ChangedEntity() {
                }

            }
       }

    public RespSendHongbao() {
    }

}
