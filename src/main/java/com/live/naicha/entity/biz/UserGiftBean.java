/*
 * Describes one gift sent from one user to another: sender and receiver ids, names and privileges,
 * the gift and count, lottery id, region, mystic flag, hidden state and a big-win payload.
 * Instances are made through GiftBeanBuilder, whose build copies the builder's fields into a fresh
 * bean. getKey, equals and hashCode all read fromUid, toUid and the gift's gid, so those must be
 * set before a bean is keyed, compared or hashed.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.entity.Privilege;
import com.ixtevo.resource.entity.GiftBean;
import com.live.naicha.entity.im.room.BigWinVo;

public class UserGiftBean {
    /**
     * The isHide value that makes getVipLevel return realLevel instead of vipLevel.
     */
    public static final int FROM_USER_STATE_IS_HIDE_YES = 1;//已经隐身
    public static final String MYSTERIOUS_GIFT = "mysterious_git";
    /**
     * Values for the mystic field.
     */
    public static final int OPEN_MYSTERIOUS_GIFT = 1;
    public static final int CLOSE_MYSTERIOUS_GIFT = 0;
	public static final int BIG_TIMES_EFFECT_DEW_GIFT = 500;//双暴击
    public int sendType; // 0 代表私聊房送礼 1代表发消息送礼(公聊，私聊)
    public String fromUid;
    public Privilege fromPrivilege;
    public Privilege toPrivilege;
    public String toUid;
    public String readId;
    public String fromNickname;
    public String toNickname;
    public String face;
    public int vipLevel;
    public int realLevel;//由于可能用户隐身所以展示的vip等级不是真正的 在没有隐身的情况下其实与vipLevel一样
    public int num;
    public GiftBean giftBean;
    public boolean isNewer;//是否是新手礼物甘霖
    public boolean continueSendDewGift;//是否是连续发送赋格豪礼
    public long lottery;//抽奖ID
    public int larea ;//R国或者REST
    public int mystic ;//0关闭，1开启  神秘礼物
    public int isHide; //1已隐身 0未隐身
    public BigWinVo bigWinVo; //暴怒信息

    public String getFromUid() {
        return fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getFace() {
        return face;
    }

    /**
     * Returns realLevel when isHide is 1 and vipLevel otherwise; for example, isHide 1, vipLevel 0
     * and realLevel 5 return 5.
     */
    public int getVipLevel() {
		return isHide == FROM_USER_STATE_IS_HIDE_YES ? realLevel:vipLevel;
    }

    public int getNum() {
        return num;
    }

    public long getLottery() {
        return lottery;
    }

    public void setLottery(long lottery) {
        this.lottery = lottery;
    }

    /**
     * Joins gid, sender and receiver with dashes, so gid 7 from "100" to "200" gives "7-100-200".
     * num is left out, so two beans that differ only in count share a key while equals tells them
     * apart.
     */
    public String getKey(){
        return giftBean.getGid() + "-" + getFromUid() + "-" + getToUid();
    }

    /**
     * Two beans match when sender, receiver, gid and count all agree; nicknames, lottery, readId
     * and the other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserGiftBean)) {
            return false;
        }
        UserGiftBean userGiftBean = (UserGiftBean) o;
        return fromUid.equals(userGiftBean.fromUid)
                && toUid.equals(userGiftBean.toUid)
                && giftBean.getGid() == userGiftBean.giftBean.getGid()
                && num == userGiftBean.num;
    }

    /**
     * Sums the hash parts of the same four fields that equals compares, so equal beans always hash
     * alike.
     */
    @Override
    public int hashCode() {
        return fromUid.hashCode() + toUid.hashCode() + giftBean.getGid() + num;
    }

    /**
     * Prints only ids, names, face, vipLevel and num.
     */
    @Override
    public String toString() {
        return "UserGiftBean{" +
                ", fromUid='" + fromUid + '\'' +
                ", toUid='" + toUid + '\'' +
                ", fromNickname='" + fromNickname + '\'' +
                ", toNickname='" + toNickname + '\'' +
                ", face='" + face + '\'' +
                ", vipLevel=" + vipLevel +
                ", num=" + num +
                '}';
    }

    /**
     * True only for three fixed gift ids.
     */
    public boolean isBigEffectGift() {
        return giftBean.getGid() == 20147 || giftBean.getGid() == 20146 || giftBean.getGid() == 20148;
    }

    /**
     * Collects values through chained setters that each return this, and build copies them into a
     * new UserGiftBean. The builder keeps its values, so a second build gives another bean with
     * the same fields. Setters never called leave Java defaults: null, 0 or false.
     */
    public static class GiftBeanBuilder {
        private String readId;
        private String fromUid;
        private String toUid;
        private String fromNickname;
        private String toNickname;
        private int giftNum;
        private GiftBean giftBean;
        private int vipLevel;
        private String face;
        private boolean isNewer;
        private int sendType;
        private Privilege fromPrivilege;
        private Privilege toPrivilege;
        private long lottery;
        private int larea;
        private int mystic;
        private BigWinVo bigWinVo;
        private int realLevel;
        private int isHide;

        public GiftBeanBuilder() {
        }

        public GiftBeanBuilder readId(String readId) {
            this.readId = readId;
            return this;
        }

        public GiftBeanBuilder fromUid(String fromUid) {
            this.fromUid = fromUid;
            return this;
        }
        public GiftBeanBuilder isNewer(boolean isNewer) {
            this.isNewer = isNewer;
            return this;
        }
        public GiftBeanBuilder lottery(long lottery) {
            this.lottery = lottery;
            return this;
        }

        public GiftBeanBuilder toUid(String toUid) {
            this.toUid = toUid;
            return this;
        }

        public GiftBeanBuilder giftBean(GiftBean giftBean) {
            this.giftBean = giftBean;
            return this;
        }

        public GiftBeanBuilder fromNickname(String fromNickname) {
            this.fromNickname = fromNickname;
            return this;
        }

        public GiftBeanBuilder toNickname(String toNickname) {
            this.toNickname = toNickname;
            return this;
        }

        /**
         * Stored as giftNum and copied into num by build.
         */
        public GiftBeanBuilder giftNum(int num) {
            this.giftNum = num;
            return this;
        }

        public GiftBeanBuilder vipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
            return this;
        }
        /**
         * Feeds realLevel, which getVipLevel returns when fromIsHide was given 1.
         */
        public GiftBeanBuilder vipRealLevel(int vipRealLevel) {
            this.realLevel = vipRealLevel;
            return this;
        }

        public GiftBeanBuilder face(String face) {
            this.face = face;
            return this;
        }

		public GiftBeanBuilder sendType(int type){
			this.sendType = type;
			return this;
		}

		public GiftBeanBuilder fromPrivilege(Privilege fromPrivilege){
	            this.fromPrivilege = fromPrivilege;
	            return this;
	        }

		public GiftBeanBuilder toPrivilege(Privilege toPrivilege){
	            this.toPrivilege = toPrivilege;
	            return this;
	        }

		public GiftBeanBuilder larea(int larea){
			this.larea = larea;
			return this;
		}

		public GiftBeanBuilder mystic(int mystic){
			this.mystic = mystic;
			return this;
		}

        /**
         * Sets the value that build copies into isHide.
         */
        public GiftBeanBuilder fromIsHide(int isHide){
            this.isHide = isHide;
            return this;
        }

		public GiftBeanBuilder bigWinVo(BigWinVo bigWinVo){
			this.bigWinVo = bigWinVo;
			return this;
		}

        /**
         * continueSendDewGift has no builder method, so build leaves it false and a caller must
         * set it on the built bean.
         */
        public UserGiftBean build() {
            UserGiftBean userGiftBean = new UserGiftBean();
            userGiftBean.fromUid = fromUid;
            userGiftBean.toUid = toUid;
            userGiftBean.fromNickname = fromNickname;
            userGiftBean.toNickname = toNickname;
            userGiftBean.num = giftNum;
            userGiftBean.vipLevel = vipLevel;
            userGiftBean.face = face;
            userGiftBean.isNewer = isNewer;
            userGiftBean.giftBean = giftBean;
            userGiftBean.sendType = sendType;
            userGiftBean.fromPrivilege = fromPrivilege;
            userGiftBean.toPrivilege = toPrivilege;
            userGiftBean.lottery = lottery;
            userGiftBean.larea = larea;
            userGiftBean.mystic = mystic;
            userGiftBean.isHide = isHide;
            userGiftBean.realLevel = realLevel;
            userGiftBean.bigWinVo = bigWinVo;
            userGiftBean.readId = readId;
            return userGiftBean;
        }
    }
}
