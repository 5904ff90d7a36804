// Stand-in for MVVMLight (kelin) bindingadapter.recyclerview: the RecyclerView adapters the
// generated bindings call.
package com.kelin.mvvmlight.bindingadapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    /** Passes the list's scrolls and scroll-state changes to the bound listeners (either may be null). */
    public static void onScrollChange(RecyclerView recyclerView, final OnScrollChangedListener onScrollChanged,
                                      final OnScrollStateChangedListener onScrollStateChanged) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onScrollChanged != null) {
                    onScrollChanged.onScroll(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onScrollStateChanged != null) {
                    onScrollStateChanged.onScrollStateChanged(newState);
                }
            }
        });
    }

    public interface OnScrollChangedListener {
        void onScroll(int dx, int dy);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(int state);
    }
}
