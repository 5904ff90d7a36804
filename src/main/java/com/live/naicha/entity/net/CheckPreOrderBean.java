/*
 * Response model with one int, follow, read through getFollow; it is 0 unless the response sets
 * it.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Check of a call pre-order (/chatWith/checkIsCall.html); follow is whether the caller follows
 * the callee.
 */
public class CheckPreOrderBean extends BaseBean {

    private int follow;

    public int getFollow() {
        return follow;
    }
}
