package com.live.naicha.ui.biz.login.model;

import com.live.naicha.ui.biz.login.contract.UserGuideContract;

/**
 * 用户使用引导页面
 */
public class UserGuideModel implements UserGuideContract.Model {
    //无内容 不需要请求
}
