/*
 * Nests a gold count two levels deep under cv.changed, beside a float num.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespGettingRedPacket extends BaseBean {
    public CvEntity cv;
    public float num;

    public RespGettingRedPacket() {
    }

    public static class CvEntity {

        /**
         * Null by default, so reading cv.changed.gold needs both cv and changed checked first.
         */
        public ChangedEntity changed;

        public CvEntity() {
        }


        public static class ChangedEntity {
            public int gold;

            public ChangedEntity() {
            }

        }
    }
}
