/*
 * A generic Dialog that shows layoutId in a transparent window with no title. The constructor
 * tries data-binding inflation and keeps the result in binding. onCreate uses that root or falls
 * back to a plain inflate, sets it as the content, clears the window background, then calls
 * initView and finally the OnViewCreatedListener. The other public methods adjust the window size
 * or dim, or set the text or image of a view found by id once the content exists.
 * dismissFromHidden is only stored and reported through YzDialogInterface.
 */
package com.ixtevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.dialog.YzDialogInterface;

/**
 * A dialog showing layoutId on a transparent, untitled window. When the layout is a data-binding
 * layout, binding holds its binding. Subclasses set their views up in initView; callers can do it
 * through an OnViewCreatedListener.
 */
public class CustomDialog<T extends ViewDataBinding> extends Dialog implements YzDialogInterface {
    /**
     * Null when layoutId is not a data-binding layout, so subclasses must check it before use.
     */
    protected T binding;
    protected Context mContext;
    private final int layoutId;
    /**
     * Null until onCreate, which the platform runs on the first show.
     */
    private View contentView;
    /**
     * A single listener; setting a new one replaces the old, and it is called at the end of
     * onCreate.
     */
    private OnViewCreatedListener listener;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean dismissFromHidden;

    public CustomDialog(int layoutId, Context context) {
        // A theme of 0 makes Dialog use the context's default dialog theme.
        this(layoutId, context, 0);
    }

    public CustomDialog(int layoutId, Context context, int theme) {
        super(context, theme);
        this.layoutId = layoutId;
        this.mContext = context;
        // Inflated here so a subclass can set binding variables from its constructor;
        // null when layoutId is not a data-binding layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window may already be set up with a title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        if (binding != null) {
            view = binding.getRoot();
        } else {
            // Plain inflate with no parent; it is used when the data-binding inflate returned
            // null.
            view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        }
        contentView = view;
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout's own background and shape show instead of
            // the theme's dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs after setContentView so findViewById works inside it, and before the listener so
        // the listener sees a set-up view.
        initView();
        if (listener != null) {
            listener.onViewCreated(this);
        }
    }

    protected void initView() {
    }

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        this.listener = listener;
    }

    /** The root view of layoutId, once created. */
    public View getContentView() {
        return contentView;
    }

    /** Stretches the window to the screen width. */
    public void fitWidth() {
        // Delegates to setWidth, which keeps the height at WRAP_CONTENT.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Stretches the window over the whole screen. */
    public void fullScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /** The window width in pixels (or a LayoutParams constant). */
    public void setWidth(int width) {
        Window window = getWindow();
        if (window != null) {
            // The height is always reset to WRAP_CONTENT, so a later call undoes fullScreen's
            // MATCH_PARENT height.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** How much the screen behind the dialog is dimmed, 0 to 1. */
    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    public void setText(int viewId, CharSequence text) {
        // Does nothing when the id is not found or the view is not a TextView, because instanceof
        // is false for null.
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Sets the text and its size in sp. */
    public void setText(int viewId, CharSequence text, int textSizeSp) {
        // The size is applied in sp, so it scales with the user's font size setting.
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }

    public void setImageResrouce(int viewId, int resId) {
        // Does nothing when the id is not found or the view is not an ImageView.
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    @Override
    public void setDismissFromHidden(boolean dismissFromHidden) {
        this.dismissFromHidden = dismissFromHidden;
    }

    @Override
    public boolean getDismissFromHidden() {
        return dismissFromHidden;
    }

    public interface OnViewCreatedListener {
        /**
         * Receives the dialog itself, after initView has run.
         */
        void onViewCreated(CustomDialog dialog);
    }
}
