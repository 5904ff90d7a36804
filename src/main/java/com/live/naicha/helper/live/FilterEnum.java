/*
 * Lists the video filters as enum constants, each with an index, a filter code string, an icon
 * resource and a display label. The labels are read through ResourceUtils when the enum class is
 * first loaded. filter() turns one constant into a Filter, while getFilters builds a new list from
 * its own literal values in the same order, so setter changes to the constants never reach that
 * list.
 */
package com.live.naicha.helper.live;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 视频滤镜枚举
 */

public enum FilterEnum {

    /**
     * The indices are not contiguous and the last two run 25 then 24, so from the third entry on a
     * filter's list position differs from its index.
     */
    yuansheng(0, "", R.mipmap.beauty_filter_face_default, ResourceUtils.getString(R.string.zhengchang)),
    roubai(1, "PO09", R.mipmap.beauty_filter_roubai, ResourceUtils.getString(R.string.roubai)),
    yangqi(3, "LMFengYe", R.mipmap.beauty_filter_yangqi, ResourceUtils.getString(R.string.yangqi)),
    jiegeng(4, "L9", R.mipmap.beauty_filter_jigeng, ResourceUtils.getString(R.string.jiegeng)),
    chujian(25, "MS2", R.mipmap.beauty_filter_chujian, ResourceUtils.getString(R.string.chujian)),
    jiaopian(24, "HYAnFang", R.mipmap.beauty_filter_chaotian, ResourceUtils.getString(R.string.chaotian));

    /**
     * 滤镜索引
     */
    private int index;
    /**
     * 滤镜名称
     */
    private String name;
    /**
     * 滤镜描述
     */
    private String desction;
    /**
     * 滤镜图标
     */
    private int resId;


    /**
     * Returns the filter code passed to the constructor, e.g. "" for yuansheng, not the constant's
     * name().
     */
    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared constant, so later filter() calls from anywhere see the
     * new value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getDesction() {
        return desction;
    }

    public void setDesction(String desction) {
        this.desction = desction;
    }

    FilterEnum(int index, String name, int resId, String desction) {
        this.index = index;
        this.name = name;
        this.resId = resId;
        this.desction = desction;
    }

    public Filter filter() {
        return new Filter(index, name, resId, desction);
    }

    private static Filter createFilter(int index, String name, int resId, String desction) {
        return new Filter(index, name, resId, desction);
    }

    /**
     * Looks the labels up again on each call, unlike the constants, whose labels are fixed at
     * load.
     */
    public static ArrayList<Filter> getFilters() {
        ArrayList<Filter> filters = new ArrayList<Filter>();
        filters.add(createFilter(0, "", R.mipmap.beauty_filter_face_default, ResourceUtils.getString(R.string.zhengchang)));
        filters.add(createFilter(1, "PO09", R.mipmap.beauty_filter_roubai, ResourceUtils.getString(R.string.roubai)));
        filters.add(createFilter(3, "LMFengYe", R.mipmap.beauty_filter_yangqi, ResourceUtils.getString(R.string.yangqi)));
        filters.add(createFilter(4, "L9", R.mipmap.beauty_filter_jigeng, ResourceUtils.getString(R.string.jiegeng)));
        filters.add(createFilter(25, "MS2", R.mipmap.beauty_filter_chujian, ResourceUtils.getString(R.string.chujian)));
        filters.add(createFilter(24, "HYAnFang", R.mipmap.beauty_filter_chaotian, ResourceUtils.getString(R.string.chaotian)));
        return filters;
    }
}
