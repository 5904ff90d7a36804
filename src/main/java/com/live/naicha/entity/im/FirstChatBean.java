/*
 * Carries a list of user ids in a BaseBean response.
 */
package com.live.naicha.entity.im;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * 首次聊天赠送的钱
 */

public class FirstChatBean extends BaseBean{

    public List<String> uidList;

}
