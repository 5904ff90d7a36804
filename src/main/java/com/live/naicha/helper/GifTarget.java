/*
 * Glide target that rebuilds a loaded GIF from its raw bytes as a pl.droidsonroids GifDrawable and
 * shows it in a GifImageView, stopped if autoPlay is false.
 */
package com.live.naicha.helper;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;

public class GifTarget extends SimpleTarget<GifDrawable> {
    private String url;
    private GifImageView gifView;
    private boolean autoPlay;

    public GifTarget(GifImageView gifView, String url){
        this(gifView,url,true);
    }

    public GifTarget(GifImageView gifView, String url, boolean autoPlay){
        this.gifView = gifView;
        this.url = url;
        this.autoPlay = autoPlay;
        // Tagging the view with the url lets onResourceReady tell whether a later target has since
        // claimed this view.
        gifView.setTag(url);
    }

    @Override
    public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
        // A changed tag means the view now belongs to another url, so this result is dropped; a
        // null resource or null data also leaves the view as it was.
        if(gifView.getTag() != null && gifView.getTag().equals(this.url)) {
            if (resource != null && resource.getData() != null) {
                try {
                    pl.droidsonroids.gif.GifDrawable drawable = new pl.droidsonroids.gif.GifDrawable(resource.getData());
                    gifView.setImageDrawable(drawable);
                    if (!autoPlay)
                        drawable.stop();
                } catch (IOException e) {
                    // A decoding failure is only printed, and the view keeps its previous
                    // drawable.
                    e.printStackTrace();
                }

            }
        }
    }
}
