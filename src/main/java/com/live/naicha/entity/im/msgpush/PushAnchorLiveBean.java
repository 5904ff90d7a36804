/*
 * Push payload that adds an image, a roomId and a roomkey to BasePushBean.
 */
package com.live.naicha.entity.im.msgpush;

/**
 * 主播开播的推送bean
 */

public class PushAnchorLiveBean extends BasePushBean {

    public String img;
    public int roomId;
    public String roomkey;

}
