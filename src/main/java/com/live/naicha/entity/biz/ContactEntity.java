/*
 * Parcelable contact entry that pairs a name and phone number with a user's profile and a state of
 * STATE_NONE, STATE_FRIENDS or STATE_NOT_FRIEND. The display name prefers the nickname over the
 * name. Its pinyin first letter is computed lazily and cached, and setName and setNickname clear
 * that cache. The Parcel constructor and writeToParcel share one field order, and that order
 * includes the cached letter.
 */
package com.live.naicha.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixnetor.common.util.PingYinUtil;

public class ContactEntity implements Parcelable {
    public static final int STATE_NONE       = 0; // 普通 待邀请
    public static final int STATE_FRIENDS    = 1; // 已是好友
    public static final int STATE_NOT_FRIEND = 2; // 机器人已添加，你未添加
    private             int age;
    private String  face;
    private String  name;
    private String  nickname;
    private String  phone;
    private String  uid;
    private int     sex;
    private String  constellation;
    /**
     * 首字母
     */
    private String  firstLetter;

    /**
     * 0：普通 待邀请
     * 1：已是好友
     * 2：机器人已添加，你未添加
     */
    private int     state;

    /**
     * Sets face, name, nickname, phone, uid, state, sex, age and constellation.
     */
    public ContactEntity(String avatar, String name, String nickname, String phone, int state, String userId, int sex, int age, String
            constellation) {
        // avatar is stored as face and userId as uid. firstLetter stays null, so the first
        // getFirstLetter call derives it from the display name as it is then.
        this.face = avatar;
        this.name = name;
        this.nickname = nickname;
        this.phone = phone;
        this.uid = userId;
        this.state = state;
        this.sex = sex;
        this.age = age;
        this.constellation = constellation;
    }

    public String getFirstLetter() {
        // A null cache means the letter must be recomputed; any non-null value, including one
        // restored from a parcel, is returned as is. Appending "" turns the helper's result into a
        // String.
        if (firstLetter == null) {
            firstLetter = PingYinUtil.getFirstLetter(getDisplayName()) + "";
        }
        return firstLetter;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getName() {
        // Null and empty names both come back as "", so callers need no null check; getDisplayName
        // reads the field directly and can still return null.
        if (TextUtils.isEmpty(name)) return "";
        return name;
    }

    public void setName(String name) {
        // The cached first letter depends on name through getDisplayName when the nickname is
        // empty, so it is reset whenever name changes.
        firstLetter = null;
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        firstLetter = null;
        this.nickname = nickname;
    }

    public String getDisplayName() {
        // The nickname wins when it is non-empty. With a null nickname and name "Li", the result
        // is "Li". When both are empty, name is returned unchanged, possibly null.
        return !TextUtils.isEmpty(nickname) ? nickname : name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUid() {
        // Same rule as getName: a null or empty uid reads as "".
        if (TextUtils.isEmpty(uid)) return "";
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ContactEntity() {
    }

    /**
     * The reads follow writeToParcel, not the declaration order: age is declared first but is read
     * after sex.
     */
    private ContactEntity(Parcel in) {
        this.face = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.uid = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.constellation = in.readString();
        this.firstLetter = in.readString();
        this.state = in.readInt();
    }

    public static final Creator<ContactEntity> CREATOR = new Creator<ContactEntity>() {
        @Override
        public ContactEntity createFromParcel(Parcel in) {
            return new ContactEntity(in);
        }

        @Override
        public ContactEntity[] newArray(int size) {
            return new ContactEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.face);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.uid);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.constellation);
        // Writing the cached firstLetter lets the copy skip recomputing it; a null cache travels
        // as null and is recomputed on demand.
        dest.writeString(this.firstLetter);
        dest.writeInt(this.state);
    }

    @Override
    public String toString() {
        return "ContactEntity{" +
               "age=" + age +
               ", face='" + face + '\'' +
               ", name='" + name + '\'' +
               ", nickname='" + nickname + '\'' +
               ", phone='" + phone + '\'' +
               ", uid='" + uid + '\'' +
               ", sex=" + sex +
               ", constellation='" + constellation + '\'' +
               ", firstLetter='" + firstLetter + '\'' +
               ", state=" + state +
               '}';
    }
}
