/*
 * An AppCompatEditText subclass that adds no behavior; its two constructors simply pass through to
 * the superclass.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
