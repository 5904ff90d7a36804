/*
 * Glide module that, while Glide is being built, switches ViewTarget to a fixed tag id;
 * registerComponents adds nothing.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * 为 Glide 的 ViewTarget 指定单独的 tag id，避免与 View.setTag 冲突
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Color.BLACK serves only as an int id here, leaving a view's plain setTag slot to app
        // code.
        ViewTarget.setTagId(Color.BLACK);//避免Glide报错
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
