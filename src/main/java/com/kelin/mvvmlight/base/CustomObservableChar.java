/*
 * Extends ObservableChar so that set writes the inherited mValue through a reflected field and
 * then calls notifyChange. The field is resolved once per instance, in whichever constructor runs,
 * after super has set any initial value.
 */
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableChar;

import java.lang.reflect.Field;

public class CustomObservableChar extends ObservableChar {

    private Field mValueFiled;

    public CustomObservableChar() {
        initValueFiled();
    }

    public CustomObservableChar(char value) {
        super(value);
        initValueFiled();
    }

    private void initValueFiled() {
        try {
            mValueFiled = getClass().getSuperclass().getDeclaredField("mValue");
            mValueFiled.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    // Writes the value reflectively and always notifies, even if the value is unchanged
    @Override
    public void set(char value) {
        if (mValueFiled != null) {
            try {
                // The char is boxed for Field.set and unboxed into the primitive mValue.
                mValueFiled.set(CustomObservableChar.this, value);
                notifyChange();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
