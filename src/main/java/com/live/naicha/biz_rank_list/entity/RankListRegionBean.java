/*
 * Exposes larea and name through getters only, with no setters or constructor arguments; values
 * that are never filled read as 0 and null.
 */
package com.live.naicha.biz_rank_list.entity;

/**
 * One region of the rank list region picker: larea is the region code, name its display text.
 */
public class RankListRegionBean {
    private int larea;
    private String name;

    public int getLarea() {
        return larea;
    }

    public String getName() {
        return name;
    }
}
