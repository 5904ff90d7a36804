package com.ixtevo.lib.ui.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * The ui library's name for com.ixtevo.widget.CustomDialog.
 */
public class CustomDialog<T extends ViewDataBinding> extends com.ixtevo.widget.CustomDialog<T> {

    public CustomDialog(int layoutId, Context context) {
        super(layoutId, context);
    }

    public CustomDialog(int layoutId, Context context, int theme) {
        super(layoutId, context, theme);
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Stretches the window to the screen width. */
    public void fullWidth() {
        fitWidth();
    }
}
