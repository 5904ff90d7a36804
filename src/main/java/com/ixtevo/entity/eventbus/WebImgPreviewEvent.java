/*
 * Event pairing an untyped payload with a type code; constants exist for 1 and 2, while 0 has no
 * name.
 */
package com.ixtevo.entity.eventbus;

/**
 * @description:  网页图片预览
 */

public class WebImgPreviewEvent {

    /*
     *
     * 默认0  直播间麦下内容
     *       1  发布动态
     *       2  动态
     */
    public int type;

    public Object object;

    public static final int POST_IMAGE = 1;

    public static final int SHOW_MOMENT_IMAGE = 2;

    public WebImgPreviewEvent(int type, Object object) {
        this.object = object;
        this.type = type;
    }
}
