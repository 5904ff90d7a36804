/*
 * BaseBean response carrying the firefly count as an int.
 */
package com.live.naicha.entity.im;

import com.ixtevo.base.BaseBean;

public class TransferBean extends BaseBean {

    // 当前可提现荧光棒
    public int firefly;

}
