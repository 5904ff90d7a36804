/*
 * Plays an animated WebP through Fresco for a set number of loops, or endlessly, and then applies
 * a chosen end visibility. Every start path ends in start(int), which resets the loop counter,
 * checks the path, tells the listener onStart and installs a new Fresco controller. When the image
 * is set, the controller starts the AnimatedDrawable2 and, unless looping forever, attaches a draw
 * listener that counts each wrap of the frame number. When the wrap count reaches the requested
 * count, cancel stops the drawable, applies the end visibility and reports onComplete. The path,
 * counts, current drawable and listener are fields shared by these steps, and a new start
 * overwrites them.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixtevo.rx.RxException;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;

import javax.annotation.Nullable;

public class WebpAnimationView extends SimpleDraweeView {
    /**
     * 上一个 动画的drawable
     */
    private AnimatedDrawable2 animatedDrawable2;
    /**
     * 动画播放状态的监听
     */
    private OnGiftAnimationListener onGiftAnimationListener;
    /**
     * 需要播放的动画地址
     */
    private String giftResourcePath;
    /**
     * 默认动画播放次数
     */
    private int replayCount = 0;
    /**
     * 已经完整播放的次数
     */
    private int playCount = 0;
    /**
     * 无限循环播放
     */
    public final static int REPEAT_FOREVER = -1;

    /**
     * 一次播放结束后的显示状态
     */
    private int visibilityEnd = GONE;

    private String assetName;
    /**
     * Cleared by the first drawn frame and never set back to true here, so onRealStart fires at
     * most once for the lifetime of this view.
     */
    private boolean isFirstStart = true;

    public WebpAnimationView(Context context) {
        super(context);
        init(context, null);
    }

    public WebpAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 一次播放结束后的显示状态
     */
    public void setVisibilityEnd(int visibility) {
        this.visibilityEnd = visibility;
    }

    /**
     * Init.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WebpAnimationView);
            // With XML attributes the loop count defaults to 1; a view built in code keeps the
            // field value 0, which also ends after one loop (see replay).
            replayCount = array.getInteger(0,1);
            assetName = array.getString(2);
            // Modes 0, 1 and 2 map to VISIBLE, INVISIBLE and GONE; the default 2 gives GONE, and
            // any other value leaves the field's GONE.
            int visibleMode = array.getInt(1, 2);
            switch (visibleMode) {
                case 0:
                    visibilityEnd = VISIBLE;
                    break;
                case 1:
                    visibilityEnd = INVISIBLE;
                    break;
                case 2:
                    visibilityEnd = GONE;
                    break;
            }
            array.recycle();
        }
        // An asset named in XML starts playing at once from the constructor.
        if (assetName != null) {
            startAssetWebpAnimation();
        }
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
        // The path is stored even while hidden, so a later start() plays it.
        giftResourcePath = "asset:///webp/" + assetName + ".webp";
        if (getVisibility() == VISIBLE) { // 可见时才启动，不可见则只记录下动画名
            start();
        }
    }

    /**
     * Start asset webp animation.
     */
    private void startAssetWebpAnimation() {
        if (assetName != null) {
            // Goes through start(String), which also stores the path and uses the current
            // replayCount.
            start("asset:///webp/" + assetName + ".webp");
        }
    }

    /**
     * giftResourcePath 的Setter.
     *
     * @param giftResourcePath giftResourcePath
     */
    public void setGiftResourcePath(String giftResourcePath) {
        this.giftResourcePath = giftResourcePath;
        // An empty path is reported as an error here; when called from start(String, int), it is
        // reported again by start(int).
        if (TextUtils.isEmpty(giftResourcePath)) {
            if (null != onGiftAnimationListener) {
                onGiftAnimationListener.onError(new RxException("sd card 出错"));
            }
        }
    }

    /**
     * 外界调用播放
     */
    public void start() {
        start(this.replayCount);
    }


    /**
     * Start.
     *
     * @param countDownCount the count down count
     */
    public void start(int countDownCount) {
        // Resets the counter and saves the count, so a later start() repeats with the same count.
        this.playCount = 0;
        this.replayCount = countDownCount;
        if (TextUtils.isEmpty(giftResourcePath)) {
            LogUtils.i("请传入不为空的礼物文件地址");
            if (null != onGiftAnimationListener) {
                onGiftAnimationListener.onError(new RxException("请传入不为空的礼物文件地址"));
            }
            return;
        }
        // onStart comes before loading; onRealStart follows only once a frame is drawn.
        if (null != onGiftAnimationListener) {
            onGiftAnimationListener.onStart();
        }
        startAnimation(countDownCount);
    }

    /**
     * 外界调用播放
     */
    public void start(String giftFileAddress) {
        start(giftFileAddress, this.replayCount);
    }

    /**
     * Start.
     *
     * @param giftFileAddress the gift file address
     * @param countDownCount  the count down count
     */
    public void start(String giftFileAddress, int countDownCount) {
        // The path is stored first because start(int) reads it.
        setGiftResourcePath(giftFileAddress);
        start(countDownCount);
    }

    /**
     * Stop.
     */
    public void stop() {
        cancel();
    }

    /**
     * 播放
     */
    private void startAnimation(int countDownCount) {
        // Made visible before loading, which undoes the end visibility set by an earlier cancel.
        setVisibility(VISIBLE);
        if (TextUtils.isEmpty(giftResourcePath)) {
            LogUtils.e("sd card 出错");
            cancel();
            if (null != onGiftAnimationListener) {
                onGiftAnimationListener.onError(new RxException("sd card 出错"));
            }
            return;
        }
        // Each call builds and installs a new controller, which loads the URI and then triggers
        // onFinalImageSet.
        setController(buildDraweeController(countDownCount));
    }

    /**
     * Build drawee controller drawee controller.
     *
     * @param countDownCount the count down count
     * @return the drawee controller
     */
    private DraweeController buildDraweeController(final int countDownCount) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(giftResourcePath)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        // Only AnimatedDrawable2 results are started and counted; any other image
                        // is shown without loop tracking or a completion callback.
                        if (anim instanceof AnimatedDrawable2) {
                            anim.start();
                            AnimatedDrawable2 animatedDrawable2 = ((AnimatedDrawable2) anim);
                            // Kept for isRunning and cancel.
                            WebpAnimationView.this.animatedDrawable2 = animatedDrawable2;
                            //将该动画塞到Tag中
                            setTag(animatedDrawable2);
                            //无限循环播放时不计数，直接返回
                            if (countDownCount == REPEAT_FOREVER) {
                                return;
                            }
                            //循环监听，自己去计算一个循环是否完毕
                            animatedDrawable2.setDrawListener(new AnimatedDrawable2.DrawListener() {
                                // Highest frame number seen in the current loop.
                                int lastFrameNum = 0;

                                @Override
                                public void onDraw(AnimatedDrawable2 drawable,
                                                   FrameScheduler frameScheduler,
                                                   int frameNumber,
                                                   boolean drawFinished,
                                                   boolean droppedFrame,
                                                   long startTime,
                                                   long runningAverageDrawTime,
                                                   long instantaneousDrawTime,
                                                   long startTimeMs,
                                                   long endTimeMs,
                                                   long runningAverageDrawTimeMs,
                                                   long instantaneousDrawTimeMs) {
                                    if (isFirstStart) {
                                        isFirstStart = false;
                                        if (null != onGiftAnimationListener) {
                                            onGiftAnimationListener.onRealStart();
                                        }
                                    }
                                    // A frame number lower than the last one means the animation
                                    // wrapped to its start, which counts one finished loop; for
                                    // example, frames 0 to 11 followed by 0 trigger a replay.
                                    if (lastFrameNum > frameNumber) {
                                        replay();
                                    } else {
                                        lastFrameNum = frameNumber;
                                    }
                                }

                                // Counts a loop and stops once playCount reaches countDownCount.
                                // With a count of 2, the first wrap gives 1 and continues, and the
                                // second gives 2 and cancels. A count of 0 ends after the first
                                // loop.
                                private boolean replay() {
                                    playCount++;
                                    if (null != onGiftAnimationListener) {
                                        onGiftAnimationListener.onRePlay(playCount);
                                    }
                                    //满足播放次数,进行取消该动画
                                    if (countDownCount <= playCount) {
                                        cancel();
                                        return true;
                                    }
                                    // Resets so the next loop's frames count up from scratch.
                                    lastFrameNum = 0;
                                    return false;
                                }
                            });
                        }
                    }
                })
                .build();
    }


    /**
     * Sets on gift animation listener.
     *
     * @param onGiftAnimationListener the on gift animation listener
     */
    public void setOnGiftAnimationListener(OnGiftAnimationListener onGiftAnimationListener) {
        this.onGiftAnimationListener = onGiftAnimationListener;
    }

    public boolean isRunning(){
        // False until a drawable has been loaded; after that it mirrors the drawable's running
        // state.
        return animatedDrawable2!=null&&animatedDrawable2.isRunning();
    }

    /**
     * Cancel.
     */
    private void cancel() {
        //动画结束，进行状态还原
        if(animatedDrawable2!=null){
            animatedDrawable2.stop();
        }
        // The end visibility is applied even when nothing was loaded, as for an empty path in
        // startAnimation.
        setVisibility(visibilityEnd);
        // 动画加载过才会回调
        if (null != onGiftAnimationListener && null != animatedDrawable2) {
            onGiftAnimationListener.onComplete();
        }
    }

    /**
     * The type On gift animation listener.
     */
    public static class OnGiftAnimationListener {

        /**
         * On complete.
         */
        public void onComplete() {
        }

        /**
         * On replay.
         *
         * @param repeated the repeated
         */
        public void onRePlay(int repeated) {
        }

        /**
         * On start.
         */
        public void onStart() {
        }
        /**
         * 真正开始执行播放
         */
        public void onRealStart(){}

        /**
         * On error.
         *
         * @param rxException the rx exception
         */
        public void onError(Throwable rxException) {
        }
    }

}
