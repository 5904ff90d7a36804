/*
 * Lists the VIP cards, one ResultBean per card. Each card spans lowestLevel to highestLevel and
 * carries the experience needed for its lowest level, a privilege icon, a text color and its
 * privilege icons. Through isLight, each IconsBean marks its privilege as lit or not, where 0
 * means not lit.
 */
package com.live.naicha.entity.vip;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * VIP cards: each covers a level range and lists the privilege icons it gives.
 */
public class VipInitEntity extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int lowestLevel;
        private int highestLevel;
        /**
         * 该卡最低等级所需经验
         */
        private int lowestScore;
        /**
         * A single icon url for the card as a whole, apart from the per-privilege icons in the
         * icons list.
         */
        private String privilegeIcon;
        /**
         * 文字颜色, "#RRGGBB"
         */
        private String txtColor;
        /**
         * Each icon carries its own id, name, image url and lit state.
         */
        private List<IconsBean> icons;

        public int getLowestLevel() {
            return lowestLevel;
        }

        public int getHighestLevel() {
            return highestLevel;
        }

        public int getLowestScore() {
            return lowestScore;
        }

        public String getPrivilegeIcon() {
            return privilegeIcon;
        }

        public String getTxtColor() {
            return txtColor;
        }

        public List<IconsBean> getIcons() {
            return icons;
        }

        public static class IconsBean {
            private int id;
            private String name;
            private String url;
            /**
             * 0 未点亮
             */
            private int isLight;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public int getIsLight() {
                return isLight;
            }
        }
    }
}
