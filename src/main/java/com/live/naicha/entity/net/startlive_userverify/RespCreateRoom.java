/*
 * Response for starting a live room: stream url, vdoid, living type and a selfLock flag. It also
 * defines named error codes for refusals such as needing VIP, a bound phone, a larger avatar, a
 * higher level or a non-mystery account. Being Serializable, it can be written with Java
 * serialization.
 */
package com.live.naicha.entity.net.startlive_userverify;

import com.ixtevo.base.BaseBean;

import java.io.Serializable;

// 开播返回bean
public class RespCreateRoom extends BaseBean implements Serializable{

    public String url;
    public String vdoid;
    public int livingtype;
    public boolean selfLock;
    //-124-需要开通vip
    public static final int CODE_NEED_VIP_TO_START_LIVE = -124;

    //-60-需要绑定过手机
    public static final int CODE_VERIFY_NEED_BIND_PHONE = -60;
    //-11013 头像太小，需要换一张照片
    //-20074-等级不到不能开播
    //-40004-神秘人不能开播
    public static final int CODE_VERIFY_NEED_PICTURE_TOO_SMALL = -11013;
    public static final int CODE_RICH_LEVEL_NO_CREATE_ROOM = -20074;
    public static final int CODE_MYSTERY_USER_NOT_CREATE_ROOM = -40004;

    @Override
    public String toString() {
        return "RespCreateRoom{" +
                "url='" + url + '\'' +
                ", vdoid='" + vdoid + '\'' +
                ", livingtype=" + livingtype +
                '}';
    }
}
