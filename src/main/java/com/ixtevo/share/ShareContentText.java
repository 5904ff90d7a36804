/*
 * Text-only share content: getContent returns the constructor's text, getShareWay returns
 * SHARE_WAY_TEXT, and every other getter returns null.
 */
package com.ixtevo.share;

public class ShareContentText implements IShareContent {
    private String content;

    /**
     * Text is stored as given; null is not rejected.
     */
    public ShareContentText(String content) {
        this.content = content;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getMusicUrl() {
        return null;
    }


    /**
     * Implements the interface method even without the Override annotation.
     */
    public int getShareWay() {
        return ShareConstants.SHARE_WAY_TEXT;
    }

    @Override
    public String getNetImageUrl() {
        return null;
    }
}
