/*
 * A RankMessage subtype with no fields of its own; its push-entity constructor hands all parsing
 * to RankMessage.
 */
package com.live.naicha.entity.biz.im.notify;

import com.live.naicha.entity.im.msgpush.YzNotifyMessage;

public class CharmRankMessage extends RankMessage {
    public CharmRankMessage(){}
    public CharmRankMessage(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        super(pushInfoEntity);
    }
}
