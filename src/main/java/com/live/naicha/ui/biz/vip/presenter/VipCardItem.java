/*
 * Holds a text resource id and a background Drawable for a VIP card. Both are set once in the
 * constructor, and neither field has a setter.
 */
package com.live.naicha.ui.biz.vip.presenter;

import android.graphics.drawable.Drawable;

public class VipCardItem {
    private int mTextResource;//数据id
    private Drawable mBackground;//背景资源

    public VipCardItem(int text, Drawable background) {
        mTextResource =  text;
        mBackground = background;
    }

    public int getText(){
        return this.mTextResource;
    }

    public Drawable getBackground(){
        return this.mBackground;
    }

}
