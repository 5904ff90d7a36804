/*
 * Response model whose list holds recommended anchors; each AnchorEntity exposes only getters over
 * its profile fields.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Recommended anchors (/room/recommend.html), shown as swipe cards.
 */
public class GetReconmmendAnchorList extends BaseBean {

    /**
     * list has no getter and is read directly; it is null unless set.
     */
    public List<AnchorEntity> list;

    public static class AnchorEntity {
        private String face;
        private String addr;
        private String nickname;
        private int level;
        /**
         * 0 女, otherwise 男
         */
        private int sex;
        private int age;

        public String getFace() {
            return face;
        }

        public String getAddr() {
            return addr;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }
    }
}
