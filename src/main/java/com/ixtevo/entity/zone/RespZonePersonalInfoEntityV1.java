/*
 * Response carrying a user's zone photos and videos. Photos are plain path strings, while each
 * video is a VideosBean. VideosBean is Parcelable and writes and reads its five fields in one
 * fixed order.
 */
package com.ixtevo.entity.zone;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * A user's zone media: the photo paths and the videos.
 */
public class RespZonePersonalInfoEntityV1 extends BaseBean {
    private List<String> photos;
    private List<VideosBean> videos;

    public List<String> getPhotos() {
        return photos;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * A video of the zone; status 0 is still under review, 1 approved.
     */
    public static class VideosBean implements Parcelable {
        private int mid;
        private int status;
        private String coverImgUrl;
        private String mediaUrl;
        /**
         * Kept as the string the response gives, and it is never parsed here.
         */
        private String createTime;

        /**
         * Reads mid, status and then the three strings, in the order writeToParcel writes them. A
         * change must be made in both methods, or the fields shift.
         */
        protected VideosBean(Parcel in) {
            mid = in.readInt();
            status = in.readInt();
            coverImgUrl = in.readString();
            mediaUrl = in.readString();
            createTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mid);
            dest.writeInt(status);
            dest.writeString(coverImgUrl);
            dest.writeString(mediaUrl);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            // No file descriptors are inside, so this returns 0.
            return 0;
        }

        /**
         * Android rebuilds VideosBean objects and arrays from a Parcel through this field, which
         * must stay public, static and named CREATOR.
         */
        public static final Creator<VideosBean> CREATOR = new Creator<VideosBean>() {
            @Override
            public VideosBean createFromParcel(Parcel in) {
                return new VideosBean(in);
            }

            @Override
            public VideosBean[] newArray(int size) {
                return new VideosBean[size];
            }
        };

        public int getMid() {
            return mid;
        }

        public int getStatus() {
            return status;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
