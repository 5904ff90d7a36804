/*
 * Glide target that passes the loaded pl.droidsonroids GifDrawable, together with the url it was
 * created for, to a GiftWeakListener instead of binding it to a view.
 */
package com.live.naicha.helper;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import pl.droidsonroids.gif.GifDrawable;

public class GiftWeakTarget extends SimpleTarget<GifDrawable> {

    private GiftWeakListener listener;

    public GiftWeakTarget(String url, GiftWeakListener listener) {
        this.url = url;
        this.listener = listener;
    }

    private String url;

    @Override
    public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
        // The url lets one listener tell apart the results of several targets.
        listener.getDrawalbe(resource, url);
    }

    public interface GiftWeakListener {
        void getDrawalbe(GifDrawable resource, String url);
    }
}
