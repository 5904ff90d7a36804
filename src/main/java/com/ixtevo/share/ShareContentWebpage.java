/*
 * Webpage share content holding a title, text, page URL and optional local and network image URLs;
 * getShareWay returns SHARE_WAY_WEBPAGE and getMusicUrl returns null.
 */
package com.ixtevo.share;

import com.ixtevo.utils.LogUtils;

public class ShareContentWebpage implements IShareContent {

    private String title;
    private String content;
    private String url;
    private String imageUrl;
    /**
     * Kept separate from imageUrl and returned only by getNetImageUrl.
     */
    private String netImageUrl;




    /**
     * Logs all five values on construction; absent ones appear as the text null.
     */
    public ShareContentWebpage(String title, String content, String url, String imageUrl, String netImageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.netImageUrl = netImageUrl;
        LogUtils.i("title:"+title+" content:"+content+" url:"+url+" imageUrl"+imageUrl+" netImageUrl"+netImageUrl);
    }

    /**
     * Shorthand without images: imageUrl and netImageUrl stay null.
     */
    public ShareContentWebpage(String title, String content, String url) {
        this(title,content,url,null,null);
    }

    /**
     * Shorthand with a local image only: netImageUrl stays null.
     */
    public ShareContentWebpage(String title, String content, String url, String imageUrl) {
        this(title, content, url, imageUrl, null);
    }


    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getURL() {
        return url;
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
        return ShareConstants.SHARE_WAY_WEBPAGE;
    }

    @Override
    public String getNetImageUrl() {
        return netImageUrl;
    }

}
