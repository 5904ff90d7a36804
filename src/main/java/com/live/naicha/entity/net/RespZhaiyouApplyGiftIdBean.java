/*
 * Carries a public list of Integer values, null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespZhaiyouApplyGiftIdBean extends BaseBean {
    public List<Integer> gift;

    public RespZhaiyouApplyGiftIdBean() {
    }
}
