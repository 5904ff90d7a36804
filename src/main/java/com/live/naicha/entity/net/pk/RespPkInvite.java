/*
 * Wraps a nickname and a pkid in a single data object.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

public class RespPkInvite extends BaseBean{
    public User data;

    public static class User {
        public String nickname;
        public int pkid;
    }
}
