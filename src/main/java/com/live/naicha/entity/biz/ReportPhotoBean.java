/*
 * Both paths are fixed at construction and have only getters, while ossUrl and addTag are public
 * and set later.
 */
package com.live.naicha.entity.biz;

/**
 * A photo picked for a report or feedback: the original path, the compressed cache copy that is
 * shown and uploaded, and the oss url it got. addTag 1 marks the add-photo placeholder entry.
 */
public class ReportPhotoBean {

    public int addTag;
    /**
     * ossUrl stays null until an uploaded url is written to it.
     */
    public String ossUrl;
    private String url;
    private String cacheUrl;

    public ReportPhotoBean() {
    }

    public ReportPhotoBean(String url, String cacheUrl) {
        this.url = url;
        this.cacheUrl = cacheUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheUrl() {
        return cacheUrl;
    }
}
