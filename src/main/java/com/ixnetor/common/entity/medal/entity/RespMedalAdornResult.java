/*
 * Carries one medal for the wearing screen. The server fields are only read through getters, while
 * defaultPosition is the one field the client writes.
 */
package com.ixnetor.common.entity.medal.entity;

/**
 * A medal the user owns or wears; a worn slot with mid of zero or less is empty.
 */
public class RespMedalAdornResult {
    private long mid;
    private String title;
    private String icon;
    //勋章的状态: 1 可佩戴, 2 已佩戴
    private int state;
    //特权天数
    private int purview;
    //特权描述, may hold the placeholder {purview}
    private String purviewContent;
    /**
     * There is no setter, so select only reflects the parsed value.
     */
    private boolean select;
    /**
     * Set on the client: the worn slot the medal was dragged from.
     */
    private int defaultPosition;

    public long getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getState() {
        return state;
    }

    /**
     * The day count that belongs in place of {purview} in purviewContent.
     */
    public int getPurview() {
        return purview;
    }

    public String getPurviewContent() {
        return purviewContent;
    }

    public boolean isSelect() {
        return select;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }
}
