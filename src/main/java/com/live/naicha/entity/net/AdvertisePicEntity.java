package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * 开屏广告 网络请求 实体类
 */

public class AdvertisePicEntity extends BaseBean {
    public String imgurl;//广告图片地址
    public String splashMd5;//广告图片 md5值
}
