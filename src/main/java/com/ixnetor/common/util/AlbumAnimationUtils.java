/*
 * Plays an animation resource on a view with linear timing, keeping the end frame, and sets the
 * view's visibility to status when the end listener fires.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixtevo.utils.AnimationUtil;

public class AlbumAnimationUtils {
	public static void startTranslateAnimation(final View view, int anim, final int status, Context context) {
		AnimationUtil animationUtil = new AnimationUtil(context, anim);
		animationUtil.setOnAnimationEndLinstener(animation -> view.setVisibility(status))
        .setInterpolator(new LinearInterpolator())
        .setFillAfter(true)
        .startAnimation(view);
	}
}
