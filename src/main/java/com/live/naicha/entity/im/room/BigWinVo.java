/*
 * Serializable holder for a big-win event: marquee contents, big-display contents and a chip
 * total. Each getter turns its multilingual list into one string through RoomMulticontentHelper
 * and falls back to an empty string.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.live.MultiContentsBean;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.util.RoomMulticontentHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Function:
 * <p>
 */

public class BigWinVo implements Serializable
{
    /**
     * 底部跑马灯
     */
    public List<MultiContentsBean> trackMultiContents;

    public List<MultiContentsBean> bigMultiContents;


    /**
     * 中奖总和
     */
    public long chipTotal;
    /**
     * Returns "" when trackMultiContents is null or empty; otherwise the helper picks a text from
     * the list, with "" passed as its default.
     */
    public String getTrackContent() {
        return !CollectionsUtils.isEmpty(trackMultiContents) ?
        RoomMulticontentHelper.INSTANCE.getContentByLanguage(trackMultiContents,"") : "";
    }

    /**
     * Same rule as getTrackContent, applied to bigMultiContents.
     */
    public String getIndexMultiContents() {
        return !CollectionsUtils.isEmpty(bigMultiContents) ?
                RoomMulticontentHelper.INSTANCE.getContentByLanguage(bigMultiContents,"") : "";
    }
}
