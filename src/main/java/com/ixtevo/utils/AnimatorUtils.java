/*
 * Starts or builds property animations on a View: scale (scaleX and scaleY together), alpha and
 * translation. Each playScaleAnimator and playAlphaAnimator overload fills in defaults and
 * forwards to its six-argument form. That form builds the animator, sets it up and starts it at
 * once. The create methods only build unstarted animators, which can be passed to playTogether to
 * run as one timed set.
 */
package com.ixtevo.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class AnimatorUtils {

	private static Animator currentAnimator;
	/**
	 * Default length in milliseconds, used by the overloads that take no time argument.
	 */
	private static final int DEFALUT_DURATION = 300;

	// ==========Animator=================

	public static void playScaleAnimator(final View view, final float from,
			final float to,long delay, final Interpolator interpolator,
			AnimatorListenerAdapter listener) {
		// Both axes get the same from and to values and run in one set, so the view keeps its
		// aspect ratio while scaling.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(scaleX, scaleY);
		// The delay argument is passed to setDuration, so it sets how long the animation runs, not
		// a start delay; 300 scales from 'from' to 'to' over 300 ms.
		animatorSet.setDuration(delay);
		animatorSet.setInterpolator(interpolator);
		// A null listener is skipped, which lets the shorter overloads run with no callbacks.
		if(null != listener)
			animatorSet.addListener(listener);
		animatorSet.start();
	}
	
	public static void playScaleAnimator(final View view, final float from,
			final float to,long delay, final Interpolator interpolator) {
		playScaleAnimator(view, from, to, delay, interpolator, null);
	}
	
	public static void playScaleAnimator(final View view, final float from,
			final float to,long delay) {
		// Defaults to a LinearInterpolator, so the value changes at a constant rate over the whole
		// duration.
		playScaleAnimator(view, from, to, delay, new LinearInterpolator());
	}
	
	public static void playScaleAnimator(final View view, final float from,
			final float to) {
		playScaleAnimator(view, from, to, DEFALUT_DURATION);
	}
	
	public static void playScaleAnimator(final View view, final float from,
			final float to,final Interpolator interpolator) {
		playScaleAnimator(view, from, to, DEFALUT_DURATION, interpolator);
	}

	// ======目前播放动画 接口==============================

	public static void playAlphaAnimator(final View view, final float from,
			final float to, long delay, final Interpolator interpolator, AnimatorListenerAdapter listener) {
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
		alpha.setDuration(delay);
		alpha.setInterpolator(interpolator);
		if(null != listener)
			alpha.addListener(listener);
		alpha.start();
	}
	
	public static void playAlphaAnimator(final View view, final float from,
			final float to, long delay, final Interpolator interpolator) {
		playAlphaAnimator(view, from, to, delay, interpolator, null);
	}
	
	public static void playAlphaAnimator(final View view, final float from,
			final float to,long delay) {
		playAlphaAnimator(view, from, to, delay, new LinearInterpolator());
	}
	
	public static void playAlphaAnimator(final View view, final float from,
			final float to) {
		playAlphaAnimator(view, from, to, DEFALUT_DURATION);
	}
	
	public static void playAlphaAnimator(final View view, final float from,
			final float to,final Interpolator interpolator) {
		playAlphaAnimator(view, from, to, DEFALUT_DURATION, interpolator);
	}

	// ===============================
	public static Animator createScaleAnimator(final View view, final float from,
			final float to) {
		// No duration or interpolator is set here, so the child animators keep their own values
		// unless playTogether or the caller sets them.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(scaleX, scaleY);
		return animatorSet;
	}

	public static Animator createAlphaAnimator(final View view, final float from,
			final float to) {
		return ObjectAnimator.ofFloat(view, "alpha", from, to);
	}

	public static Animator createTranslateXAnimator(final View view, final float from, final float to){
		// translationX is an offset from the view's laid-out position, so 0 means no shift.
		return ObjectAnimator.ofFloat(view, "translationX", from, to);
	}

	public static Animator createTranslateYAnimator(final View view, final float from, final float to){
		return ObjectAnimator.ofFloat(view, "translationY", from, to);
	}
	
	/**
	 * Duration and interpolator set on the AnimatorSet are applied to every child animator and
	 * override their own values. The set is started before it is returned, so the caller gets a
	 * handle it can cancel while the animation runs.
	 */
	public static Animator playTogether(final long delay, final Interpolator interpolator, final Animator.AnimatorListener listener, final Animator...animators){
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(interpolator);
		animatorSet.playTogether(animators);
		animatorSet.setDuration(delay);
		if (null != listener){
			animatorSet.addListener(listener);
		}
		animatorSet.start();
		return animatorSet;
	}

}
