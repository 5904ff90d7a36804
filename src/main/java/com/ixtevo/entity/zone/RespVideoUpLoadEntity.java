/*
 * Upload response with two public strings: a download url and an image download url.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class RespVideoUpLoadEntity extends BaseBean {

    public String downUrl;
    public String imgDownUrl;
}
