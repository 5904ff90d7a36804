/*
 * Process-wide holder for the IM login status, one of the LOGIN_* codes, and a stored password,
 * created lazily with double-checked locking.
 */
package com.live.naicha.helper;

public class ImLoginState {
    public static ImLoginState instance;
    public static ImLoginState getInstance(){
        if(instance==null){
            synchronized (ImLoginState.class){
                if(instance==null){
                    instance=new ImLoginState();
                }
            }
        }
        return instance;
    }
    public static final int LOGIN_CONNECTING = 0;
    public static final int LOGIN_SUCCESS = 1;
    public static final int LOGIN_FAIL = 2;
    /**
     * Starts at 0, which equals LOGIN_CONNECTING until setType is called.
     */
    public int type;
    public String pwd;
    public int getType(){
        return type;
    }
    public void setType(int type){
        this.type=type;
    }
    public void setLoginData(String pwd){
        this.pwd=pwd;
    }
}
