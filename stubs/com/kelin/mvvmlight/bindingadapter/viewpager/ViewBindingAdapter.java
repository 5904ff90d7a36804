// Stand-in for MVVMLight (kelin) bindingadapter.viewpager: passes a ViewPager's page events to the
// bound listeners (any of which may be null).
package com.kelin.mvvmlight.bindingadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void addOnPageChangeListener(ViewPager viewPager, final OnPageScrolledListener onPageScrolled,
                                               final OnPageSelectedListener onPageSelected,
                                               final OnPageScrollStateChangedListener onPageScrollStateChanged) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolled != null) {
                    onPageScrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelected != null) {
                    onPageSelected.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChanged != null) {
                    onPageScrollStateChanged.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public interface OnPageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChangedListener {
        void onPageScrollStateChanged(int state);
    }
}
