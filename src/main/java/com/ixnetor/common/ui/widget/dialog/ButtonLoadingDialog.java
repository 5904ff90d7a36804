/*
 * Turns a button-like view into an in-place loading spinner while a non-cancelable dialog is
 * showing, and puts it back when the dialog is dismissed. show(View) records the view and its
 * layout params, registers this class as its own dismiss listener, runs initDialog and then shows
 * the dialog. initDialog swaps the view for a FrameLayout that holds the view, now with its text
 * or image cleared, plus a centered animated image. onDismiss reverses the swap using the saved
 * parent, child index, sizes and text.
 */
package com.ixnetor.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.R;

public class ButtonLoadingDialog extends Dialog implements DialogInterface.OnDismissListener{

	public ButtonLoadingDialog(Context context) {
		super(context, R.style.button_dialog);
	}
	protected ViewGroup group;
	protected int viewChildIndex;
	protected FrameLayout progressContainer;
	protected View orighinalView;
	protected ViewGroup.LayoutParams textViewLayoutParams;
	protected String text;
	protected int originalWidth;
	protected int originalHeight;
	protected void initDialog(){
		setCancelable(false);
		// Keep the declared sizes, which may be MATCH_PARENT or WRAP_CONTENT constants, so
		// onDismiss can restore them. Then pin the params to the measured pixel size so the
		// clearing below does not shrink the slot. Example: WRAP_CONTENT width measured at 240px
		// stays 240px while loading.
		originalHeight=orighinalView.getLayoutParams().height;
		originalWidth=orighinalView.getLayoutParams().width;
		orighinalView.getLayoutParams().height=orighinalView.getHeight();
		orighinalView.getLayoutParams().width=orighinalView.getWidth();
		if (orighinalView instanceof TextView) {
			text= ((TextView) orighinalView ).getText().toString();
		}
		// The view must be attached to a ViewGroup parent. Its index is kept so the container, and
		// later the view itself, take the same slot.
		group =(ViewGroup) orighinalView.getParent();
		viewChildIndex=group.indexOfChild(orighinalView);
		group.removeView(orighinalView);
		progressContainer=new FrameLayout(getContext());
		// The container reuses the view's own LayoutParams object, which now holds pixel sizes.
		progressContainer.setLayoutParams(orighinalView.getLayoutParams());
		group.addView(progressContainer,viewChildIndex);
		FrameLayout.LayoutParams orighinalViewParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		progressContainer.addView(orighinalView,orighinalViewParams);
		if (orighinalView instanceof TextView) {
			((TextView) orighinalView ).setText("");
		}else if (orighinalView instanceof ImageView) {
			((ImageView) orighinalView ).setImageResource(0);
		}
		ImageView imageView=new ImageView(getContext());
		progressContainer.addView(imageView);
		FrameLayout.LayoutParams params=(android.widget.FrameLayout.LayoutParams) imageView.getLayoutParams();
		params.gravity=Gravity.CENTER;
		// The spinner is square with side height / 2.5, so a 100px-tall button gives a 40px
		// spinner. The measured height is 0 if the view has not been laid out yet.
		params.width=(int) ((double)orighinalView.getHeight()/2.5);
		params.height=(int) ((double)orighinalView.getHeight()/2.5);
		imageView.setImageResource(R.drawable.button_load_white);
		// The cast requires the drawable resource to be an animation list.
		AnimationDrawable anim=(AnimationDrawable) imageView.getDrawable();
		anim.start();
	}
	/**
	 * Order matters: initDialog reads orighinalView, so the field must be set before it runs.
	 */
	public void show(View orighinalView){
		this.orighinalView=orighinalView;
		// This is the same params object that initDialog resizes, so onDismiss writes the saved
		// sizes back into it.
		this.textViewLayoutParams=orighinalView.getLayoutParams();
		setOnDismissListener(this);
		initDialog();
		show();
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Undo the nesting in reverse: take the container out of the group, then detach the view
		// from the container.
		group.removeView(progressContainer);
		progressContainer.removeView(orighinalView);
		textViewLayoutParams.height=originalHeight;
		textViewLayoutParams.width=originalWidth;
		orighinalView.setLayoutParams(textViewLayoutParams);
		ViewParent parent = orighinalView.getParent();
		if(parent!=null){
			((ViewGroup)parent).removeView(orighinalView);
		}
		group.addView(orighinalView,viewChildIndex);//保留在group中的位置
		if (orighinalView instanceof TextView) {
			((TextView) orighinalView ).setText(text);
		}else if (orighinalView instanceof ImageView) {
			((ImageView) orighinalView ).setImageResource(R.mipmap.icon_refresh);
		}
	}
	/**
	 * Calling this directly skips initDialog, so onDismiss would dereference a null group.
	 */
	@Deprecated //统一使用show(View) 
	@Override
	public void show() {
		super.show();
	}
}
