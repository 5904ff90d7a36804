/*
 * Response for the hiding settings, holding four int state fields.
 */
package com.live.naicha.entity.net.settings;

import com.ixtevo.base.BaseBean;

//设置-隐身设置，返回bean
public class RespMineConfig extends BaseBean {

    public int hideStatus;
    public int locatState;
    public int virtualState;
    public int strangerState;
}
