/*
 * Launches eighteen VolumePointView particles, each added to the activity's decor view, that
 * animate from around a start view toward the bottom-left of an end view. Nine start left of the
 * start view (createVolumePointView) and nine start just past its right edge
 * (createVolumePointView3). Each gets its own height number, degree and start offset, and its
 * listener calls clearAnimation on itself when its animation ends. Only anim10's listener also
 * fires the helper's OnSendMsgAnimationListener. Positions come from getLocationInWindow and
 * measured sizes, so both views must already be laid out when startAnimation runs.
 */
package com.live.naicha.ui.biz.chat;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.live.naicha.ui.biz.chat.widget.VolumePointView;

/**
 * 贝塞尔动画助手类
 */
public class BeizerAnimationHelper {

    /**
     * Extra x shift added to each end point: 0 for left-side particles and 40 for right-side ones,
     * so the right-hand group lands 40 px further right.
     */
    private static final int MOVE_RIGHT_0 = 0;
    private static final int MOVE_RIGHT_40 = 40;

    /**
     * Particle fields exist so each anonymous listener can reach the view it belongs to; they are
     * reassigned on every startAnimation call.
     */
    VolumePointView anim1;
    VolumePointView anim2;
    VolumePointView anim3;
    VolumePointView anim4;
    VolumePointView anim5;
    VolumePointView anim6;
    VolumePointView anim7;
    VolumePointView anim8;
    VolumePointView anim9;
    VolumePointView anim10;
    VolumePointView anim11;
    VolumePointView anim12;
    VolumePointView anim13;
    VolumePointView anim14;
    VolumePointView anim15;
    VolumePointView anim16;
    VolumePointView anim17;
    VolumePointView anim18;
    /**
     * Origin view; both factory methods read its window position and measured size.
     */
    private View     mStartViewOne;
    /**
     * Target view; every end point is measured from its window x and its bottom edge.
     */
    private View     mEndView;
    private Activity mActivity;
    /**
     * Fired from anim10's end callback, not after all eighteen particles finish.
     */
    private OnSendMsgAnimationListener mOnSendMsgAnimationListener;

    /**
     * Only stores references; nothing is measured or added until startAnimation.
     */
    public BeizerAnimationHelper(View startViewOne, View endView, Activity activity, OnSendMsgAnimationListener OnSendMsgAnimationListener) {
        this.mActivity = activity;
        this.mStartViewOne = startViewOne;
        this.mEndView = endView;
        this.mOnSendMsgAnimationListener = OnSendMsgAnimationListener;
    }

