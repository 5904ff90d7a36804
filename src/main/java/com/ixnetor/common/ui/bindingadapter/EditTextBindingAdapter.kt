/*
 * Provides a data-binding attribute, hintColor, that sets an EditText's hint text colour from a
 * colour int.
 */
package com.ixnetor.common.ui.bindingadapter

import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * @Description  EditText特征操作
 */
object EditTextBindingAdapter {
    /**
     * requireAll = false lets the attribute be used on its own.
     */
    @BindingAdapter(value = ["hintColor"], requireAll = false)
    @JvmStatic
    fun hintColor(editText: EditText, @ColorInt hintColor: Int) {
        editText.setHintTextColor(hintColor)
    }
}
