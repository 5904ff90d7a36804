/*
 * Plays an animated broadcast, one at a time, when a user becomes a guardian: the avatar and
 * nickname over an animated WebP background. Callers use the static startOpenGuardianAnimation,
 * which finds the instance in the parent by ID. While one broadcast plays, later events wait in a
 * FIFO queue, and each stop callback starts the next. The static clear empties the queue, stops
 * the animation and hides the view.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.PushSomeoneBeGuardian;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 开通守护广播 动画
 */
public class OpenGuardianAnimationView extends FrameLayout {

    private Context mContext;

    private WebpAnimationView2 openBg;
    private FrescoImageView iconHead;
    private YzTextView openName;

    /**
     * Thread-safe FIFO of broadcasts that arrived while another one was playing.
     */
    private Queue<PushSomeoneBeGuardian> guardianQueue = new ConcurrentLinkedQueue<>();

    /**
     * True from the start of one animation until the queue is empty after the last one stops,
     * or until playback is cancelled.
     */
    private boolean isPlaying = false;
    private ImageView openDesc;

    public OpenGuardianAnimationView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public OpenGuardianAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_live_open_guardian, this);
        openBg = findViewById(R.id.og_bg);
        iconHead = findViewById(R.id.icon_head);
        openName = findViewById(R.id.open_name);
        openDesc = findViewById(R.id.open_desc);
    }

    public static void startOpenGuardianAnimation(ViewGroup parentView, PushSomeoneBeGuardian guardian) {
        // Expects the parent to contain a view with this ID; all playback state lives in that one
        // instance.
        OpenGuardianAnimationView openGuardianAnimationView = parentView.findViewById(R.id.open_guardian_animation);
        openGuardianAnimationView.showOpenGuardianAnimation(guardian, openGuardianAnimationView, parentView);
    }

    private void showOpenGuardianAnimation(PushSomeoneBeGuardian guardian, OpenGuardianAnimationView animationView, ViewGroup parentView) {
        // Example: three events in a row play the first at once and queue the other two.
        if (isPlaying) {
            guardianQueue.offer(guardian);
        } else {
            startAnim(guardian);
        }
    }

    private void startAnim(PushSomeoneBeGuardian guardian) {
        isPlaying = true;
        // The placeholder avatar shows until the face image loads.
        FrescoImageLoader.INSTANCE.showImageWithAttribute(iconHead, ResourceUrlGetter.getSrcPic(guardian.getUserFaceImg()), R.mipmap.avatar_face_guardian_holder);
        openName.setText(guardian.getUserNickName());
        setVisibility(View.VISIBLE);
        openBg.startAnimation();
        // The stop callback drives the chain: isPlaying stays true between queued items and turns
        // false only when a stop finds the queue empty.
        openBg.setWebpAnimationListener(new WebpAnimationView2.WebpAnimationListener() {
            PushSomeoneBeGuardian beGuardianueue = null;

            @Override
            public void onAnimationStart(AnimatedDrawable2 animatedDrawable2) {
                // Head, name and description become visible only once the background actually
                // starts.
                iconHead.setVisibility(VISIBLE);
                openName.setVisibility(VISIBLE);
                openDesc.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationStop(AnimatedDrawable2 animatedDrawable2) {
                setVisibility(View.GONE);
                if (!guardianQueue.isEmpty()) {
                    beGuardianueue = guardianQueue.poll();
                    startAnim(beGuardianueue);
                } else {
                    isPlaying = false;
                }
            }
        });
    }

    /**
     * Stops playback, empties the queue, resets isPlaying and hides the view.
     */
    private void cancelAnim() {
        guardianQueue.clear();
        if (openBg != null) {
            openBg.stopAnimation();
        }
        isPlaying = false;
        setVisibility(GONE);
    }

    public static void clear(ViewGroup parentView) {
        if (null == parentView) {
            return;
        }
        // A missing parent or a missing view makes clear a no-op.
        OpenGuardianAnimationView giftAnim = parentView.findViewById(R.id.open_guardian_animation);
        if (giftAnim != null) {
            giftAnim.cancelAnim();
        }

    }

    public boolean isAnimating() {
        return isPlaying;
    }

}
