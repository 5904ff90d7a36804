/*
 * Image-only share content: getImageUrl returns the constructor's value, getShareWay returns
 * SHARE_WAY_PIC, and every other getter returns null, including getNetImageUrl.
 */
package com.ixtevo.share;

public class ShareContentPic implements IShareContent {

    private String imageUrl;

    /**
     * The image URL is stored as given; null is not rejected.
     */
    public ShareContentPic(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getMusicUrl() {
        return null;
    }

    @Override
    public int getShareWay() {
        return ShareConstants.SHARE_WAY_PIC;
    }

    @Override
    public String getNetImageUrl() {
        return null;
    }
}
