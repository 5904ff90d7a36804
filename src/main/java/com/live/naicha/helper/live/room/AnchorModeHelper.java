/*
 * Turns horizontal swipes on a live room into a switch between two anchor modes, 1 and -1, by
 * dragging and fading the view that the listener supplies. handleTouchEvent follows each gesture:
 * DOWN decides whether the touch counts, MOVE drags the view, and UP or CANCEL chooses between a
 * mode-switch animation and a snap-back. The mode switch slides the view out, flips anchorMode,
 * notifies the listener and then fades the view back in. The shared animationRunning flag blocks
 * all touch handling while either animation runs.
 */
package com.live.naicha.helper.live.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;

public class AnchorModeHelper {
    //滑动事件
    private float startX = -1;
    /**
     * Signed horizontal offset in screen pixels from the anchored start; positive means rightward.
     */
    private float movedDistance = 0;
    private long downTime = 0;
    /**
     * Flipped by multiplying by -1 when the move-out animation ends, so it only ever holds 1 or
     * -1.
     */
    private int anchorMode = 1;//1竖屏 -1横屏 横竖切换默认值
    private AnchorModeSwitchListener listener;
    private boolean animationRunning = false;//动画执行过程中不处理触摸事件

    private final int DEFAULT_DURATION = 500;//默认动画执行时间
    private boolean mIsTouchEffectiveArea = true;//touch是否在目标区域内

