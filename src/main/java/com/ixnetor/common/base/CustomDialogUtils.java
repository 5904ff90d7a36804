/*
 * Builds the shared loading dialog from R.layout.dialog_common_loading. The tip text and the frame
 * animations are set in the OnViewCreatedListener once the dialog's view exists. The dialog is
 * returned with no show call here, so the caller shows or registers it, as YzBaseFragment does
 * through showDialog.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.R;

public class CustomDialogUtils {
	public static boolean  isJump;

	private static CustomDialog createDialog(Context context, CustomDialog.OnViewCreatedListener onViewCreatedListener, int viewId) {
		CustomDialog dialog = new CustomDialog(viewId, context);
		dialog.setOnViewCreatedListener(onViewCreatedListener);
		return dialog;
	}

	public static CustomDialog showCommonLoadingDialog(Context context) {
		// Uses R.string.loading as the default tip.
		return showCommonLoadingDialog(context, context.getString(R.string.loading));
	}

	public static CustomDialog showCommonLoadingDialog(Context context, final String msg) {
		CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
			@Override
			public void onViewCreated(CustomDialog dialog) {
				// A null msg keeps the layout's own text.
				if (msg != null) dialog.setText(R.id.tv_loading_tip, msg);
				View     product_progressbar = dialog.findViewById(R.id.iv_Progress);
				// The progress background is held only locally, so it is not referenced after
				// the dialog closes.
				Drawable progressBg = product_progressbar.getBackground();
				AnimationDrawable background = (AnimationDrawable) dialog.findViewById(R.id.dot_progress).getBackground();
				// Both backgrounds must be AnimationDrawables; each animation is started only when
				// its background is present.
				if (progressBg != null) ((AnimationDrawable) progressBg).start();
				if (background != null) background.start();
			}
		}, R.layout.dialog_common_loading);
		// Touches outside the dialog do not dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
