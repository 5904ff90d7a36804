/*
 * Wraps a public list of UserBean entries; the list stays null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.zone.UserBean;

import java.util.List;

public class RespBlacklist extends BaseBean {
    public List<UserBean> users;

    public RespBlacklist() {
    }


}
