/*
 * Slides a home page's title views up and its bottom bar views down out of sight, then back again,
 * using one set of parallel translationY animations lasting 500 ms. The shown or hidden state is
 * stored as a Boolean tag on every animated view and read back from the first title view, with the
 * cached isShow flag as the fallback when no such tag exists. hide records the bar heights that
 * show and showBottom later use as their start offsets, so until hide has run those offsets are 0,
 * apart from a bottom height set through setBottomBarHeight. Each animating call cancels the
 * running set before building a new one.
 */
package com.ixtevo.main.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageTitleBarNavigationBarHelper {
    public static final int IS_SHOW = 1;
    private List<View> mTitleList;
    private List<View> mBottomTitlesList;
    /**
     * Only the most recently started set is kept, so the next call can cancel it before animating
     * the same views again.
     */
    private AnimatorSet mAnimatorSet;
    private int mDuration = 500;
    List<Animator> animatorList = new ArrayList();
    /**
     * Set only by hide, which means show animates title views from -0 to 0 until a hide has stored
     * a real height.
     */
    private float mTitleBarHeight = 0;
    private float mNavigationBarHeight = 0;
    private boolean isShow = true;

    //当前状态是否显示
    public boolean isShow() {
        // A tag that hide or show wrote on the first title view takes precedence over the cached
        // flag.
        if (CollectionsUtils.isNotEmpty(mTitleList) && mTitleList.get(0).getTag() instanceof Boolean) {
            isShow = (Boolean) mTitleList.get(0).getTag();
        }
        return isShow;
    }

    public HomePageTitleBarNavigationBarHelper(List<View> titleViews, List<View> bottomTitlesList) {
        mTitleList = titleViews;
        mBottomTitlesList = bottomTitlesList;
    }

    public void hide(float titleBarHeight, float navigationBarHeight
            , List<View> titleViews, List<View> bottomTitlesList) {

        final boolean isContainTitleViews = CollectionsUtils.isNotEmpty(titleViews);
        if (isContainTitleViews && titleViews.get(0).getTag() instanceof Boolean) {
            isShow = (Boolean) titleViews.get(0).getTag();
        }

        LogUtils.i("BarHelper--->hide->当前状态是->" + isShow);
        // When the views are already hidden, a second hide returns here and does not replay the
        // animation.
        if (!isShow) {
            return;
        }

        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        mTitleBarHeight = titleBarHeight;
        mNavigationBarHeight = navigationBarHeight;
        animatorList.clear();

        for (View titleView : titleViews) {
            titleView.setTag(false);
            // For titleBarHeight 120 and navigationBarHeight 150, each title view moves from 0 to
            // -120 px and each bottom view from 0 to 150 px, all at the same time.
            ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, "translationY", 0, -mTitleBarHeight);
            animatorList.add(animator);
        }


        for (View bottomTitle : bottomTitlesList) {
            bottomTitle.setTag(false);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomTitle, "translationY", 0, mNavigationBarHeight);
            animatorList.add(animator2);
        }


        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
        LogUtils.i("执行动画hide");
    }

    public void show(List<View> titleViews, List<View> bottomTitlesList) {
        if (titleViews != null && !titleViews.isEmpty() && titleViews.get(0).getTag() instanceof Boolean) {
            isShow = (Boolean) titleViews.get(0).getTag();
        }
        LogUtils.i("BarHelper--->show->当前状态是->" + isShow);

        // When the views are already shown, returning here keeps a repeated show from snapping
        // them to the hidden offset and animating back.
        if (isShow) {
            return;
        }
        if (null != mAnimatorSet) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        animatorList.clear();
        if (null != titleViews) {
            for (View titleView : titleViews) {
                titleView.setTag(true);
                ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, "translationY", -mTitleBarHeight, 0);
                animatorList.add(animator);
            }
        }

        for (View bottomTitle : bottomTitlesList) {
            bottomTitle.setTag(true);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomTitle, "translationY", mNavigationBarHeight, 0);
            animatorList.add(animator2);
        }
        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
        LogUtils.i("BarHelper 执行动画show");
    }

    /**
     * Brings back only the bottom views, with no state check and no change to the title views'
     * tags, so isShow still reports the title views' state afterwards.
     */
    public void showBottom(List<View> bottomTitlesList) {
        if (null != mAnimatorSet) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        animatorList.clear();
        for (View bottomTitle : bottomTitlesList) {
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomTitle, "translationY", mNavigationBarHeight, 0);
            animatorList.add(animator2);
            bottomTitle.setTag(true);
        }
        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
        LogUtils.i("BarHelper showBottom");
    }

    /**
     * The next hide overwrites this with its own navigationBarHeight argument.
     */
    public void setBottomBarHeight(int height) {
        this.mNavigationBarHeight = height;
    }
}
