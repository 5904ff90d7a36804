/*
 * Response for sending a message; it declares no fields of its own.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

public class RespSendMessage extends BaseBean {
}