    public AnchorModeHelper(AnchorModeSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Always returns false, so the caller never sees the event as consumed.
     */
    public boolean handleTouchEvent(MotionEvent event, View roomView) {
        if (animationRunning) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mIsTouchEffectiveArea) {
                    return false;
                }

                float nowX = event.getRawX();
                // startX of -1 means no gesture is anchored yet; the first MOVE, not DOWN, records
                // the start position and time, and no drag happens until the next MOVE.
                if (startX == -1) {
                    startX = nowX;
                    downTime = System.currentTimeMillis();
                    return false;
                }
                //滑动
                movedDistance = nowX - startX;
                setMoveView(movedDistance);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting startX lets the next gesture's first MOVE re-anchor; movedDistance
                // keeps its value and feeds the checks below.
                startX = -1;
                long time = System.currentTimeMillis() - downTime;
                // Velocity is in pixels per millisecond, measured from the first MOVE: 300 px in
                // 100 ms gives 3, above the threshold of 2, so a quick flick switches modes even
                // if the view has not passed half its width.
                if (time < 500 && scrollVelocityX(movedDistance / time)) {
                    //横竖屏切换
                    startChangeModeAnimation();
                } else if (Math.abs(getParentView().getTranslationX()) > getParentView().getWidth() / 2) {
                    // A slow drag switches modes only once the view has been translated past half
                    // its width, for example more than 540 px on a 1080 px view; anything less
                    // snaps back.
                    startChangeModeAnimation();
                } else {
                    startNon_changeAnimation();
                }

                break;
            // Swipes that start on the viewer list are ignored only while that list is not shown
            // in full; see isInTargetViewArea.
            case MotionEvent.ACTION_DOWN:
                //判断Touch是否在目标区域
                mIsTouchEffectiveArea = !isInTargetViewArea(event, roomView.findViewById(R.id.content_top).findViewById(R.id.recycler_view_viewer));
                break;
        }
        return false;
    }

    /**
     * Mode -1 accepts only a fast leftward (negative) swipe and mode 1 only a fast rightward one,
     * matching the direction setMoveView lets the view move.
     */
    private boolean scrollVelocityX(float velocityx) {
        if (anchorMode == -1) return velocityx < -2;
        else return velocityx > 2;
    }

    /**
     * 非切换模式动画处理
     */
    private void startNon_changeAnimation() {
        //判断是否在滑动过程
        if (Math.abs(movedDistance) <= 0) {
            return;
        }
        if (animationRunning) return;

        Animator animator = getMoveBackAnimator();
        animator.addListener(animatorListener);
        animator.start();
    }

    private Animator getMoveBackAnimator() {
        // Duration scales with how far the view has faded: alpha 0.75 gives (1 - 0.75) * 500 = 125
        // ms, and a fully opaque view gets 0 ms.
        int duration = (int) ((1 - getParentView().getAlpha()) * DEFAULT_DURATION);
        ObjectAnimator translation = ObjectAnimator.ofFloat(getParentView(), "translationX", getParentView().getTranslationX(), 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(getParentView(), "alpha", getParentView().getAlpha(), 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(alpha, translation);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * 横竖切换模式动画处理 展开信息
     */
    private void startChangeModeAnimation() {
        if (animationRunning) return;

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators are built before the set starts, so each captures the current alpha,
        // translation and mode as its start and end values.
        Animator a1 = getMoveOutAnimator();
        Animator a2 = getNewModeDisplayAnimator();
        a2.setStartDelay(50);
        //动画监听
        animatorSet.addListener(animatorListener);
        //移出状态回调
        a1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The mode flips only after the view has fully left, and the listener learns the
                // new value before the fade-in begins.
                anchorMode = anchorMode * -1;
                //通知变更
                listener.switchAnchorMode(anchorMode);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Because a2 has a 50 ms start delay, there is a short pause between the slide-out and the
        // fade-in.
        animatorSet.playSequentially(a1, a2);
        animatorSet.start();
    }

    /**
     * This listener is attached to the outer set or to the snap-back animator, so animationRunning
     * stays true across the whole sequence and handleTouchEvent drops every event in the meantime.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            animationRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animationRunning = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private Animator getMoveOutAnimator() {
        // Duration scales with the remaining opacity, so alpha 0.75 gives 375 ms; the view exits
        // to -width in mode -1 and to +width otherwise, and the mode is read before it flips.
        int duration = (int) (getParentView().getAlpha() * DEFAULT_DURATION);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(getParentView(), "alpha", getParentView().getAlpha(), 0);
        ObjectAnimator translation = ObjectAnimator.ofFloat(getParentView(), "translationX", getParentView().getTranslationX(),
                anchorMode == -1 ? -getParentView().getWidth() : getParentView().getWidth());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, translation);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * The view is fetched from the listener on every call, so the listener must be non-null and
     * return the same view throughout an animation.
     */
    private View getParentView() {
        return listener.getAnimationView();
    }

    /**
     * Moves against the allowed direction return early and leave the view where it was.
     */
    private void setMoveView(float movedistance) {
        //操作过程
        if ((anchorMode == -1 && movedistance > 0)
                || (anchorMode != -1 && movedistance < 0)) {
            return;
        }
        // Opacity falls linearly with distance: a 270 px drag on a 1080 px view gives (1080 - 270)
        // / 1080 = 0.75, and a full-width drag gives 0.
        float alpha = (getParentView().getWidth() - Math.abs(movedistance))
                / getParentView().getWidth();
        getParentView().setAlpha(alpha);
        getParentView().setTranslationX(movedistance);
    }

    /**
     * 新布局渐现动画
     *
     * @return 动画组
     */
    private Animator getNewModeDisplayAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator a2 = ObjectAnimator.ofFloat(getParentView(), "alpha", 0, 1);
        // a3 starts from the negated offset captured when it was built, so the view re-enters from
        // the opposite side, for example from -400 after leaving at +400.
        Animator a3 = ObjectAnimator.ofFloat(getParentView(), "translationX", -getParentView().getTranslationX(), 0);
        animatorSet.setDuration(500);
        a2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getParentView().setTranslationX(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(a2, a3);
        return animatorSet;
    }

    /**
     * Receives the new mode (1 or -1) after the move-out animation, and supplies the view that
     * every drag and animation acts on.
     */
    public interface AnchorModeSwitchListener {
        void switchAnchorMode(int mode);

        View getAnimationView();
    }

    /**
     * 返回手指触摸的点是否在指定view内
     */
    private boolean isInTargetViewArea(MotionEvent event, View targetView) {
        // Returning false leaves swipes enabled while the layout is not ready.
        if (targetView == null) {
            // 当前还没有view创建完成
            return false;
        }
        if (targetView instanceof RecyclerView) {
            // The layout manager is cast to LinearLayoutManager, so the list must use one or a
            // subclass of it.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) targetView).getLayoutManager();
            // 第一个可见的条目
            int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // 最后一个可见条目
            int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // When every child is completely visible, or there are fewer than two children, the
            // touch is treated as outside the list and the swipe may switch modes.
            if ((firstVisibleItemPosition == 0 && lastVisibleItemPosition == linearLayoutManager.getChildCount() - 1) || linearLayoutManager.getChildCount() < 2) {
                // 显示全部内容
                return false;
            }
        }

        int[] position = new int[2];
        targetView.getLocationOnScreen(position);
        Rect rect = new Rect();
        targetView.getDrawingRect(rect);
        // The drawing rect gives the view's size, and shifting it by the screen position gives its
        // screen bounds: a 300x150 view at (100, 200) with no scroll offset becomes (100, 200,
        // 400, 350), which is matched against the raw touch point.
        rect.left = position[0];
        rect.top = position[1];
        rect.right = rect.right + position[0];
        rect.bottom = rect.bottom + position[1];

        if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return true;
        } else {
            return false;
        }
    }

}
