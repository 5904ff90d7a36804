/*
 * Turns the direct children of a LinearLayout into toggles where at most one stays selected. After
 * inflation each child forwards its clicks to select with its own id, which toggles that child,
 * clears the others and reports the new state to the listener. The cancel methods and
 * isChildSelected only read or clear selection and never notify the listener.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * des:一个点击的热区，有选中和没有选中的状态判断
 */

public class SelectableLayout extends LinearLayout implements View.OnClickListener {

    private OnSelectedListener onSelectedListener;

    public SelectableLayout(Context context) {
        super(context);
    }

    public SelectableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children inflated from XML get the click listener; children added later in code do
        // not react to clicks.
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                child.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        select(v.getId());
    }


    /**
     * Toggles every child with a matching id and deselects all others; an id matching no child
     * clears the whole group without calling the listener, and if two children share an id both
     * toggle and both are reported.
     */
    public void select(int id) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                child.setSelected(!child.isSelected());
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(child, child.isSelected());
                }
            } else {
                child.setSelected(false);
            }
        }
    }

    /**
     * Clears only the first selected child with that id and stays silent toward the listener.
     */
    public void cancelSelectedIfSelecting(int id) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getId() == id && child.isSelected()) {
                child.setSelected(false);
                break;
            }
        }
    }

    /**
     * Clears every child without notifying the listener.
     */
    public void cancelSelected() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setSelected(false);
        }
    }

    public boolean isChildSelected(int id) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getId() == id && child.isSelected()) {
                return true;
            }
        }
        return false;
    }


    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }


    public interface OnSelectedListener {
        void onSelected(View v, boolean isSelected);
    }
}
