/*
 * Holds the list of third-party accounts bound to the user, each with its login type code, avatar
 * path and nickname, read through plain getters.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Third-party accounts bound to the user.
 */
public class ThirdAccountBindBean extends BaseBean {

    /**
     * Has no initializer, so it stays null until the response fills it.
     */
    private List<AccountBean> account;

    public List<AccountBean> getAccount() {
        return account;
    }

    public static class AccountBean {
        /**
         * 登录类型：6 Facebook，5 Twitter，8 Line，2 微信，4 Google
         */
        private int openType;
        private String facePath;
        private String nickname;

        public int getOpenType() {
            return openType;
        }

        public String getFacePath() {
            return facePath;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
