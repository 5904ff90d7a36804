/*
 * Response bean with a UserBean and a setid string. The user field has accessors, while setid is
 * read and written directly.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class RespAllToBlack extends BaseBean {

    public UserBean user;

    public String setid;


    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
