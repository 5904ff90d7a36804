/*
 * Extends ObservableDouble so that set assigns the inherited mValue by reflection and then
 * notifies bound observers. Each constructor resolves the field after super has stored any initial
 * value, and set only acts when that succeeded.
 */
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableDouble;

import java.lang.reflect.Field;

public class CustomObservableDouble extends ObservableDouble {

    private Field mValueFiled;

    public CustomObservableDouble() {
        initValueFiled();
    }

    public CustomObservableDouble(double value) {
        super(value);
        initValueFiled();
    }

    private void initValueFiled() {
        try {
            // Searches only the runtime class's direct superclass; a missing mValue leaves the
            // field null, so set becomes a silent no-op.
            mValueFiled = getClass().getSuperclass().getDeclaredField("mValue");
            mValueFiled.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    // Writes the value reflectively and always notifies, even if the value is unchanged
    @Override
    public void set(double value) {
        if (mValueFiled != null) {
            try {
                mValueFiled.set(CustomObservableDouble.this, value);
                notifyChange();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
