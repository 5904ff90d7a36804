package com.live.naicha.pay.wechat;

import com.ixtevo.base.BaseBean;

/**
 * WeChat pay configuration (/pay/conf/weixin/yz.do), held by YzPayObject.
 */
public class WeChatConfig extends BaseBean {
}
