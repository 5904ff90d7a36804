/*
 * Extends BaseBean with one User holding uid, face, nickname and a nullable Integer level.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

public class AgentInfoBean extends BaseBean {
    public User user;

    public static class User{
        public String uid;
        public String face;
        public String nickname;
        public Integer level;

    }

}
