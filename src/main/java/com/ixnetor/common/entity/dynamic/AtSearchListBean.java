/*
 * Paged search result of users: the page number, the total count, the total page count and a list
 * of DataBean entries. A static keyword, shared by every instance and set through setKeyword, is
 * the text that getUidProcessColor highlights in the id label, so it must be set before that call
 * and always reflects the most recent search. Each DataBean compares and hashes by uid alone, so
 * contains, remove or a HashSet treat two entries with the same uid as one user, whatever their
 * other fields hold. The nickname colour is looked up through a singleton provider by level.
 */
package com.ixnetor.common.entity.dynamic;

import android.text.SpannableString;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class AtSearchListBean extends BaseBean
{

    /**
     * 第几页
     */
    private int page;
    /**
     * Both totals are taken as sent with the page; nothing in this class derives them from data.
     */
    private int totalCount;
    private int totalPage;

    /**
     * Left null until set, and getData returns the stored reference itself, so changes a caller
     * makes through it change this bean.
     */
    private List<DataBean> data;

    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public int getTotalPage()
    {
        return totalPage;
    }

    public void setTotalPage(int totalPage)
    {
        this.totalPage = totalPage;
    }

    public List<DataBean> getData()
    {
        return data;
    }
    /**
     * Static, so one keyword is shared by all instances: calling setKeyword for a new search
     * changes the highlight of every DataBean, including entries from pages loaded earlier.
     */
    private static String keyword;

    public static void setKeyword(String keyword)
    {
        AtSearchListBean.keyword = keyword;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public static class DataBean
    {
        private int uid;
        private String nickname;
        private String faceimg;
        private int videoState;
        /**
         * level drives getNickeNameColor and appears in toString, while lev is a separate field
         * and has no effect on the colour.
         */
        private int level;
        private int lev;

        private PrivilegeBean privilege;

        private ChatWithBean chatWith;
        private int liveState;

        public int getLev()
        {
            return lev;
        }

        public void setLev(int lev)
        {
            this.lev = lev;
        }

        public int getUid()
        {
            return uid;
        }

        public int getLiveState()
        {
            return liveState;
        }

        public void setLiveState(int liveState)
        {
            this.liveState = liveState;
        }

        public void setUid(int uid)
        {
            this.uid = uid;
        }

        public String getNickname()
        {
            return nickname;
        }

        public void setNickname(String nickname)
        {
            this.nickname = nickname;
        }

        public int getVideoState()
        {
            return videoState;
        }

        public void setVideoState(int videoState)
        {
            this.videoState = videoState;
        }

        public PrivilegeBean getPrivilege()
        {
            return privilege;
        }

        public void setPrivilege(PrivilegeBean privilege)
        {
            this.privilege = privilege;
        }

        public ChatWithBean getChatWith()
        {
            return chatWith;
        }

        public void setChatWith(ChatWithBean chatWith)
        {
            this.chatWith = chatWith;
        }

        public String getFaceimg()
        {
            return faceimg;
        }

        public void setFaceimg(String faceimg)
        {
            this.faceimg = faceimg;
        }

        public int getLevel()
        {
            return level;
        }

        public void setLevel(int level)
        {
            this.level = level;
        }

        /**
         * Asks the IProviderHotData singleton for the colour of level (not lev) and passes true as
         * the second argument. Each call goes through SingletonServiceHelper again, and no result
         * is kept.
         */
        public int getNickeNameColor() {
            return SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getColorByLevel(level,true);
        }

        /**
         * Equality needs the exact same class and the same uid. Because of the getClass check, a
         * subclass instance never equals a plain DataBean, even when the uids match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DataBean dataBean = (DataBean) o;

            return uid == dataBean.uid;

        }

        /**
         * Returns uid itself, which keeps it consistent with equals: for example, two entries with
         * uid 1024 both hash to 1024.
         */
        @Override
        public int hashCode() {
            return uid;
        }

        /**
         * Builds the id label by appending uid to the yabo_id_str string resource. It passes that
         * label, a colour resource and the static keyword wrapped in a one-element array to
         * StringUtils.processColor, which returns the SpannableString. If setKeyword was never
         * called, the array holds a single null.
         */
        public SpannableString getUidProcessColor()
        {
            return StringUtils.processColor(ResourceUtils.getString(R.string.yabo_id_str)+getUid(),ResourceUtils.getColor(R.color.add_friend_item_select_ya_hao_color),new String[]{keyword});
        }

        /**
         * videoState, liveState, privilege and chatWith are left out of the text.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "uid=" + uid +
                    ", nickname='" + nickname + '\'' +
                    ", faceimg='" + faceimg + '\'' +
                    ", level=" + level +
                    ", lev=" + lev +
                    '}';
        }

        /**
         * Display data for badges: icon strings with their widths and heights, power values and a
         * vip flag. These are plain fields with no logic, all starting at null, 0 or false.
         */
        public static class PrivilegeBean
        {

            private int firstChargePower;
            private int guardHeight;
            private String guardIcon;
            private int guardWidth;
            private String medalIcon;
            private int richPower;
            private int tailHeight;
            private int tailWidth;
            private boolean vip;


            public int getFirstChargePower()
            {
                return firstChargePower;
            }

            public void setFirstChargePower(int firstChargePower)
            {
                this.firstChargePower = firstChargePower;
            }

            public int getGuardHeight()
            {
                return guardHeight;
            }

            public void setGuardHeight(int guardHeight)
            {
                this.guardHeight = guardHeight;
            }

            public String getGuardIcon()
            {
                return guardIcon;
            }

            public void setGuardIcon(String guardIcon)
            {
                this.guardIcon = guardIcon;
            }

            public int getGuardWidth()
            {
                return guardWidth;
            }

            public void setGuardWidth(int guardWidth)
            {
                this.guardWidth = guardWidth;
            }

            public String getMedalIcon()
            {
                return medalIcon;
            }

            public void setMedalIcon(String medalIcon)
            {
                this.medalIcon = medalIcon;
            }

            public int getRichPower()
            {
                return richPower;
            }

            public void setRichPower(int richPower)
            {
                this.richPower = richPower;
            }

            public int getTailHeight()
            {
                return tailHeight;
            }

            public void setTailHeight(int tailHeight)
            {
                this.tailHeight = tailHeight;
            }

            public int getTailWidth()
            {
                return tailWidth;
            }

            public void setTailWidth(int tailWidth)
            {
                this.tailWidth = tailWidth;
            }

            public boolean isVip()
            {
                return vip;
            }

            public void setVip(boolean vip)
            {
                this.vip = vip;
            }
        }

        /**
         * Video chat settings. succRatio and avgLevel are doubles here, whereas the live comment
         * summary bean stores the same names as floats.
         */
        public static class ChatWithBean
        {
            private int videoAuthState;
            private int videoPrice;
            private int videoSwitch;
            private double succRatio;
            private double avgLevel;

            public double getAvgLevel()
            {
                return avgLevel;
            }

            public void setAvgLevel(double avgLevel)
            {
                this.avgLevel = avgLevel;
            }

            public double getSuccRatio()
            {
                return succRatio;
            }

            public void setSuccRatio(double succRatio)
            {
                this.succRatio = succRatio;
            }

            public int getVideoAuthState()
            {
                return videoAuthState;
            }

            public void setVideoAuthState(int videoAuthState)
            {
                this.videoAuthState = videoAuthState;
            }

            public int getVideoPrice()
            {
                return videoPrice;
            }

            public void setVideoPrice(int videoPrice)
            {
                this.videoPrice = videoPrice;
            }

            public int getVideoSwitch()
            {
                return videoSwitch;
            }

            public void setVideoSwitch(int videoSwitch)
            {
                this.videoSwitch = videoSwitch;
            }
        }
    }
}
