/*
 * A single-field response in which num reads as 0 when the key is absent.
 */
package com.ixtevo.entity.gembox;

import com.ixtevo.base.BaseBean;

/**
 * The result of grabbing a gem box: the number of gems received.
 */
public class RespGemBoxReceiveResult extends BaseBean {
    public int num;
}
