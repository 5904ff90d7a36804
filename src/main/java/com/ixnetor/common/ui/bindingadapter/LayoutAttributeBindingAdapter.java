/*
 * Lets data binding set height and margins from float pixel values. Each setter edits the view's
 * existing layout params in place and sets them back, so the view lays out again.
 */
package com.ixnetor.common.ui.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Layout size and margins bound from data (values in pixels, e.g. from getDimension).
 */
public class LayoutAttributeBindingAdapter {

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        // The view must already have layout params, meaning it has been inflated into or added to
        // a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates toward zero, so 10.7 px becomes 10.
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, float margin) {
        // The cast needs margin-capable params; if the parent's params lack margins, it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) margin;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setLayoutMarginBottom(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) margin;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setLayoutMarginStart(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end margins follow the layout direction, unlike top and bottom.
        params.setMarginStart((int) margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginEnd")
    public static void setLayoutMarginEnd(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd((int) margin);
        view.setLayoutParams(params);
    }
}
