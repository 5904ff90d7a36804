/*
 * Holds one signed-in user: the uid and token given at construction, plus the sync response whose
 * user and config parts the two getters hand out.
 */
package com.ixtevo.entity;

import android.text.TextUtils;

/**
 * 用户帐号对象，包含用户id、token、用户资料等信息
 */
public class Account {
    private String uid;
    private String token;

    public RespSyncMe syncMeResp;

    public Account(RespSyncMe resp, String uid, String token) {
        this.syncMeResp = resp;
        this.uid = uid;
        this.token = token;
    }

    /**
     * Equality uses the uid alone, so the token and sync data are ignored; TextUtils.equals also
     * treats two null uids as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // 根据uid来判断同一个用户
        if (obj instanceof Account) {
            return TextUtils.equals(uid, ((Account) obj).uid);
        }
        return false;
    }


    /**
     * Reads straight through syncMeResp, so this and getConfig throw if the account was built with
     * a null response.
     */
    public RespSyncMe.UserEntity getUser(){
        return syncMeResp.user;
    }

    public RespSyncMe.ConfigEntity getConfig(){
        return syncMeResp.config;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
