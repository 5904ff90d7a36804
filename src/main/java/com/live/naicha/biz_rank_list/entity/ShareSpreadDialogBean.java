/*
 * Three public values, face, level and num, with no behavior.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

/**
 * Description: 分享推广中奖弹框bean
 */
public class ShareSpreadDialogBean extends BaseBean {
    public String face;
    public int level;
    public int num;
}
