/*
 * Extends ObservableInt so that set writes the inherited mValue through a reflected field and then
 * calls notifyChange. Both constructors look the field up once, after super has stored any initial
 * value.
 */
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableInt;

import java.lang.reflect.Field;

public class CustomObservableInt extends ObservableInt {

    private Field mValueFiled;

    public CustomObservableInt() {
        initValueFiled();
    }

    public CustomObservableInt(int value) {
        super(value);
        initValueFiled();
    }

    private void initValueFiled() {
        try {
            // setAccessible is needed because mValue is not public in the base class; if the
            // lookup fails, set silently does nothing.
            mValueFiled = getClass().getSuperclass().getDeclaredField("mValue");
            mValueFiled.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    // Writes the value reflectively and always notifies, even if the value is unchanged
    @Override
    public void set(int value) {
        if (mValueFiled != null) {
            try {
                mValueFiled.set(CustomObservableInt.this, value);
                notifyChange();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
