/*
 * Covers a live room while it waits, showing a background image, a loading or status icon and a
 * tip line. One setLoadBitmap overload loads an image from a URL, scales it to 100x100 and passes
 * it to the other, which blurs it and shows it as the background. setViewWaitType and
 * setAnchorWaitState choose the icon, tip text and visibility for each WAITE_TYPE constant.
 * dismiss hides the whole view 100 ms later.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.ImageUtil;

public class LiveWaitView extends BaseCustomView {

    /**
     * Wait types read by setViewWaitType; setAnchorWaitState acts only on LOADING_PLAYER and EXIT.
     */
    public static final int WAITE_TYPE_LOADING = 1;
    public static final int WAITE_TYPE_PAUSE = 2;
    public static final int WAITE_TYPE_LOADING_PLAYER = 3;
    public static final int WAITE_TYPE_EXIT =4;

    private ImageView iv_bg;
    private ImageView iv_loading;
    private TextView tv_tips;
    /**
     * Guards initView so the layout is inflated once even if initView is reached more than once.
     */
    private boolean isInit;
    private Bitmap loadingBitmap;

    public LiveWaitView(Context context) {
        super(context);
        initView();
    }

    public LiveWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    protected void initView() {
        if (isInit) return;
        isInit = true;
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_loading, this);
        iv_bg = (ImageView) findViewById(com.naichalive.android.R.id.a2w);
        iv_loading = (ImageView) findViewById(com.ixtevo.rx.R.id.iv_loading);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
    }

    public void setLoadBitmap(String src) {
        // When the image arrives, the callback scales it to 100x100, runs ImageUtil.getAlphaBitmap
        // on it and hands it to the overload below with skipBlur false, so it is also blurred.
        ImageLoaderHelper.getInstance().getBitmapWithoutImageView(getContext(), src, -1, -1, false, -1, -1, new ImageLoaderHelper.SimpleBitmapListener() {
            @Override
            public void getOriginalBitmap(Bitmap bitmap) {
                LogUtils.i("setLoadBitmap-》"+src);
                Bitmap zoomBitmap = ImageUtil.zoomBitmap(bitmap, 100, 100);
                Bitmap croppedBitmap = ImageUtil.getAlphaBitmap(zoomBitmap);
                LiveWaitView.this.setLoadBitmap(croppedBitmap, false);
            }
        });
    }

    /**
     * A null bitmap shows the default background and clears loadingBitmap, so the next non-null
     * bitmap is always applied. The same Bitmap instance passed again is skipped, which avoids
     * blurring twice; the check compares references, so a new but identical bitmap is processed
     * again. skipBlur false blurs with radius 11 before display.
     */
    public void setLoadBitmap(Bitmap bitmap, boolean skipBlur) {
        iv_bg.setVisibility(VISIBLE);
        if (bitmap == null) {
            iv_bg.setImageResource(R.mipmap.broadcast_live_bg);
            loadingBitmap = null;
        } else {
            if (loadingBitmap != bitmap) {
                Bitmap bgBitmap = skipBlur ? bitmap : ImageUtil.getBlurBitmap(bitmap, 11);
                iv_bg.setImageBitmap(bgBitmap);
                loadingBitmap = bitmap;
            }
        }
    }

    /**
     * Forces the view visible. LOADING_PLAYER shows only the given background, EXIT adds the
     * network icon and the given text, and any other type changes nothing but visibility.
     */
    public void setAnchorWaitState(int waitType, int bgResId, String text) {
        setVisibility(VISIBLE);
        switch (waitType) {
            case LiveWaitView.WAITE_TYPE_LOADING_PLAYER:
                iv_bg.setImageResource(bgResId);
                iv_loading.setVisibility(INVISIBLE);
                tv_tips.setVisibility(INVISIBLE);
                break;
            case LiveWaitView.WAITE_TYPE_EXIT:
                iv_bg.setImageResource(bgResId);
                iv_loading.setVisibility(VISIBLE);
                tv_tips.setVisibility(VISIBLE);
                iv_loading.setImageResource(R.mipmap.icon_obs_live_network_not_good);
                tv_tips.setText(text);
                break;
        }
    }

    public void setViewWaitType(int type) {
        setViewWaitType(type, false);
    }

    /**
     * The view, icon and tip are made visible first, so each case starts from a known state and
     * hides only what it does not use. shortTerm matters only for PAUSE, where it selects the
     * small pause icon.
     */
    public void setViewWaitType(int type, boolean shortTerm) {
        setVisibility(VISIBLE);
        iv_loading.setVisibility(VISIBLE);
        tv_tips.setVisibility(VISIBLE);
        switch (type) {
            case LiveWaitView.WAITE_TYPE_LOADING:
                iv_bg.setVisibility(VISIBLE);
                // An animation-list resource set this way yields an AnimationDrawable that does
                // not run until started; the cast relies on anim_common_loading being one.
                iv_loading.setImageResource(R.drawable.anim_common_loading);
                ((AnimationDrawable) iv_loading.getDrawable()).start();
                tv_tips.setText(R.string.room_enter_loading_text);
                tv_tips.setVisibility(GONE);
                break;
            case LiveWaitView.WAITE_TYPE_PAUSE:
                iv_loading.setImageResource(shortTerm ? R.mipmap.icon_live_pause_small : R.mipmap.icon_live_pause);
                tv_tips.setVisibility(VISIBLE);
                tv_tips.setText(R.string.tips_anchor_pause_and_come_back_soon);
                break;
            case LiveWaitView.WAITE_TYPE_LOADING_PLAYER:
                iv_loading.setImageResource(R.drawable.anim_common_loading);
                ((AnimationDrawable) iv_loading.getDrawable()).start();
                tv_tips.setVisibility(VISIBLE);
                tv_tips.setText(R.string.tips_room_player_loading);
                tv_tips.setVisibility(GONE);
                break;
            // Hides icon and tip but leaves the background as it was.
            case WAITE_TYPE_EXIT:
                iv_loading.setVisibility(GONE);
                tv_tips.setVisibility(GONE);
                break;
        }
    }


    public void dismiss() {
        // Hiding is posted 100 ms ahead, so a setViewWaitType call made inside that window is
        // still overridden by GONE when the runnable runs.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }, 100);
    }


    /**
     * Hides only the background; setLoadBitmap and the LOADING wait type make it visible again.
     */
    public void setBgGone() {
        iv_bg.setVisibility(GONE);
    }
}
