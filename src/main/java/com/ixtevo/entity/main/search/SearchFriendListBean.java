/*
 * Holds one page of a friend search response: paging counts plus a list of DataBean users.
 * DataBean implements ISearchUser by mapping the interface onto its own fields: name to nickname,
 * avatar to faceimg, rich level to level, the live and video statuses to their state ints, and
 * follow status to the selfLike int. Users compare equal by uid alone, so collections treat two
 * entries with the same uid as duplicates. The keyword field is static, so the whole class shares
 * one value rather than storing one per page.
 */
package com.ixtevo.entity.main.search;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.ISearchUser;
import com.ixtevo.entity.Privilege;

import java.util.List;

public class SearchFriendListBean extends BaseBean {

    /**
     * Page number is an int here, unlike the String page in RespSingleLiveBean.
     */
    private int page;
    private int totalCount;
    private int totalPage;
    private List<DataBean> data;
    /**
     * Static, so there is one value for the class and all instances. It is written through the
     * static setKeyword, and setting it replaces the value seen everywhere.
     */
    private static String keyword;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static void setKeyword(String keyword) {
        SearchFriendListBean.keyword = keyword;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements ISearchUser {

        /**
         * uid is the only field that equals, hashCode and getUidStr read.
         */
        private int uid;
        private String nickname;
        private String faceimg;
        private int level;
        /**
         * lev and level are separate ints; getRichLevel returns level, not lev.
         */
        private int lev;
        private int liveState;
        private int videoState;
        private Privilege privilege;
        private ChatWithBean chatWith;
        /**
         * Follow flag held as an int. Only 1 reads as followed in isFollow, and setFollow writes
         * back either 1 or 0.
         */
        private int selfLike;

        public int getSelfLike() {
            return selfLike;
        }

        public void setSelfLike(int selfLike) {
            this.selfLike = selfLike;
        }

        @Override
        public String getUidStr() {
            return uid + "";
        }

        public int getLev() {
            return lev;
        }

        public void setLev(int lev) {
            this.lev = lev;
        }

        public int getUid() {
            return uid;
        }

        public int getLiveState() {
            return liveState;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }


        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVideoState() {
            return videoState;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }

        @Override
        public Privilege getPrivilege() {
            return privilege;
        }

        public void setPrivilege(Privilege privilege) {
            this.privilege = privilege;
        }

        public ChatWithBean getChatWith() {
            return chatWith;
        }

        public void setChatWith(ChatWithBean chatWith) {
            this.chatWith = chatWith;
        }

        public String getFaceimg() {
            return faceimg;
        }

        public void setFaceimg(String faceimg) {
            this.faceimg = faceimg;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public String getName() {
            return nickname;
        }

        @Override
        public String getAvatar() {
            return faceimg;
        }

        @Override
        public int getRichLevel() {
            return level;
        }

        @Override
        public int getLiveStatus() {
            return liveState;
        }

        @Override
        public int getVideoStatus() {
            return videoState;
        }

        @Override
        public boolean isFollow() {
            // Any value other than 1, such as 0 or 2, reads as not followed.
            return selfLike == 1;
        }

        @Override
        public void setFollow(boolean follow) {
            // Normalizes the flag to 1 or 0, so after setFollow(true) isFollow returns true
            // whatever selfLike held before.
            selfLike = follow ? 1: 0;
        }

        @Override
        public boolean equals(Object o) {
            // The identity check comes first, then an exact getClass match. A subclass instance
            // with the same uid is therefore never equal to a DataBean.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DataBean dataBean = (DataBean) o;

            // Only uid is compared. Two beans with the same uid but a different nickname or state
            // are equal, so a HashSet keeps one of them and List.contains finds either.
            return uid == dataBean.uid;

        }

        @Override
        public int hashCode() {
            // Returns uid itself, which keeps it consistent with equals: equal uids give equal
            // hash codes.
            return uid;
        }

        @Override
        public String toString() {
            // Includes only uid, nickname, faceimg, level and lev. States, privilege, chatWith and
            // selfLike do not appear in the output.
            return "DataBean{" +
                    "uid=" + uid +
                    ", nickname='" + nickname + '\'' +
                    ", faceimg='" + faceimg + '\'' +
                    ", level=" + level +
                    ", lev=" + lev +
                    '}';
        }



        /**
         * Plain holder of icon names, sizes, power values and a vip flag. It is a separate type
         * from the imported Privilege that the privilege field and getPrivilege use.
         */
        public static class PrivilegeBean {

            private String medalIcon;
            private int richPower;
            private int firstChargePower;
            private int tailHeight;
            private int tailWidth;
            private boolean vip;
            private int guardHeight;
            private String guardIcon;
            private int guardWidth;

            public String getMedalIcon() {
                return medalIcon;
            }

            public void setMedalIcon(String medalIcon) {
                this.medalIcon = medalIcon;
            }

            public int getRichPower() {
                return richPower;
            }

            public void setRichPower(int richPower) {
                this.richPower = richPower;
            }

            public int getFirstChargePower() {
                return firstChargePower;
            }

            public void setFirstChargePower(int firstChargePower) {
                this.firstChargePower = firstChargePower;
            }

            public int getTailHeight() {
                return tailHeight;
            }

            public void setTailHeight(int tailHeight) {
                this.tailHeight = tailHeight;
            }

            public int getTailWidth() {
                return tailWidth;
            }

            public void setTailWidth(int tailWidth) {
                this.tailWidth = tailWidth;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            public int getGuardHeight() {
                return guardHeight;
            }

            public void setGuardHeight(int guardHeight) {
                this.guardHeight = guardHeight;
            }

            public String getGuardIcon() {
                return guardIcon;
            }

            public void setGuardIcon(String guardIcon) {
                this.guardIcon = guardIcon;
            }

            public int getGuardWidth() {
                return guardWidth;
            }

            public void setGuardWidth(int guardWidth) {
                this.guardWidth = guardWidth;
            }
        }

        /**
         * Video-call data for a search result, with double ratings and int prices and no audio
         * fields. By contrast, RespSingleLiveBean.ResultsBean.ChatWith uses float ratings and long
         * prices.
         */
        public static class ChatWithBean {

            private double avgLevel;
            private double succRatio;
            private int videoAuthState;
            private int videoPrice;
            private int videoSwitch;

            public double getAvgLevel() {
                return avgLevel;
            }

            public void setAvgLevel(double avgLevel) {
                this.avgLevel = avgLevel;
            }

            public double getSuccRatio() {
                return succRatio;
            }

            public void setSuccRatio(double succRatio) {
                this.succRatio = succRatio;
            }

            public int getVideoAuthState() {
                return videoAuthState;
            }

            public void setVideoAuthState(int videoAuthState) {
                this.videoAuthState = videoAuthState;
            }

            public int getVideoPrice() {
                return videoPrice;
            }

            public void setVideoPrice(int videoPrice) {
                this.videoPrice = videoPrice;
            }

            public int getVideoSwitch() {
                return videoSwitch;
            }

            public void setVideoSwitch(int videoSwitch) {
                this.videoSwitch = videoSwitch;
            }
        }
    }
}
