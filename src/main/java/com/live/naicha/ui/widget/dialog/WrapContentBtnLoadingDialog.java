/*
 * Turns a view into a loading button while the dialog is shown. initDialog wraps the view in a new
 * FrameLayout at the view's old index in its parent, blanks its text or image, and centers an
 * animated spinner over it. onDismiss removes the wrapper and puts the view back at that index
 * with its saved size. The view, parent, index and sizes are inherited fields shared by both
 * methods, so initDialog must run before dismissal.
 */
package com.live.naicha.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;

public class WrapContentBtnLoadingDialog extends ButtonLoadingDialog {
    public WrapContentBtnLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        setCancelable(false);

        // Keeps the declared size so that onDismiss can restore it.
        originalHeight = orighinalView.getLayoutParams().height;
        originalWidth = orighinalView.getLayoutParams().width;
        orighinalView.getLayoutParams().height = orighinalView.getHeight();
        orighinalView.getLayoutParams().width = orighinalView.getWidth();

        // Text goes into the inherited field before it is cleared below.
        if (orighinalView instanceof TextView){
            text = ((TextView)orighinalView).getText().toString();
        }

        group = (ViewGroup) orighinalView.getParent();
        viewChildIndex = group.indexOfChild(orighinalView);
        // The view must leave its parent before the container can take it.
        group.removeView(orighinalView);
        progressContainer = new FrameLayout(getContext());
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. The container reuses this same params object,
        // so it takes the view's slot in the parent.
        orighinalView.getLayoutParams().width = -2;
        orighinalView.getLayoutParams().height = -1;
        progressContainer.setLayoutParams(orighinalView.getLayoutParams());
        // Inserting at the saved index leaves sibling order unchanged.
        group.addView(progressContainer,viewChildIndex);
        progressContainer.addView(orighinalView);

        if (orighinalView instanceof TextView){
            ((TextView)orighinalView).setText("");
        }else if (orighinalView instanceof ImageView){
            ((ImageView)orighinalView).setImageResource(0);
        }

        ImageView iv = new ImageView(getContext());
        progressContainer.addView(iv);

        // The cast holds because adding a view without params to a FrameLayout gives it
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        // The spinner side is the view height divided by 2.5; for example, a 100px-high button
        // gets a 40px spinner.
        lp.width = (int) (orighinalView.getHeight()/2.5);
        lp.height = (int) (orighinalView.getHeight()/2.5);

        iv.setImageResource(R.drawable.button_load_white);
        // The cast requires button_load_white to be an animation-list drawable.
        AnimationDrawable drawable = (AnimationDrawable) iv.getDrawable();
        drawable.start();
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // Detaches the container first, then takes the view out of it.
        group.removeView(progressContainer);
        progressContainer.removeView(orighinalView);
        // Restores the width and height saved in initDialog through the inherited
        // textViewLayoutParams.
        textViewLayoutParams.height = originalHeight;
        textViewLayoutParams.width = originalWidth;
        orighinalView.setLayoutParams(textViewLayoutParams);
        // addView throws if the child still has a parent, so any leftover parent is cleared first.
        if (orighinalView.getParent() != null) {
            ((ViewGroup) orighinalView.getParent()).removeView(orighinalView);
        }
        group.addView(orighinalView, viewChildIndex);
    }
}
