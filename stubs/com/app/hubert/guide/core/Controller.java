// Stand-in for NewbieGuide (huburt-Hu): puts the guide's first page over the activity's content
// (a dimmed layer with holes at the highlighted views and their guide layouts) and takes it away.
// Unless alwaysShow is set, a label is shown only once.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder mBuilder;
    private FrameLayout mLayer;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    void show() {
        if (mBuilder.pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = mBuilder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (mBuilder.label != null && !mBuilder.alwaysShow && prefs.getBoolean(mBuilder.label, false)) {
            return;
        }
        final ViewGroup content = mBuilder.activity.findViewById(android.R.id.content);
        // Only the first page is ever shown; the library steps through all added pages in turn.
        final GuidePage page = mBuilder.pages.get(0);
        mLayer = page.createLayer(mBuilder.activity, this);
        content.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLayer.post(new Runnable() {
            @Override
            public void run() {
                if (mLayer != null) {
                    page.placeGuides(mLayer, Controller.this);
                }
            }
        });
        if (mBuilder.label != null) {
            prefs.edit().putBoolean(mBuilder.label, true).apply();
        }
    }

    public boolean isShowing() {
        return mLayer != null && mLayer.getParent() != null;
    }

    public void remove() {
        if (mLayer != null && mLayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
        mLayer = null;
    }
}
