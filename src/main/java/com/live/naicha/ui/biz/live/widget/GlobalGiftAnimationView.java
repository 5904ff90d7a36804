/*
 * Plays broadcast banners one at a time. The static entry finds this view by id in a parent and
 * either starts a run or, while one is playing, queues the broadcast as a three-slot array. Each
 * run sets the text and gift picture, measures the banner and slides it across the view. The end
 * listener then polls the next item, so items play in arrival order until the queue is empty and
 * the view hides. clear empties the queue and stops the current run.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.room.PushLiveGlobalNotice;
import com.ixnetor.common.util.DensityUtil;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 全服礼物广播 动画: a banner with the gift and the broadcast text crosses the room from right to
 * left. Broadcasts arriving during a run wait in a queue and play in order.
 */
public class GlobalGiftAnimationView extends FrameLayout {
    /**
     * Length of one crossing in milliseconds.
     */
    private static final long DURATION = 6000;

    private final LinearLayout banner;
    private final FrescoImageView ivGift;
    private final TextView tvContent;
    /**
     * Pending broadcasts as {broadcast, notice, resource} arrays; startAnim reads only slots 0 and
     * 2.
     */
    private final Queue<Object[]> queue = new ConcurrentLinkedQueue<>();
    private ObjectAnimator animator;
    /**
     * True from startAnim until the queue drains or cancelAnim runs; it decides whether a new
     * broadcast waits or plays at once.
     */
    private boolean isPlaying;

    public GlobalGiftAnimationView(Context context) {
        this(context, null);
    }

    public GlobalGiftAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        banner = new LinearLayout(context);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dip2px(10);
        banner.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3FF4F8B);
        background.setCornerRadius(DensityUtil.dip2px(16));
        banner.setBackground(background);
        ivGift = new FrescoImageView(context);
        int giftSize = DensityUtil.dip2px(32);
        banner.addView(ivGift, new LinearLayout.LayoutParams(giftSize, giftSize));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvContent.setSingleLine();
        banner.addView(tvContent);
        addView(banner, new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(36), Gravity.CENTER_VERTICAL));
        // Hidden until the first broadcast plays.
        setVisibility(GONE);
    }

    /**
     * Either bean may be null; resource is the gift picture, null when the broadcast has none.
     */
    public static void startGlobalGiftAnimation(ViewGroup parentView, BroadcastBean broadcastBean, PushLiveGlobalNotice globalNoticeBean, String resource) {
        if (parentView == null) {
            return;
        }
        // When the parent holds no view with this id, the broadcast is dropped, not queued.
        GlobalGiftAnimationView animationView = parentView.findViewById(R.id.global_gift_animation);
        if (animationView == null) {
            return;
        }
        Object[] item = {broadcastBean, globalNoticeBean, resource};
        if (animationView.isPlaying) {
            animationView.queue.offer(item);
        } else {
            animationView.startAnim(item);
        }
    }

    public static void clear(ViewGroup parentView) {
        if (parentView == null) {
            return;
        }
        GlobalGiftAnimationView animationView = parentView.findViewById(R.id.global_gift_animation);
        if (animationView != null) {
            animationView.queue.clear();
            animationView.cancelAnim();
        }
    }

    private void startAnim(Object[] item) {
        isPlaying = true;
        BroadcastBean broadcastBean = (BroadcastBean) item[0];
        String resource = (String) item[2];
        tvContent.setText(broadcastBean != null ? broadcastBean.getRoomfulString() : null);
        ivGift.setVisibility(resource == null ? GONE : VISIBLE);
        if (resource != null) {
            FrescoImageLoader.INSTANCE.showImageWithAttribute(ivGift, resource.startsWith("res://") ? resource : ResourceUrlGetter.getSrcPic(resource));
        }
        setVisibility(View.VISIBLE);
        // Measured unbounded so the banner's full width is known before layout; the run ends once
        // its right edge has passed the left side.
        banner.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Before layout the width is 0, so the screen width is used. Example: a 1080 px view and a
        // 600 px banner animate translationX from 1080 to -600 over 6 seconds.
        float startX = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        animator = ObjectAnimator.ofFloat(banner, View.TRANSLATION_X, startX, -banner.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Chains straight into the next item without hiding, so back-to-back broadcasts
                // show no gap.
                Object[] next = queue.poll();
                if (next != null) {
                    startAnim(next);
                } else {
                    isPlaying = false;
                    setVisibility(GONE);
                }
            }
        });
        animator.start();
    }

    private void cancelAnim() {
        if (animator != null) {
            // Listeners are removed first because cancel also fires onAnimationEnd, which would
            // otherwise poll and start the next queued item.
            animator.removeAllListeners();
            animator.cancel();
        }
        isPlaying = false;
        setVisibility(GONE);
    }
}
