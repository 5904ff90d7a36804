/*
 * Extends ObservableBoolean so that set stores the inherited mValue by reflection instead of
 * through the base setter. Each constructor resolves that field once, after super has stored any
 * initial value.
 */
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableBoolean;

import java.lang.reflect.Field;

public class CustomObservableBoolean extends ObservableBoolean {

    private Field mValueFiled;

    public CustomObservableBoolean() {
        initValueFiled();
    }

    public CustomObservableBoolean(boolean value) {
        super(value);
        initValueFiled();
    }

    private void initValueFiled() {
        try {
            // The lookup starts from the runtime class's direct superclass; if mValue is not found
            // there, the field stays null and every later set does nothing.
            mValueFiled = getClass().getSuperclass().getDeclaredField("mValue");
            mValueFiled.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    // Writes the value reflectively and always notifies, even if the value is unchanged
    @Override
    public void set(boolean value) {
        if (mValueFiled != null) {
            try {
                mValueFiled.set(CustomObservableBoolean.this, value);
                notifyChange();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
