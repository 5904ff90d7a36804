/*
 * Response bean for one live comment summary: an average level, a success ratio, a comment total
 * and a per-level ratio breakdown in a nested LevelRatioBean. It extends BaseBean and has no logic
 * beyond getters and setters, and data stays null until it is set.
 */
package com.ixnetor.common.entity.credit;

import com.ixtevo.base.BaseBean;

public class RespAnchorSingleLiveCommentDetails extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload nested under data. Its fields are plain floats and an int with zero defaults, so a
     * value that was never set reads as 0 rather than failing.
     */
    public static class DataBean {

        private float avgLevel;
        private float succRatio;
        private int commentTotal;
        /**
         * Left null until set, so a reader of getLevelRatio must check it before calling the level
         * getters.
         */
        private LevelRatioBean levelRatio;

        public float getAvgLevel() {
            return avgLevel;
        }

        public void setAvgLevel(float avgLevel) {
            this.avgLevel = avgLevel;
        }

        public float getSuccRatio() {
            return succRatio;
        }

        public void setSuccRatio(float succRatio) {
            this.succRatio = succRatio;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public LevelRatioBean getLevelRatio() {
            return levelRatio;
        }

        public void setLevelRatio(LevelRatioBean levelRatio) {
            this.levelRatio = levelRatio;
        }

        /**
         * Holds five separate float fields, one per level, rather than a list, so code reading the
         * breakdown must address each level through its own getter. Nothing here relates the five
         * values to each other or to commentTotal.
         */
        public static class LevelRatioBean {

            private float levelOne;
            private float levelTwo;
            private float levelThree;
            private float levelFour;
            private float levelFive;

            public float getLevelOne() {
                return levelOne;
            }

            public void setLevelOne(float levelOne) {
                this.levelOne = levelOne;
            }

            public float getLevelTwo() {
                return levelTwo;
            }

            public void setLevelTwo(float levelTwo) {
                this.levelTwo = levelTwo;
            }

            public float getLevelThree() {
                return levelThree;
            }

            public void setLevelThree(float levelThree) {
                this.levelThree = levelThree;
            }

            public float getLevelFour() {
                return levelFour;
            }

            public void setLevelFour(float levelFour) {
                this.levelFour = levelFour;
            }

            public float getLevelFive() {
                return levelFive;
            }

            public void setLevelFive(float levelFive) {
                this.levelFive = levelFive;
            }
        }
    }
}
