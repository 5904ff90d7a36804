package com.ixtevo.login;

/**
 * 三方登录
 */
public interface LoginInter<T> {

    /**
     * 三方登录
     * @param listener 监听
     */
    void login(T context, int type , ThirdLoginAuthListener listener);

    /**
     * 当前登录方式
     */
    public int getLoginType();
}
