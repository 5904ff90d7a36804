/*
 * Room packet for an entry effect shown without a vehicle, holding the entering user and a text.
 * getContent prefers the inherited multiContents, resolved by RoomMulticontentHelper, over the
 * plain content field.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.util.RoomMulticontentHelper;

/**
 * Function:
 * <p>
 * 空座驾进房特效队列 等级最高突破特效
 */

public class PushEmptyEffectEnter extends RoomPacket
{
    public int lang;

    private String content;

    private RoomUser user;

    public RoomUser getUser()
    {
        return user;
    }

    public void setUser(RoomUser user)
    {
        this.user = user;
    }

    /**
     * Falls back to content only when multiContents is null or empty; the helper receives the
     * inherited msg as its default.
     */
    public String getContent()
    {
        return CollectionsUtils.isEmpty(multiContents) ?
                content : RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, msg);
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
