/*
 * Private-live message with msgType MSG_TYPE_PRIVATE_LIVE; here roomId is a String, whereas
 * SingleLiveRoomMessage.Cmd uses an int.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SinglePrivateLiveMessage extends BaseSingleContentMessage{
    public String roomKey;
    public String roomId;
    public String title;

    public SinglePrivateLiveMessage(){
        msgType = MSG_TYPE_PRIVATE_LIVE;
    }
}
