/*
 * Content to share; getShareWay tells which of the other getters carry data.
 */
package com.ixtevo.share;

public interface IShareContent {

    String getTitle();
    String getContent();
    String getURL();
    String getImageUrl();
    String getMusicUrl();
    int getShareWay();
    String getNetImageUrl();
}
