/*
 * Response bean wrapping an InfoChanged record that has one int flag each for nickname, sex and
 * birth date. NOT_CHANGED (0) and CHANGED (1) name the two flag values, so callers compare a
 * getter result with these constants rather than with bare numbers.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class InfoChangedBean extends BaseBean {

    public static final int NOT_CHANGED = 0;
    public static final int CHANGED = 1;

    private InfoChanged infoChanged;

    public InfoChanged getInfoChanged() {
        return infoChanged;
    }

    public void setInfoChanged(InfoChanged infoChanged) {
        this.infoChanged = infoChanged;
    }

    /**
     * Each of the three flags starts at the Java default 0, which equals NOT_CHANGED, until a
     * setter or parsing assigns it.
     */
    public static class InfoChanged {

        /**
         * 0为未改变，1为改变了可以继续编辑
         */
        private int changedNickName;
        /**
         * Uses the same 0 and 1 encoding as changedNickName, so it is compared with NOT_CHANGED
         * and CHANGED.
         */
        private int changedSex;
        private int changedBirth;

        public int getChangedNickName() {
            return changedNickName;
        }

        public void setChangedNickName(int changedNickName) {
            this.changedNickName = changedNickName;
        }

        public int getChangedSex() {
            return changedSex;
        }

        public void setChangedSex(int changedSex) {
            this.changedSex = changedSex;
        }

        public int getChangedBirth() {
            return changedBirth;
        }

        public void setChangedBirth(int changedBirth) {
            this.changedBirth = changedBirth;
        }
    }
}
