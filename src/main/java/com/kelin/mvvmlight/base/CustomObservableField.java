/*
 * Extends the generic ObservableField so that set assigns the inherited mValue by reflection and
 * then calls notifyChange. Each constructor resolves that field once, after super has stored any
 * initial value.
 */
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableField;

import java.lang.reflect.Field;

public class CustomObservableField<T> extends ObservableField<T> {

    private Field mValueFiled;

    public CustomObservableField() {
        initValueFiled();
    }

    public CustomObservableField(T value) {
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
    public void set(T value) {
        if (mValueFiled != null) {
            try {
                // A null value is stored like any other and still triggers notifyChange; no type
                // check beyond the erased field type takes place.
                mValueFiled.set(CustomObservableField.this, value);
                notifyChange();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
