/*
 * Extends com.ixtevo.widget.CustomDialog with a screen-width helper, a fullWidth alias for
 * fitWidth, and an opt-in full-screen window. A subclass returns true from fullScreenDialog, and
 * onCreate then sizes the window after the base setup.
 */
package com.ixtevo.lib.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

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

    /** A dialog answering true fills the whole screen. */
    public boolean fullScreenDialog() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate so this sizing comes last. It is skipped when the dialog
        // has no window.
        if (fullScreenDialog() && getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
