/*
 * Holds one page of home-page room data: paging values (dataKey, page, pageSize, cityCode) next to
 * the returned room lists, city and recommended users, all reached through plain getters and
 * setters, plus a public likes counter. Recommended users are RecommendEntity values that can be
 * written to and rebuilt from an Android Parcel.
 */
package com.ixtevo.entity.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class HomePageRoomDataBean extends BaseBean {
    private String dataKey;
    private int page;
    private int pageSize;
    private int cityCode;
    /**
     * isopen and isSmall are plain ints with no range checked here; both stay 0 when never set.
     */
    private int isopen;
    private int isSmall;
    public long likes;

    /**
     * The list accessors hand out and store the list references themselves, so a caller that
     * changes a returned list changes this bean's list too.
     */
    public List<RoomEntity> getRecRooms() {
        return recRooms;
    }

    public void setRecRooms(List<RoomEntity> recRooms) {
        this.recRooms = recRooms;
    }

    private List<RoomEntity> recRooms;
    private List<RoomEntity> rooms;
    private String city;
    private List<RecommendEntity> recommend;

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setRooms(List<RoomEntity> rooms) {
        this.rooms = rooms;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDataKey() {
        return dataKey;
    }

    public int getIsSmall() {
        return isSmall;
    }

    public void setIsSmall(int isSmall) {
        this.isSmall = isSmall;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCityCode() {
        return cityCode;
    }

    public List<RoomEntity> getRooms() {
        return rooms;
    }

    public String getCity() {
        return city;
    }

    /**
     * The log string covers dataKey, page, pageSize, cityCode, rooms and city only; isopen,
     * isSmall, likes, recRooms and recommend do not appear in it.
     */
    @Override
    public String toString() {
        return "HomePageHouseDataBean{" +
                "dataKey='" + dataKey + '\'' +
                ", page=" + page +
                ", PAGE_SIZE=" + pageSize +
                ", cityCode=" + cityCode +
                ", rooms=" + rooms +
                ", city='" + city + '\'' +
                '}';
    }

    public List<RecommendEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendEntity> recommend) {
        this.recommend = recommend;
    }

    /**
     * A recommended user with location, age, face, two level ints, nickname, sex and a numeric
     * uid; unset ints stay 0 and strings null.
     */
    public static class RecommendEntity implements Parcelable {

        private String addr;
        private int age;
        private String face;
        private int lev;
        private int level;
        private String nickname;
        private int sex;
        private int uid;

        /**
         * The public no-arg constructor builds an empty entity to fill through setters; the
         * protected one below is only for rebuilding from a Parcel.
         */
        public RecommendEntity() {
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getLev() {
            return lev;
        }

        public void setLev(int lev) {
            this.lev = lev;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight values in field order; lev and level are both ints, so swapping their
         * writes here without swapping the reads would exchange their values with no error raised.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addr);
            dest.writeInt(this.age);
            dest.writeString(this.face);
            dest.writeInt(this.lev);
            dest.writeInt(this.level);
            dest.writeString(this.nickname);
            dest.writeInt(this.sex);
            dest.writeInt(this.uid);
        }

        /**
         * Reads back in the same order writeToParcel wrote; a Parcel written with a different
         * layout yields wrong values rather than an exception.
         */
        protected RecommendEntity(Parcel in) {
            this.addr = in.readString();
            this.age = in.readInt();
            this.face = in.readString();
            this.lev = in.readInt();
            this.level = in.readInt();
            this.nickname = in.readString();
            this.sex = in.readInt();
            this.uid = in.readInt();
        }

        /**
         * Lets Android rebuild single entities and arrays of them; newArray returns an array of
         * nulls of the given size.
         */
        public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
            @Override
            public RecommendEntity createFromParcel(Parcel source) {
                return new RecommendEntity(source);
            }

            @Override
            public RecommendEntity[] newArray(int size) {
                return new RecommendEntity[size];
            }
        };
    }
}