    /**
     * Each call adds eighteen new views to the decor view, so calling it again while particles are
     * still running stacks a second set.
     */
    public void startAnimation() {
        // Left fan: startPosX runs from -10 to -185 and degree from 210 down to 0, while
        // heightNumber rises from 3 to 6 at anim5 and falls back to 3.
        anim1 = createVolumePointView(3, 210, -10, 0, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim1.clearAnimation(anim1);}
        });
        anim2 = createVolumePointView(4, 190, -25, -2, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim2.clearAnimation(anim2);}
        });
        anim3 = createVolumePointView(4, 170, -40, -3, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim3.clearAnimation(anim3);}
        });
        anim4 = createVolumePointView(5, 150, -58, -4, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim4.clearAnimation(anim4);}
        });
        anim5 = createVolumePointView(6, 120, -87, -6, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim5.clearAnimation(anim5);}
        });
        anim6 = createVolumePointView(5, 90, -110, -4, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim6.clearAnimation(anim6);}
        });
        anim7 = createVolumePointView(4, 60, -135, -3, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim7.clearAnimation(anim7);}
        });
        anim8 = createVolumePointView(4, 30, -160, -1, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim8.clearAnimation(anim8);}
        });
        anim9 = createVolumePointView(3, 0, -185, 0, MOVE_RIGHT_0, 0, MOVE_RIGHT_0, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim9.clearAnimation(anim9);}
        });
        // Right fan mirrors the left: startPosX runs from 0 to 185 from the right edge, and
        // MOVE_RIGHT_40 pushes every end point 40 px right.
        anim10 = createVolumePointView3(3, 210, 0, 0, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {
                anim10.clearAnimation(anim10);
                // This call throws if the helper was built with a null listener.
                mOnSendMsgAnimationListener.animationEnd();
            }
        });
        anim11 = createVolumePointView3(3, 190, 17, -2, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim11.clearAnimation(anim11);}
        });
        anim12 = createVolumePointView3(4, 170, 34, -3, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim12.clearAnimation(anim12);}
        });
        anim13 = createVolumePointView3(4, 150, 55, -4, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim13.clearAnimation(anim13);}
        });
        anim14 = createVolumePointView3(5, 120, 80, -6, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim14.clearAnimation(anim14);}
        });
        anim15 = createVolumePointView3(6, 90, 105, -7, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim15.clearAnimation(anim15);}
        });
        anim16 = createVolumePointView3(4, 60, 135, -3, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim16.clearAnimation(anim16);}
        });
        anim17 = createVolumePointView3(4, 30, 160, -1, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim17.clearAnimation(anim17);}
        });
        anim18 = createVolumePointView3(3, 0, 185, 0, MOVE_RIGHT_0, 0, MOVE_RIGHT_40, mStartViewOne, new VolumePointView.OnAnimationListener() {
            @Override
            public void animationEnd() {anim18.clearAnimation(anim18);}
        });
    }

    /**
     * Start y is the start view's window top plus half its measured height (integer division) plus
     * 4, and start x is its left edge. Example: view at (100, 500) with height 40 gives base (100,
     * 524), so anim5's offset (-87, -6) starts at (13, 518). The end point is the end view's left
     * x plus endPosX and right, at its bottom y plus endPosY.
     */
    private VolumePointView createVolumePointView(int heightNumber, int degree, int startPosX, int startPosY, int endPosX, int endPosY, int right, View startView, VolumePointView.OnAnimationListener onAnimationListener) {
        VolumePointView imgAnim = new VolumePointView(mActivity, heightNumber, degree, onAnimationListener);

        int[] startZoneLocation = new int[2];
        startView.getLocationInWindow(startZoneLocation);
        int commixX1 = startZoneLocation[0];
        int offsetLeft = 4;
        int commixY1 = startZoneLocation[1] + (startView.getMeasuredHeight() / 2 + offsetLeft);
        imgAnim.setStartPosition(new Point(commixX1 + startPosX, commixY1 + startPosY));

        // The decor view is the window's top-level view, so particles draw above all activity
        // content wherever the two views sit.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        rootView.addView(imgAnim);

        int[] endZoneLocation = new int[2];
        mEndView.getLocationInWindow(endZoneLocation);
        int commixX2 = endZoneLocation[0];
        int commixY2 = endZoneLocation[1] + mEndView.getMeasuredHeight();
        imgAnim.setEndPosition(new Point(commixX2 + endPosX + right, commixY2 + endPosY));

        // Starts only after both points are set and the view is attached.
        imgAnim.startBeizerAnimation();
        return imgAnim;
    }

    /**
     * Same as createVolumePointView, except the base x moves past the start view's right edge by
     * its measured width plus 4. Example: view at x 100 and width 60 gives base x 164, so anim14's
     * offset of 80 starts at x 244.
     */
    private VolumePointView createVolumePointView3(int heightNumber, int degree, int startPosX, int startPosY, int endPosX, int endPosY, int right, View startView, VolumePointView.OnAnimationListener onAnimationListener) {
        VolumePointView imgAnim = new VolumePointView(mActivity, heightNumber, degree, onAnimationListener);

        int[] startZoneLocation = new int[2];
        startView.getLocationInWindow(startZoneLocation);
        int commixX1 = startZoneLocation[0];
        int offsetLeft = 4;
        int commixY1 = startZoneLocation[1] + (startView.getMeasuredHeight() / 2 + offsetLeft);
        int offsetRight = 4;
        commixX1 += startView.getMeasuredWidth() + offsetRight;
        imgAnim.setStartPosition(new Point(commixX1 + startPosX, commixY1 + startPosY));

        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        rootView.addView(imgAnim);

        int[] endZoneLocation = new int[2];
        mEndView.getLocationInWindow(endZoneLocation);
        int commixX2 = endZoneLocation[0];
        int commixY2 = endZoneLocation[1] + mEndView.getMeasuredHeight();
        imgAnim.setEndPosition(new Point(commixX2 + endPosX + right, commixY2 + endPosY));

        imgAnim.startBeizerAnimation();
        return imgAnim;
    }

    /**
     * Callback for the owner of the helper; it is invoked once per startAnimation, when anim10
     * ends.
     */
    public interface OnSendMsgAnimationListener {
        void animationEnd();
    }
}
