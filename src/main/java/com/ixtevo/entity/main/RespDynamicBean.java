/*
 * Models one moment item and derives display state from raw fields. The content string is parsed
 * lazily by parserMomentContent into a cached BaseContentBean that getVideo, getVideoUrl and
 * getDynamicTitle read through. Price, selfLock and a viewer uid decide lock icons and text
 * colour, while isSmallStyle and isDynamicColorBlue pick icon sizes and variants. Equality and
 * hashing rest on topicId, and the parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package com.ixtevo.entity.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.main.list.CoverVideo;
import com.ixtevo.entity.moments.IVideoMoments;
import com.ixtevo.entity.moments.Tags;
import com.ixtevo.lib.basic.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RespDynamicBean implements CoverVideo, IVideoMoments {

    public static final int MOMENT_CURRENCY_GEM = 3;
    public static final int MOMENT_CURRENCY_DEW = 5;
    //全文
    public static final int MOMENT_TYPE_RICH_TEXT = 1;
    //照片
    public static final int MOMENT_TYPE_IMAGE = 2;
    //视频
    public static final int MOMENT_TYPE_VIDEO = 3;

    /**
     * Parsed-content cache; null until parserMomentContent runs and not parceled, so a copy
     * rebuilt from a Parcel parses content again on first use.
     */
    private BaseContentBean contentBean;

    public String uid;
    public String nickname;
    public String face;

    public int richLevel;
    public String topicId;

    public int type;
    public String addr;
    public long updateTime;

    public int state;
    public long up;
    public int comment;
    public int selfUp;
    public int selfLock;
    public int lock;
    public ArrayList<Tags> tags = new ArrayList<>();
    public String content;
    public Privilege privilege;
    public int price;
    public int upPrice;
    public int currency;
    public int hasUpPaid;
    public int liveState;
    public int styleType;
    public int isDynamicEnter;
    public int dynamicBgColor = 0;
    public int messageNum;
    public boolean fromPhoto;
    public boolean isFirstEnter;
    public boolean emptyItem;
    public int preview;
    public boolean isFromHome = false;
    /**
     * Compared with updateTime in isShowDynamicNewsIcon; left at 0, the difference is negative for
     * any positive updateTime and that check returns true.
     */
    public long systemDate = 0;
    public int requestType;

    /**
     * Parses content if not yet done and returns its first video with no type or price check;
     * getVideoUrl adds those checks.
     */
    public BaseContentBean.VideosBean getVideo() {
        return parserMomentContent().getFirstVideo();
    }

    public boolean isTextDynamic() {
        return type == MOMENT_TYPE_RICH_TEXT;
    }

    public String getComment() {
        return comment + "";
    }

    public String getUpNum() {
        return up + "";
    }

    public boolean isPriceDynamic() {
        return price > 0;
    }

    /**
     * Returns a lock icon id, or 0 for none. A null uid or a free moment gives 0. On a priced
     * moment the owner (this.uid equals uid) and a viewer with selfLock == 1 get the unlock icon;
     * others get the 57 lock icon when isSmallStyle is true, else the 72 one. Example: price 10,
     * selfLock 0, another uid, isSmallStyle false gives icon_lock_white_72.
     */
    public int getLock(boolean isSmallStyle, String uid) {
        if (uid == null)
            return 0;

        if (this.uid.equals(uid) && isPriceDynamic()) {
            return R.mipmap.icon_unlock_white_57;
        }

        if (isPriceDynamic()) {
            if (selfLock == 1) {
                return R.mipmap.icon_unlock_white_57;
            } else {
                if (isSmallStyle) {
                    return R.mipmap.icon_lock_white_57;
                } else {
                    return R.mipmap.icon_lock_white_72;
                }
            }
        }
        return 0;
    }

    public String getLockCount() {
        return lock + "";
    }

    public boolean isShowLockCount() {
        return lock > 0;
    }

    /**
     * Uses the same cases as getLock: blue_text_color for a priced moment owned by uid or unlocked
     * with selfLock == 1, white otherwise, including a null uid.
     */
    public int getDynamicLockTimeColor(String uid) {
        if (uid == null)
            return R.color.white;

        if (this.uid.equals(uid) && isPriceDynamic()) {
            return R.color.blue_text_color;
        }
        if (isPriceDynamic()) {
            if (selfLock == 1) {
                return R.color.blue_text_color;
            } else {
                return R.color.white;
            }
        }
        return R.color.white;
    }

    public boolean isNotPreview() {
        return this.preview == 0;
    }

    /**
     * On the first call Gson parses the string returned by ObfuseTableBase64.ObfuseBase64(content)
     * into ContentBean and caches it; once contentBean is non-null, later calls return it without
     * parsing. If that parse throws, the bean is logged and the same string is parsed as
     * ContentBeanError; an exception from this second parse reaches the caller.
     */
    @Override
    public BaseContentBean parserMomentContent() {
        if (contentBean == null) {
            try {
                contentBean = new Gson().fromJson(ObfuseTableBase64.ObfuseBase64(content), ContentBean.class);
            } catch (Exception e) {
                Log.e("FootseenDebug", "parserContent: " + this.toString());
                contentBean = new Gson().fromJson(ObfuseTableBase64.ObfuseBase64(content), ContentBeanError.class);
                e.printStackTrace();
            }
        }
        return contentBean;
    }

    /**
     * Any IVideoMoments whose getMomentId equals this topicId counts as equal, even if it is not a
     * RespDynamicBean; with a null topicId a bean equals only itself.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof IVideoMoments))
            return false;

        if (topicId == null) {
            return false;
        }

        IVideoMoments videoMoments = (IVideoMoments) object;
        return topicId.equals(videoMoments.getMomentId());
    }

    /**
     * Parses topicId as a decimal long and keeps its low 32 bits, e.g. "4294967297" gives 1; a
     * topicId Long.parseLong rejects throws NumberFormatException, and null hashes to 0.
     */
    @Override
    public int hashCode() {
        if (topicId != null) {
            return (int) Long.parseLong(topicId);
        } else {
            return 0;
        }
    }

    /**
     * Treats systemDate - updateTime as milliseconds, truncated to whole hours; under 24 returns
     * true. Example: 86,399,999 ms is 23 hours, true; 90,000,000 ms is 25 hours, false.
     */
    public boolean isShowDynamicNewsIcon() {
        long countTime = systemDate - updateTime;
        long time = ((countTime / 1000) / 60) / 60;
        return time < 24;
    }

    /**
     * A null content returns "" without starting a parse.
     */
    public String getDynamicTitle() {
        if (content != null) {
            return parserMomentContent().getTitle();
        }
        return "";
    }

    /**
     * A non-zero liveState reports an empty address without reading addr.
     */
    public boolean isAddressEmpty() {
        if (isMovieOrReplayType()) {
            return true;
        }
        return addr.isEmpty();
    }

    public boolean isMovieOrReplayType() {
        return liveState != 0;
    }

    public boolean isMovieType() {
        return liveState == 1;
    }

    /**
     * Picks the 51 icon for the small style and the 72 icon otherwise, black when
     * isDynamicColorBlue is true and white when false.
     */
    public int getCommentDrawableId(boolean isSmallStyle) {
        if (isSmallStyle) {
            if (isDynamicColorBlue()) {
                return R.mipmap.icon_comment_black_51;
            } else {
                return R.mipmap.icon_comment_white_51;
            }
        } else {

            if (isDynamicColorBlue()) {
                return R.mipmap.icon_comment_black_72;
            } else {
                return R.mipmap.icon_comment_white_72;
            }
        }
    }

    /**
     * Returns the cache as is, without parsing; null until parserMomentContent has run.
     */
    public BaseContentBean getContentBean() {
        return contentBean;
    }

    /**
     * An upvoted moment (selfUp == 1) gets icon_dew_45 or icon_dew_72 regardless of colour;
     * otherwise the choice matches getCommentDrawableId. Example: selfUp 0, small style,
     * isDynamicColorBlue false gives icon_dew_white_51.
     */
    public int getDewDrawableId(boolean isSmallStyle) {
        if (selfUp == 1) {
            if (isSmallStyle) {
                return R.mipmap.icon_dew_45;
            } else {
                return R.mipmap.icon_dew_72;
            }
        } else {
            if (isSmallStyle) {
                if (isDynamicColorBlue()) {
                    return R.mipmap.icon_dew_black_51;
                } else {
                    return R.mipmap.icon_dew_white_51;
                }
            } else {

                if (isDynamicColorBlue()) {
                    return R.mipmap.icon_dew_black_72;
                } else {
                    return R.mipmap.icon_dew_white_72;
                }
            }
        }

    }

    public int getAddrDrawableId(boolean isSmallStyle) {
        if (isSmallStyle) {
            if (isDynamicColorBlue()) {
                return R.mipmap.icon_addr_black_30;
            } else {
                return R.mipmap.icon_addr_white_30;
            }
        } else {

            if (isDynamicColorBlue()) {
                return R.mipmap.icon_addr_black_36;
            } else {
                return R.mipmap.icon_addr_white_36;
            }
        }
    }

    @Override
    public String toString() {
        return "RespDynamicBean{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", face='" + face + '\'' +
                ", richLevel=" + richLevel +
                ", topicId='" + topicId + '\'' +
                ", type=" + type +
                ", addr='" + addr + '\'' +
                ", updateTime=" + updateTime +
                ", state=" + state +
                ", up=" + up +
                ", comment=" + comment +
                ", selfUp=" + selfUp +
                ", selfLock=" + selfLock +
                ", lock=" + lock +
                ", content='" + content + '\'' +
                ", privilege=" + privilege +
                ", price=" + price +
                ", upPrice=" + upPrice +
                ", currency=" + currency +
                ", hasUpPaid=" + hasUpPaid +
                ", liveState=" + liveState +
                ", styleType=" + styleType +
                ", isDynamicEnter=" + isDynamicEnter +
                ", dynamicBgColor=" + dynamicBgColor +
                ", messageNum=" + messageNum +
                ", fromPhoto=" + fromPhoto +
                ", isFirstEnter=" + isFirstEnter +
                ", emptyItem=" + emptyItem +
                '}';
    }

    /**
     * Only a video-type moment the viewer can see, whose parsed content has a first video, yields
     * a URL; every other case gives null.
     */
    @Override
    public String getVideoUrl() {
        if (type == MOMENT_TYPE_VIDEO && iCanSee()) {
            BaseContentBean.VideosBean videos = this.parserMomentContent().getFirstVideo();
            if (videos != null) {
                return videos.getUrl();
            }
        }
        return null;
    }

    /**
     * Visible when the moment is free (price 0 or less) or selfLock is positive; price 20 with
     * selfLock 0 is not visible.
     */
    public boolean iCanSee() {
        return (price <= 0 || selfLock > 0);
    }

    public boolean isDynamicColorBlue() {
        return false;
    }

    public RespDynamicBean() {
    }

    /**
     * Booleans come back from single bytes, non-zero meaning true; requestType is not read, so it
     * is 0 in the copy.
     */
    protected RespDynamicBean(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        face = in.readString();
        richLevel = in.readInt();
        topicId = in.readString();
        type = in.readInt();
        addr = in.readString();
        updateTime = in.readLong();
        state = in.readInt();
        up = in.readLong();
        comment = in.readInt();
        selfUp = in.readInt();
        selfLock = in.readInt();
        lock = in.readInt();
        tags = in.createTypedArrayList(Tags.CREATOR);
        content = in.readString();
        privilege = in.readParcelable(Privilege.class.getClassLoader());
        price = in.readInt();
        upPrice = in.readInt();
        currency = in.readInt();
        hasUpPaid = in.readInt();
        liveState = in.readInt();
        styleType = in.readInt();
        isDynamicEnter = in.readInt();
        dynamicBgColor = in.readInt();
        messageNum = in.readInt();
        fromPhoto = in.readByte() != 0;
        isFirstEnter = in.readByte() != 0;
        preview = in.readInt();
        isFromHome = in.readByte() != 0;
        systemDate = in.readLong();
        emptyItem = in.readByte() != 0;
    }

    public static final Creator<RespDynamicBean> CREATOR = new Creator<RespDynamicBean>() {
        @Override
        public RespDynamicBean createFromParcel(Parcel in) {
            return new RespDynamicBean(in);
        }

        @Override
        public RespDynamicBean[] newArray(int size) {
            return new RespDynamicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are read back purely by position, so a field added here must be added at the same
     * point in the Parcel constructor; swapping two int writes such as price and upPrice would
     * silently swap them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeInt(richLevel);
        dest.writeString(topicId);
        dest.writeInt(type);
        dest.writeString(addr);
        dest.writeLong(updateTime);
        dest.writeInt(state);
        dest.writeLong(up);
        dest.writeInt(comment);
        dest.writeInt(selfUp);
        dest.writeInt(selfLock);
        dest.writeInt(lock);
        dest.writeTypedList(tags);
        dest.writeString(content);
        dest.writeParcelable(privilege, flags);
        dest.writeInt(price);
        dest.writeInt(upPrice);
        dest.writeInt(currency);
        dest.writeInt(hasUpPaid);
        dest.writeInt(liveState);
        dest.writeInt(styleType);
        dest.writeInt(isDynamicEnter);
        dest.writeInt(dynamicBgColor);
        dest.writeInt(messageNum);
        dest.writeByte((byte) (fromPhoto ? 1 : 0));
        dest.writeByte((byte) (isFirstEnter ? 1 : 0));
        dest.writeInt(preview);
        dest.writeByte((byte) (isFromHome ? 1 : 0));
        dest.writeLong(systemDate);
        dest.writeByte((byte) (emptyItem ? 1 : 0));
    }

    /**
     * These IVideoMoments accessors return raw fields or delegate; getMomentTitle goes through
     * getDynamicTitle and may therefore trigger a parse.
     */
    @Override
    public List<Tags> getMomentTags() {
        return tags;
    }

    @Override
    public String getMomentId() {
        return topicId;
    }

    @Override
    public String getMomentTitle() {
        return getDynamicTitle();
    }

    @Override
    public String getMomentNickname() {
        return this.nickname;
    }

    @Override
    public String getMomentUid() {
        return this.uid;
    }

    @Override
    public boolean isPriceMoment() {
        return isPriceDynamic();
    }

    @Override
    public int getUnlockCount() {
        return lock;
    }

    @Override
    public int getMomentRichLevel() {
        return this.richLevel;
    }

    @Override
    public Privilege getMomentPrivilege() {
        return privilege;
    }

    @Override
    public String getMomentAvatar() {
        return face;
    }
}
