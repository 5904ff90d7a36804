/*
 * Data-binding setters that pass a selection listener to a SelectableLayout and, when the bound
 * noSelected value is true, clear its current selection; false leaves the selection as it is.
 */
package com.ixnetor.common.ui.bindingadapter;

import androidx.databinding.BindingAdapter;

import com.ixnetor.common.ui.widget.SelectableLayout;

public class SelectableLayoutBindingAdapter {

    @BindingAdapter(value = "onSelectedListener")
    public static void setOnSelectedListener(SelectableLayout selectableLayout, SelectableLayout.OnSelectedListener listener) {
        selectableLayout.setOnSelectedListener(listener);
    }

    @BindingAdapter(value = "noSelected")
    public static void cancelSelected(SelectableLayout selectableLayout, boolean necessary) {
        if (necessary) {
            selectableLayout.cancelSelected();
        }
    }
}
