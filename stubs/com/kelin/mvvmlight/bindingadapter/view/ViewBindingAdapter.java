// Stand-in for MVVMLight (kelin) bindingadapter.view: the View adapters the generated bindings call.
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** VISIBLE when {@code show}, else GONE. */
    public static void setViewShowOrGone(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** GONE when {@code hide}, else VISIBLE. */
    public static void setViewHideOrShow(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** VISIBLE when {@code show}, else INVISIBLE. */
    public static void setViewShowOrInvisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** A long press runs {@code listener} and is consumed. */
    public static void setViewLongClick(View view, final View.OnClickListener listener) {
        if (listener == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onClick(v);
                return true;
            }
        });
    }

    public static void onPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        if (listener != null) {
            view.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }
}
