/*
 * Level table with its md5, kept in private fields behind getters and setters;
 * findLevelEntityByLevel scans the table for one level's entry. Unlike the sibling beans it does
 * not implement HotDataInterface, so its entries carry no download URL or md5 and take no part in
 * resource downloading.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

public class LevelHotData extends BaseHotDataBean {

    /**
     * Read and written through getLevelMd5 and setLevelMd5 rather than through accessors named
     * after the field.
     */
    private String md5;
    private List<LevelEntity> data;

    public String getLevelMd5() {
        return md5;
    }

    public void setLevelMd5(String md5) {
        this.md5 = md5;
    }

    public List<LevelEntity> getData() {
        return data;
    }

    public void setData(List<LevelEntity> data) {
        this.data = data;
    }

    /**
     * Linear scan in list order that returns the first entry whose level matches, or null when
     * none does; with entries for levels 1, 2 and 3, a call with 2 returns the second entry and a
     * call with 5 returns null. Duplicate levels resolve to the earliest entry.
     */
    public LevelEntity findLevelEntityByLevel(int level) {
        for (LevelEntity entity : this.getData()) {
            if (entity.getLevel() == level) {
                return entity;
            }
        }
        return null;
    }

    public static class LevelEntity {
        private int lid;
        private int level;
        /**
         * Boxed, so it can be null, and unboxing a null score into a long throws
         * NullPointerException.
         */
        private Long score;
        private String icon;
        private String color;
        private String powerItmes;
        private String levelname;
        private String power;
        private String carPower;
        private String chatPower;

        public String getChatPower() {
            return chatPower;
        }

        public void setChatPower(String chatPower) {
            this.chatPower = chatPower;
        }

        public String getCarPower() {
            return carPower;
        }

        public void setCarPower(String carPower) {
            this.carPower = carPower;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getPowerItmes() {
            return powerItmes;
        }

        public void setPowerItmes(String powerItmes) {
            this.powerItmes = powerItmes;
        }

        public Long getScore() {
            return score;
        }

        public void setScore(Long score) {
            this.score = score;
        }

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
