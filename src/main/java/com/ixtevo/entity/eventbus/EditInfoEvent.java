/*
 * Event reporting that a piece of user or account data changed, tagged by an int type code from
 * the constants below. Each constructor fills only one payload: the one-argument form leaves value
 * null and integerValue 0, the String form sets value, and the int form sets integerValue.
 */
package com.ixtevo.entity.eventbus;

/**
 *  更改后的数据回调
 */

public class EditInfoEvent {
    public int    type;
    public String value;
    public int    integerValue;

    public EditInfoEvent(int type) {
        this.type = type;
    }

    public EditInfoEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The overload is chosen by argument type: new EditInfoEvent(EDIT_USER_HEIGHT, 170) gives type
     * 16, integerValue 170 and value null.
     */
    public EditInfoEvent(int type, int value) {
        this.type = type;
        this.integerValue = value;
    }

    /**
     * Codes are distinct but not sequential, with gaps such as 10 to 13, so receivers must compare
     * against these names rather than ranges.
     */
    public static final int FANS_CHANGE_NUM               = 47;    // 分享成功后刷新粉丝数量
    public static final int EDIT_USER_ALL                 = 19;    // 更新个人信息
    public static final int EDIT_USER_ZUOJIA              = 18;    // 人设
    public static final int EDIT_USER_WEIGHT              = 17;    // 体重
    public static final int EDIT_USER_HEIGHT              = 16;    // 身高
    public static final int DEW_EXCHANGE                  = 20;    // 露珠兑换
    public static final int UPDATA_DIAMOND                = 15;    // 刷新钻石数量
    public static final int EDIT_USER_FACE_EVENT          = 1;     // 修改头像
    public static final int EDIT_USER_NICKNAME_EVENT      = 3;     // 修改昵称
    public static final int EDIT_USER_BIRTHDAY_EVENT      = 2;     // 修改生日
    public static final int EDIT_USER_SEX_EVENT           = 4;     // 修改性别
    public static final int EDIT_USER_REGION_EVENT        = 5;     // 修改地区
    public static final int EDIT_USER_SCHOOL_EVENT        = 6;     // 修改大学
    public static final int EDIT_USER_PERSONAL_DES        = 7;     // 修改签名
    public static final int EDIT_USER_CONSTELLATION       = 8;     // 修改星座
    public static final int EDIT_USER_SALARY              = 9;     // 修改工作
    public static final int BUY_VIP_POWER                 = 14;    // 是否需要购买vip
    public static final int FANS_FOLLOW_UN_READ           = 30;    // 关注界面关注数量

}
