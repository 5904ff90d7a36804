/*
 * Passes its constructors straight to the library adapter, so views and paging behave exactly as
 * the library defines them; it adds nothing of its own.
 */
package com.live.naicha.ui.widget;

import android.view.View;

import java.util.List;

/**
 * The app's name for the library's view pager adapter: each page is one of the given views.
 */
public class BaseViewPagerAdapter extends com.ixtevo.lib.ui.adapter.BaseViewPagerAdapter {

    public BaseViewPagerAdapter(List<View> views) {
        super(views);
    }

    public BaseViewPagerAdapter() {
        super();
    }
}
