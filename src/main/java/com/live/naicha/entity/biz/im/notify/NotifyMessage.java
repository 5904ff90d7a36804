/*
 * Base type for notifications parsed from a pushed YzNotifyMessage.PushInfoEntity.
 * fromPushInfoEntity chooses the subclass from the entity type. The constructor copies the shared
 * header fields, and subclasses walk the entity's items list with the protected helpers to build
 * typed Item pairs. The nested value classes hold those pieces. getColorfulString turns
 * ColorfulSplitItem items into Spannable text by coloring a character range of each title.
 */
package com.live.naicha.entity.biz.im.notify;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;

import java.util.List;

public class NotifyMessage {
    protected String msgid;
    /**
     * 消息的类型
     */
    private int type;
    /**
     * Filled from the entity's topTime, not its time field.
     */
    protected long time;
    protected String title;
    protected String content;

    public NotifyMessage() {
    }

    public NotifyMessage(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        time = pushInfoEntity.topTime;
        title = pushInfoEntity.title;
        content = pushInfoEntity.content;
    }

    /**
     * The only type code defined here; fromPushInfoEntity maps push type 0 to GeneralMessage.
     */
    public static final int GENERAL_MESSAGE_2039 = 0;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * A drawable resource id paired with a count, built by getIconEntity.
     */
    public static class IconEntity {
        public int icon;
        public int num;

        public IconEntity(int icon, int num) {
            this.icon = icon;
            this.num = num;
        }

    }

    public static class IconContentEntity {
        public String icon;
        public String content;

        public IconContentEntity(String icon, String content) {
            this.icon = icon;
            this.content = content;
        }
    }

    public static class GeneralContent {
        public String color;
        public String content;


        public GeneralContent(String color, String content) {
            this.color = color;
            this.content = content;
        }
    }


    public static class GeneralColorIconContent {
        public String color;
        public String icon;
        public String content;

        public GeneralColorIconContent(String color, String icon, String content) {
            this.color = color;
            this.icon = icon;
            this.content = content;
        }
    }


    public static class Item<T> {
        public String title;
        public T content;

        public Item(String title, T content) {
            this.title = title;
            this.content = content;
        }
    }

    /**
     * color is a packed ARGB int, and mark holds a range such as "5-7" of title character
     * positions, inclusive at both ends, as read by getColorfulString.
     */
    public static class ColorfulSplitItem {
        public int color;
        public String mark;

        public ColorfulSplitItem(int color, String mark) {
            this.color = color;
            this.mark = mark;
        }

    }

    /**
     * Maps the key "diamond" to the gem drawable and every other value to the coin drawable;
     * iconUrl must be non-null because equals is called on it.
     */
    protected int getIcon(String iconUrl) {
        if (iconUrl.equals("diamond")) {
            return R.mipmap.icon_gem_45;
        } else {
            return R.mipmap.icon_currency_coin;
        }
    }

    protected String getName(YzNotifyMessage.PushInfoEntity pushInfoEntity, int index) {
        return pushInfoEntity.items.get(index).name;
    }


    protected String getContent(YzNotifyMessage.PushInfoEntity pushInfoEntity, int index) {
        return pushInfoEntity.items.get(index).cont;
    }

    protected IconEntity getIconEntity(YzNotifyMessage.PushInfoEntity pushInfoEntity, int index) {
        // cont must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise; for example, icon "diamond" with cont "30" gives the
        // gem drawable and 30.
        return new IconEntity(getIcon(pushInfoEntity.items.get(index).icon), Integer.parseInt(pushInfoEntity.items.get(index).cont));
    }

    protected ColorfulSplitItem getColorfulSplitItem(YzNotifyMessage.PushInfoEntity pushInfoEntity, int index) {
        // The entry color comes as hex without a leading '#': "FF0000" becomes "#FF0000", which
        // parses to opaque red. The entry text becomes the mark range.
        return new ColorfulSplitItem(Color.parseColor("#" + pushInfoEntity.items.get(index).color), getContent(pushInfoEntity, index));
    }

    /**
     * Joins the colored titles with a newline between items and none after the last; an empty list
     * yields empty text.
     */
    protected Spannable getColorfulString(List<Item<ColorfulSplitItem>> items) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (int m = 0; m < items.size(); m++) {
            sb.append(getColorfulString(items.get(m)));
            if (m != items.size() - 1) {
                sb.append('\n');
            }
        }
        return sb;
    }

    protected Spannable getColorfulString(Item<ColorfulSplitItem> item) {
        /**
         * 0-1
         * 取得开始的下标
         * 取得结束的小标
         */
        Spannable sb;
        sb = new SpannableString(item.title);
        // For title "Rank 3rd" and mark "5-7", the split gives ["5","7"], and the span runs from
        // index 5 to an exclusive end of 8, coloring "3rd". A mark that does not split into
        // exactly two parts leaves the title uncolored.
        String no[] = item.content.mark.split("-");
        if (no.length == 2) {
            /**
             * 需要设置颜色
             */
            int startIndex = Integer.parseInt(no[0]);
            int endIndex = Integer.parseInt(no[1]) + 1;
            // The span is skipped when the end runs past the title or the range is empty or
            // reversed; non-numeric parts make parseInt throw before this check.
            if (endIndex <= sb.length() && startIndex < endIndex)
                sb.setSpan(new ForegroundColorSpan(item.content.color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }


    /**
     * Returns null for any type other than 0, so callers must check the result.
     */
    public static NotifyMessage fromPushInfoEntity(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        switch (pushInfoEntity.type) {
            case 0:
                return new GeneralMessage(pushInfoEntity);

            default:
                return null;

        }
    }

}
