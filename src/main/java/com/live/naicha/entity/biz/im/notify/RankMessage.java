/*
 * Parses a ranking notification by item position: entry 0 goes into rank, entry 1 into value, and
 * entry 2 into tips and topLevel. getColorfulString renders tips with its colored range. Entries
 * past the third are ignored, and missing ones leave the matching fields null.
 */
package com.live.naicha.entity.biz.im.notify;

import android.text.Spannable;

import com.live.naicha.entity.im.msgpush.YzNotifyMessage;

public abstract class RankMessage extends NotifyMessage {
    /**
     * 我的排行: ，位次，排行的值
     * 最多取前 3项
     */
    private Item<String> rank;
    /**
     * The constructor never fills this field; only setChange sets it.
     */
    private Item<GeneralContent> change;
    private Item<String> value;
    private Item<ColorfulSplitItem> tips;

    public RankMessage() {
    }

    public RankMessage(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        super(pushInfoEntity);
        int itemSize = pushInfoEntity.items.size();

        //首先取得第一项
        int index = 0;
        // index moves on only when an entry exists. With two items, rank and value are set while
        // tips stays null and topLevel stays 0.
        if (itemSize > index/*0*/) {
            rank = new Item<>(getName(pushInfoEntity, index), getContent(pushInfoEntity, index));
            index++;
        }

        if (index < itemSize /*1*/) {
            value = new Item<>(getName(pushInfoEntity, index), getContent(pushInfoEntity, index));
            index++;
        }

        if (index < itemSize /*2*/) {
            tips = new Item<>(getName(pushInfoEntity, index), getColorfulSplitItem(pushInfoEntity, index));
            // topLevel is taken from the third entry's level field.
            topLevel = pushInfoEntity.items.get(index).level;
        }

    }

    private int topLevel;

    public Item<String> getRank() {
        return rank;
    }

    public void setRank(Item<String> rank) {
        this.rank = rank;
    }

    public Item<GeneralContent> getChange() {
        return change;
    }

    public void setChange(Item<GeneralContent> change) {
        this.change = change;
    }

    public Item<String> getValue() {
        return value;
    }

    public void setValue(Item<String> value) {
        this.value = value;
    }




    /**
     * Needs tips to be set, which takes three or more pushed items, because the helper reads
     * tips.title.
     */
    public Spannable getColorfulString() {
        return getColorfulString(tips);
    }


    public int getTopLevel() {
        return topLevel;
    }
}
