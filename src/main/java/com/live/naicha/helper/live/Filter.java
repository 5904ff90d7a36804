/*
 * Plain holder for one beauty filter entry. The constructor fixes the id, effect name, icon and
 * label, while the file path and the chosen flag are filled in later by whoever builds the list.
 */
package com.live.naicha.helper.live;

/**
 * One entry of the beauty filter list: the filter's id, effect name, icon and label, the path of
 * its resource on disk once found, and whether it is the chosen one.
 */
public class Filter {

    private int index;
    private String name;
    private int resId;
    private String description;
    /**
     * Stays null until setFilepath is called; the constructor never sets it.
     */
    private String filepath;
    /**
     * Starts false, and only setCheck changes it.
     */
    private boolean check;

    public Filter(int index, String name, int resId, String description) {
        this.index = index;
        this.name = name;
        this.resId = resId;
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public int getResId() {
        return resId;
    }

    public String getDescription() {
        return description;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns this filter, so a list item can be marked and handed on in one call.
     */
    public Filter setCheck(boolean check) {
        this.check = check;
        return this;
    }
}
