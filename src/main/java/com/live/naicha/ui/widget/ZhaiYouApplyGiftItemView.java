/*
 * Shows one gift choice as a tile. setData stores the GiftBean, tags the icon with its resource
 * path and loads the image through ImageLoaderHelper, and MyRequest receives the result. The
 * shared focused flag is set by setFocus and controls two things: the tile background, through its
 * alpha, and whether an animated icon runs. A load can finish after focus has changed, so
 * MyRequest reads focused again when the image arrives and sets the animation to match focus at
 * that moment.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.UnitUtils;

public class ZhaiYouApplyGiftItemView extends FrameLayout {

    private LinearLayout llGiftItme;
    private YzImageView yzIvGift;
    private YzImageView yzivCurrencyType;
    private YzTextView yztvPrice;
    private GiftBean data;
    /**
     * Drives both the background alpha and whether the icon animates; it stays false until
     * setFocus(true) is called.
     */
    private boolean focused;
    private Context context;

    public ZhaiYouApplyGiftItemView(Context context) {
        this(context, null);
    }

    public ZhaiYouApplyGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_zhaiyou_apply_gift_item, this, true);
        llGiftItme = (LinearLayout) findViewById(R.id.ll_gift_item);
        yzIvGift = (YzImageView) findViewById(R.id.yziv_gift);
        yzivCurrencyType = (YzImageView) findViewById(R.id.yziv_currency_type);
        yztvPrice = (YzTextView) findViewById(R.id.yztv_price);
        // Applies the unfocused look right after inflation: background alpha 0 and no running
        // animation.
        setFocus(false);
    }

    public void setData(GiftBean data) {
        this.data = data;
        // MyRequest compares this tag with the path the load started with, so if setData is called
        // again before a load ends, the earlier result is dropped.
        yzIvGift.setTag(data.getResource());
        ImageLoaderHelper.getInstance().loadGifImage(yzIvGift, UiTool.getSrcPic(data.getResource()), R.mipmap.icon_gift_placehold, new MyRequest(data.getResource(), yzIvGift));
        yztvPrice.setText(UnitUtils.formatFloat(data.getPrice()));
    }

    public void setFocus(boolean focus) {
        if (this.focused != focus) {
            this.focused = focus;
        }
        if (focused) {
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views that share the same background resource; a null background is skipped.
            if (llGiftItme.getBackground() != null) {
                llGiftItme.getBackground().mutate().setAlpha(255);
            }
        } else {
            if (llGiftItme.getBackground() != null) {
                llGiftItme.getBackground().mutate().setAlpha(0);
            }
        }

        // Runs on every call, even when focus did not change, so a drawable that arrived since the
        // last call is brought in line.
        playOrStopAnimation();
    }

    /**
     * Casts the drawable the icon holds to GlideDrawable when it is one. A placeholder of another
     * type is left untouched.
     */
    private void playOrStopAnimation() {
        if (focused) {
            GlideDrawable drawable = yzIvGift.getDrawable() instanceof GlideDrawable ? (GlideDrawable) yzIvGift.getDrawable() : null;
            if (drawable != null && !drawable.isRunning()) {
                drawable.start();
            }
        } else {
            GlideDrawable drawable = yzIvGift.getDrawable() instanceof GlideDrawable ? (GlideDrawable) yzIvGift.getDrawable() : null;
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
            }
        }
    }

    /**
     * Glide listener that puts the loaded image on the view itself instead of leaving that to the
     * target.
     */
    private class MyRequest implements RequestListener<String, GlideDrawable> {

        private String url;
        private ImageView imageView;

        public MyRequest(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            // Returning false lets Glide carry on with its usual failure handling.
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // For example, if setData ran for gift A and then gift B, A's late result carries url
            // A while the tag holds B, so it is ignored.
            if (imageView.getTag().equals(url)) {
                if (resource instanceof GifDrawable) {
                    try {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        // -1 makes the GIF loop without end while it runs.
                        gifDrawable.setLoopCount(-1);
                        imageView.setImageDrawable(gifDrawable);
                        if (focused) {
                            if (!gifDrawable.isRunning()) {
                                gifDrawable.start();
                            }
                        } else {
                            if (gifDrawable.isRunning()) {
                                gifDrawable.stop();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("ChatGiftAdapter " + e);
                    }
                } else {
                    imageView.setImageDrawable(resource);
                }
            }
            // Returning true tells Glide the listener handled the result, so the target does not
            // set the drawable a second time; a stale result therefore never reaches the view.
            return true;
        }
    }

    public GiftBean getData() {
        return data;
    }
}
