/*
 * Holds a notice with an image, a link, an action type, a room target and a nested sender profile,
 * and inherits time, title and content from NotifyMessage. No constructor is declared, so only the
 * default one exists and the fields are filled by assignment or by Gson mapping, as the
 * SerializedName annotation shows.
 */
package com.live.naicha.entity.biz.im.notify;

import com.google.gson.annotations.SerializedName;

public class YzNotice extends NotifyMessage{

    public String img;

    public String url;
    public int actionType;
    public int roomId;

    public String roomkey;


    public UserinfoBean userinfo;


    public static class UserinfoBean {
        public String addr;
        public int age;
        public String audienceFace;
        public int blocked;
        public boolean canPush;
        public String city;
        public int cityCode;
        public String constellation;
        public String face;
        public String introduce;
        public long lastUpdateTokenTime;
        public int lev;
        public int level;
        public int mid;
        public String newFace;
        /**
         * Gson reads the JSON key "new" into newX, because new is a Java keyword and cannot be a
         * field name.
         */
        @SerializedName("new")
        public boolean newX;
        public String nickNameWithHt;
        public String nickname;
        public boolean notOfftenSet;
        public int offtenCityCode;
        public String pushToken;
        public int realVest;
        public int sex;
        public boolean signCompere;
        public int uid;
        public int vest;
        public boolean yzAuth;
    }
}
