/*
 * A Glide target that receives a loaded GIF, rewraps its raw bytes as a pl.droidsonroids
 * GifDrawable, and hands that drawable to the listener together with the start and end values
 * given at construction.
 */
package com.live.naicha.helper;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.live.naicha.util.ExpressionUtils;

import java.io.IOException;

/**
 * gif绘制监听
 */

public class Drawabledata extends SimpleTarget<GifDrawable> {
    private String url;
    private boolean autoPlay;
    private ExpressionUtils.DrawableDataListener listener;
    private int start;
    private int end;
    public Drawabledata(String url,boolean autoPlay,int start,int end,ExpressionUtils.DrawableDataListener listener){
        this.url=url;
        this.autoPlay=autoPlay;
        this.listener=listener;
        this.start=start;
        this.end=end;
    }

    @Override
    public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
        // The listener is not called when the resource or its bytes are missing. If decoding
        // throws IOException, the listener is still called, with a null drawable.
        if(resource!=null&&resource.getData()!=null){
            pl.droidsonroids.gif.GifDrawable gifDrawable = null;
            try {
                gifDrawable = new pl.droidsonroids.gif.GifDrawable(resource.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.getData(gifDrawable,start,end);
        }
    }
}
