/*
 * Serializable record of a third-party sign-in, built through Builder and passed on for login or
 * binding. Builder fills one instance, and buildThirdInfoBean returns that same object, so later
 * builder calls still change a bean that was already handed out. userSex, phoneNumber and uid have
 * no builder method and keep their defaults unless set through the public fields.
 */
package com.ixtevo.entity;

import java.io.Serializable;

/**
 * A user as a third-party sign-in (Facebook, Google, web auth) reports it, kept for login and binding.
 */
public class ThirdUserInfoBean implements Serializable {
    public int openType;
    public String openId;
    public String authToken;
    public String authSecret;
    public String nickName;
    public String netUrlFace;
    public int userSex;
    public String phoneNumber;
    public String uid;

    public int getOpenType() {
        return openType;
    }

    public static class Builder {
        /**
         * Created along with the builder and never replaced, and every builder call writes into
         * it.
         */
        private final ThirdUserInfoBean bean = new ThirdUserInfoBean();

        public Builder authSecret(String authSecret) {
            bean.authSecret = authSecret;
            return this;
        }

        public Builder authToken(String authToken) {
            bean.authToken = authToken;
            return this;
        }

        public Builder nickName(String nickName) {
            bean.nickName = nickName;
            return this;
        }

        public Builder netUrlFace(String netUrlFace) {
            bean.netUrlFace = netUrlFace;
            return this;
        }

        public Builder openType(int openType) {
            bean.openType = openType;
            return this;
        }

        public Builder openId(String openId) {
            bean.openId = openId;
            return this;
        }

        public ThirdUserInfoBean buildThirdInfoBean() {
            return bean;
        }
    }
}
