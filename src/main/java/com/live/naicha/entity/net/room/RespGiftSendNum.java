/*
 * Response carrying an account change after a send. cv gives the uid, whether diamonds changed,
 * and the diamond value inside changed. The classes nest as cv, then changed, and each level
 * exposes its public fields through matching getters and setters.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

//赠送钻头数量返回bean
public class RespGiftSendNum extends BaseBean {

    public CvBean cv;

    public CvBean getCv() {
        return cv;
    }

    public void setCv(CvBean cv) {
        this.cv = cv;
    }

    public static class CvBean {

        public int uid;
        public boolean diamondChanged;
        /**
         * No initializer sets it, so it stays null until assigned.
         */
        public ChangedBean changed;

        public ChangedBean getChanged() {
            return changed;
        }

        public void setChanged(ChangedBean changed) {
            this.changed = changed;
        }

        public boolean isDiamondChanged() {
            return diamondChanged;
        }

        public void setDiamondChanged(boolean diamondChanged) {
            this.diamondChanged = diamondChanged;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public static class ChangedBean {

            public int diamond;

            public int getDiamond() {
                return diamond;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }
        }
    }
}
