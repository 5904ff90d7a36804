/*
 * Profile statistics for a zone: follower, follow and friend counts, charm and wealth values,
 * relation flags, chat pricing, a voice sample, a vehicle, medals, VIP days, invite popup data and
 * a charm user list, each exposed through getters and setters or public fields. The nested types
 * ZoneUserVo, ChatAccompanyVo, VoiceChat, InviteEntity and motoring hold the structured parts. The
 * class is Parcelable, but writeToParcel and the Parcel constructor carry only thirteen scalar
 * fields, in one shared order. All other fields and every nested object come back at their
 * defaults after unparceling, so a screen that needs them must use an instance that was not
 * parceled.
 */
package com.ixtevo.entity.zone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZoneDataEntityV1 implements Parcelable {

    /**
     * These match the 1 (approved) and 0 (under review) codes of ChatAccompanyVo.videoAuthState.
     * The -1 and 2 codes listed there have no constant here.
     */
    public static final int AUTH_VERIFIED = 1;
    public static final int AUTH_IN_VERIFY = 0;
    /**
     * 直播中： 0 未直播， 1，直播中
     */
    private Integer liveState;
    /**
     * 视频状态：0 审核中 , 1 审核通过 , 2 审核拒绝
     */
    private Integer videoState;

    /**
     * Kept as a long and written with writeLong in third position, so values beyond the int range
     * survive parceling.
     */
    private long charm;
    /**
     * 关注我的人总数 int
     */
    private int followme;
    /**
     * 我关注的人总数 int
     */
    private int myfollow;

    /**
     * 好友总数
     */
    public int followFriend;
    /**
     * 财富
     */
    private long rich;

    /**
     * 关注共多少条动态
     */
    public int waitReceiveTotal;
    /**
     * //任务中： 0 无任务， 1 发布 , 2 已接任务
     */
    private Integer taskstate;
    /**
     * 是否关注 0：未关注 1已关注
     */
    private int isfollow;
    /**
     * 是否是好友 0：不是 1是
     */
    private int isfriend;
    /**
     * 是否拉黑对方 0：不是 1是
     */
    private int isblack;
    /**
     * 砖石
     */
    private Integer diamond;
    /**
     * 金币
     */
    private Long chip;
    /**
     * 好友数目
     */
    private Integer myfriends;

    /**
     * Not parceled, so after a round trip through a Parcel this is null and getChatWith returns
     * null.
     */
    private ChatAccompanyVo chatWith;
    /**
     * 语音聊天信息
     */
    private VoiceChat voiceChat;

    /**
     * 座驾
     * int
     */
    private motoring motoring;
    /**
     * 座驾总数
     * int
     */
    private int motoringTotal;
    /**
     * 商城是否有可以领取的座驾  0：无   其他数字为数量
     */
    private int vehicleMall;
    /**
     * 勋章总数
     */
    private int medalTotal;
    /**
     * 前三枚勋章图片
     */
    private List<String> medals;

    /**
     * vip总共剩余天数
     * int
     */
    private int vipValidTime;
    /**
     * 任务数量
     * int
     */
    private int undoneTaskTotal;

    /**
     * 	私聊信息
     */
    private String channelId;
    /**
     * 	私聊价格
     */
    private int tollPrice;
    /**
     * 	是否自定义价格(0:默认价格显示，1：自定义)
     */
    private int selfLock;

    /**
     * voiceChat has no setter in this class and is not parceled, so this returns null unless the
     * field was filled when the bean was built.
     */
    public VoiceChat getVoiceChat() {
        return voiceChat;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getTollPrice() {
        return tollPrice;
    }

    public void setTollPrice(int tollPrice) {
        this.tollPrice = tollPrice;
    }

    public int getSelfLock() {
        return selfLock;
    }

    public void setSelfLock(int selfLock) {
        this.selfLock = selfLock;
    }

    public int getMotoringTotal() {
        return motoringTotal;
    }

    public void setMotoringTotal(int motoringTotal) {
        this.motoringTotal = motoringTotal;
    }
    public int getVehicleMall() {
        return vehicleMall;
    }

    public void setVehicleMall(int vehicleMall) {
        this.vehicleMall = vehicleMall;
    }

    public int getMedalTotal() {
        return medalTotal;
    }

    public void setMedalTotal(int medalTotal) {
        this.medalTotal = medalTotal;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller to the returned list
     * show through this bean.
     */
    public List<String> getMedals() {
        return medals;
    }

    /**
     * Stores the caller's list reference as is, without copying. medals is not parceled.
     */
    public void setMedals(List<String> medals) {
        this.medals = medals;
    }

    public int getVipValidTime() {
        return vipValidTime;
    }

    public void setVipValidTime(int vipValidTime) {
        this.vipValidTime = vipValidTime;
    }

    public int getUndoneTaskTotal() {
        return undoneTaskTotal;
    }

    public void setUndoneTaskTotal(int undoneTaskTotal) {
        this.undoneTaskTotal = undoneTaskTotal;
    }
    /**
     * 守护我的总人数
     */
    private int guardMeTotal;
    /**
     * 我守护的总数
     */
    private int myGuardTotal;

    /**
     *	 判断靓号字段 0 :表示没有获得靓号  1：表示有靓号
     * String
     */
    private int isPrettyId;
    /**
     *	 邀请新用户弹窗字段
     * String
     */
    private InviteEntity invite;

    public int getGuardMeTotal() {
        return guardMeTotal;
    }

    public void setGuardMeTotal(int guardMeTotal) {
        this.guardMeTotal = guardMeTotal;
    }

    public int getMyGuardTotal() {
        return myGuardTotal;
    }

    public void setMyGuardTotal(int myGuardTotal) {
        this.myGuardTotal = myGuardTotal;
    }
    public int getIsPrettyId() {
        return isPrettyId;
    }

    public void setIsPrettyId(int isPrettyId) {
        this.isPrettyId = isPrettyId;
    }

    public InviteEntity getInvite() {
        return invite;
    }

    public void setInvite(InviteEntity invite) {
        this.invite = invite;
    }

    /**
     * Reads thirteen values in exactly the order writeToParcel writes them. The types must match
     * pairwise too: an int read where a long was written shifts every later read. Boxed fields
     * such as liveState are autoboxed from readInt, so they come back non-null. Fields not read
     * here stay at 0 or null, including followFriend, waitReceiveTotal, chatWith, voiceChat,
     * motoring, medals, invite and charmUsers.
     */
    protected ZoneDataEntityV1(Parcel in) {
        liveState = in.readInt();
        videoState = in.readInt();
        charm = in.readLong();
        followme = in.readInt();
        myfollow = in.readInt();
        rich = in.readLong();
        // taskstate sits between rich and isfollow on both sides. Moving it in only one method
        // would put its value into isfollow and shift every field after it.
        taskstate = in.readInt();
        isfollow = in.readInt();
        isfriend = in.readInt();
        isblack = in.readInt();
        // diamond is an Integer read with readInt, while chip below is a Long read with readLong.
        // For example, a written chip of 5000000000 only survives because both sides use the
        // 8-byte long form.
        diamond = in.readInt();
        chip = in.readLong();
        myfriends = in.readInt();
    }

    public long getCharm() {
        return charm;
    }

    public void setCharm(long charm) {
        this.charm = charm;
    }

    public int getFollowme() {
        return followme;
    }

    public void setFollowme(int followme) {
        this.followme = followme;
    }

    public int getMyfollow() {
        return myfollow;
    }

    public void setMyfollow(int myfollow) {
        this.myfollow = myfollow;
    }

    public long getRich() {
        return rich;
    }

    public void setRich(long rich) {
        this.rich = rich;
    }

    /**
     * Returns the list set by setCharmUsers, or null if none was set. charmUsers is declared below
     * and is not parceled.
     */
    public List<ZoneUserVo> getCharmUsers() {
        return charmUsers;
    }

    public void setCharmUsers(List<ZoneUserVo> charmUsers) {
        this.charmUsers = charmUsers;
    }

    /**
     * 最终返回所有人的列表，是高贵返回钻石所有人的用户列表，
     * 返回非高贵的时候返回金币所有人的用户列表
     */
    private List<ZoneUserVo> charmUsers;


    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public int getIsblack() {
        return isblack;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    public Integer getDiamond() {
        return diamond;
    }

    public void setDiamond(Integer diamond) {
        this.diamond = diamond;
    }

    public Long getChip() {
        return chip;
    }

    public void setChip(Long chip) {
        this.chip = chip;
    }

    public ChatAccompanyVo getChatWith() {
        return chatWith;
    }

    /**
     * The fully qualified type names the nested class motoring, which shares its name with the
     * field it returns.
     */
    public com.ixtevo.entity.zone.ZoneDataEntityV1.motoring getMotoring() {
        return motoring;
    }

    /**
     * Stores the given motoring object directly. It is not parceled, so after unparceling
     * getMotoring returns null.
     */
    public void setMotoring(com.ixtevo.entity.zone.ZoneDataEntityV1.motoring motoring) {
        this.motoring = motoring;
    }
    public void setChatWith(ChatAccompanyVo chatWith) {
        this.chatWith = chatWith;
    }

    public Integer getMyfriends() {
        return myfriends;
    }

    public void setMyfriends(Integer myfriends) {
        this.myfriends = myfriends;
    }

    public Integer getTaskstate() {
        return taskstate;
    }

    public void setTaskstate(Integer taskstate) {
        this.taskstate = taskstate;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public Integer getVideoState() {
        return videoState;
    }

    public void setVideoState(Integer videoState) {
        this.videoState = videoState;
    }

    /**
     * Writes the same thirteen fields as the Parcel constructor reads, using matching int or long
     * writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as the Parcel constructor reads
        dest.writeInt(liveState);
        // liveState, videoState, taskstate, diamond, chip and myfriends are boxed types that are
        // unboxed by these writes. Each must be non-null when the bean is parceled, because
        // unboxing null throws NullPointerException.
        dest.writeInt(videoState);
        dest.writeLong(charm);
        dest.writeInt(followme);
        dest.writeInt(myfollow);
        dest.writeLong(rich);
        dest.writeInt(taskstate);
        dest.writeInt(isfollow);
        dest.writeInt(isfriend);
        dest.writeInt(isblack);
        // diamond is unboxed to an int here and paired with the readInt in the constructor. chip,
        // on the next line, pairs a writeLong with a readLong.
        dest.writeInt(diamond);
        dest.writeLong(chip);
        dest.writeInt(myfriends);
    }

    /**
     * Returns 0, which declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array whose entries are all null.
     */
    public static final Creator<ZoneDataEntityV1> CREATOR = new Creator<ZoneDataEntityV1>() {
        @Override
        public ZoneDataEntityV1 createFromParcel(Parcel in) {
            return new ZoneDataEntityV1(in);
        }

        @Override
        public ZoneDataEntityV1[] newArray(int size) {
            return new ZoneDataEntityV1[size];
        }
    };

    /**
     * Entry of charmUsers. The uid stays a String even though it holds a long numeric id, so it is
     * never parsed here. level defaults to 0 when it is not set.
     */
    public static class  ZoneUserVo {
        /**
         * 用户uid，长整型很长就比如1234567890等
         */
        private String uid;
        /**
         * 用户头像
         */
        private String face;

        /**
         * 用户等级
         */
        private int level;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
    /**
     * Mixes public fields (audioSwitch, audioPrice, videoPrice) with private ones behind
     * accessors. videoPrice is public and also wrapped by getVideoPrice and setVideoPrice, so both
     * paths read and write the same value.
     */
    public static class ChatAccompanyVo {
        /**
         * 音频开关，0：关，1：开
         */
        public int audioSwitch;
        /**
         * 音频价格，不可修改
         */
        public int audioPrice;
        //私信入口入口
        private int videoSwitch;

        public int videoPrice;
        /**
         * 平均等级
         */
        private float avgLevel;
        /**
         * 接通比例
         */
        private float succRatio;
        /**
         * 视频认证状态   -1 未申请   0 审核中  1 通过  2 未通过
         */
        private int videoAuthState;

        /**
         * avgLevel and succRatio are floats with no range checks in this class, so they return
         * whatever value was stored, 0.0 by default.
         */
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

        /**
         * videoSwitch is private, unlike audioSwitch, so it is reached only through this getter
         * and its setter.
         */
        public int getVideoSwitch() {
            return videoSwitch;
        }

        public void setVideoSwitch(int videoSwitch) {
            this.videoSwitch = videoSwitch;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        /**
         * Uses the -1, 0, 1 and 2 codes listed on the field. AUTH_IN_VERIFY and AUTH_VERIFIED in
         * the outer class name the 0 and 1 codes.
         */
        public int getVideoAuthState() {
            return videoAuthState;
        }

        public void setVideoAuthState(int videoAuthState) {
            this.videoAuthState = videoAuthState;
        }
    }

    /**
     * Voice sample details that are not parceled. A status that is never set reads as 0, which is
     * neither of the two listed codes.
     */
    public static class VoiceChat {

        private String url;
        private long duration;
        /**
         *      * 语音检测状态：1正常，-1已隐藏
         */
        private int status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Invite popup data. isNotice only matters when isShow is 1, as the field note says, and none
     * of these fields is parceled.
     */
    public static class InviteEntity {
        /**
         *     		 是否展示   0 不展示 1展示
         * String
         */
        private int isShow;
        /**
         *     		富文本内容  用户邀请好友成功后，好友一次充值满50最多领取5个美钻，好友二次充值满50，最高领取5个美钻
         * String
         */
        private String content;
        /**
         *     		是否提醒红点
         *     0 不提醒 1是显示红点。当0  isShow  1 才可以出现
         * String
         */
        private int isNotice;

        /**
         * Returns the show code as an int, not a boolean, so callers compare it with 1 to decide
         * whether to display the popup.
         */
        public int isShow() {
            return isShow;
        }

        /**
         * Assigns through the bare field name because the parameter is named show, so there is no
         * shadowing and no this prefix is needed.
         */
        public void setShow(int show) {
            isShow = show;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(int isNotice) {
            this.isNotice = isNotice;
        }
    }

    /**
     * Vehicle record used as the type of the outer motoring field. mid defaults to 0, and name and
     * resource default to null, until they are set.
     */
    public static class motoring{
        /**
         *     		座驾ID
         * int
         */
        private int mid;
        /**
         *     		座驾名
         * String
         */
        private String name;
        /**
         *     		座驾资源地址
         * String
         */
        private String resource;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }
    }
}
