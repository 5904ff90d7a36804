/*
 * A RankMessage subtype with no fields of its own; its push-entity constructor hands all parsing
 * to RankMessage.
 */
package com.live.naicha.entity.biz.im.notify;

import com.live.naicha.entity.im.msgpush.YzNotifyMessage;

public class RichRankMessage extends RankMessage {
    public RichRankMessage(){}
    public RichRankMessage(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        super(pushInfoEntity);
    }
}
