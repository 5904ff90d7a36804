package com.live.naicha.entity.im;

/**
 * 第三方邀请绑定（facebook邀请）
 */

public class ThirdBindInvite {

    /**
     * 1
     * 邀请绑定成功
     * <p>
     * 2
     * 邀请绑定，今日修改次数已达上限
     * <p>
     * 3
     * 邀请绑定，30秒内不能重复发送
     * <p>
     * 4
     * 邀请绑定，通知失败
     * <p>
     * 5
     * 邀请绑定失败已达总次数，系统拒绝
     * <p>
     * 6
     * 邀请绑定，该账号已经与和牌绑定
     */
    private int code;

    /**
     * Despite its name, this returns the invite result code, from 1 to 6, as listed above.
     */
    public int getModifyNickOrFace() {
        return code;
    }
}
