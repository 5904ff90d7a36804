/*
 * Holds one private int that is exposed only through a getter; nothing in the class assigns it.
 */
package com.live.naicha.entity.im;

/**
 * 头像和昵称修改,被修改的用户接收的socket包
 */

public class ModifyAvatarAndNickname {

    /**
     * 修改，2：身份认证退款
     */
    private int modifyNickOrFace;

    public int getModifyNickOrFace() {
        return modifyNickOrFace;
    }
}
