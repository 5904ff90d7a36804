/*
 * A read-only wall entry filled by parsing. The same class serves both the score and glory lists,
 * so nothing in an entry says which kind it is.
 */
package com.ixnetor.common.entity.medal.entity;

/**
 * One medal of the medal wall, either a score medal or a glory medal.
 */
public class RespScoreOrGloryDataBean {
    //勋章/专辑 Pid
    private long pid;
    //勋章Mid
    private long mid;
    private String title;
    private String icon;
    //勋章在网页的地址
    private String url;
    //勋章的状态: 0 未获得
    private int state;

    public long getPid() {
        return pid;
    }

    public long getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }
}
