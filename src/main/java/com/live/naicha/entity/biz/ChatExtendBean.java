/*
 * Describes one entry of the chat extension menu by an icon resource, a numeric item id and a name
 * string resource. The ITEM_ constants from 11 through 18 give each menu action a distinct id to
 * store in itemId.
 */
package com.live.naicha.entity.biz;

/**
 * 聊天扩展菜单项数据bean
 */

public class ChatExtendBean {
    public static final int ITEM_TAKE_PICTURE = 11; // (拍照)聊天更多数据
    public static final int ITEM_PICTURE      = 12;
    public static final int ITEM_LOCATION     = 13;
    public static final int ITEM_VOICE_CALL   = 14;// (语音)
    public static final int ITEM_VIDEO_CALL   = 15;
    public static final int ITEM_CARD         = 16;
    public static final int ITEM_GIFT         = 17;
    public static final int ITEM_TRANSFER     = 18;

    /**
     * 图片资源id
     */
    private int iconResource;
    /**
     * item 标识
     */
    private int itemId;
    /**
     * item 名称字符串资源id
     */
    private int itemNameStrResource;

    /**
     * Two resource ids surround the item id, and all three are ints, so callers must keep this
     * order themselves.
     */
    public ChatExtendBean(int iconResource, int itemId, int itemNameStrResource) {
        this.iconResource = iconResource;
        this.itemId = itemId;
        this.itemNameStrResource = itemNameStrResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemNameStrResource() {
        return itemNameStrResource;
    }

    public void setItemNameStrResource(int itemNameStrResource) {
        this.itemNameStrResource = itemNameStrResource;
    }
}
