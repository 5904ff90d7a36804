/*
 * A PercentTaskProgressBar with one convenience setter that takes a done count and a total
 * together.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Progress bar of the task center: how many of a task group's steps are done.
 */
public class TaskProgressView extends PercentTaskProgressBar {

    public TaskProgressView(Context context) {
        super(context);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTaskData(int currentNum, int totalNum) {
        // The maximum is set before the current count, so the current value is applied against the
        // new total rather than the old one.
        setMaxCount(totalNum);
        setCurrentCount(currentNum);
    }
}
