/*
 * Carries one public agentNickName string, null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespBindAgent extends BaseBean{

    public String agentNickName;

    public RespBindAgent() {
    }

}
