/*
 * Passes the dialog's context and the row list to BaseRecyclerAdapter and keeps the dialog, so
 * rows can call back into it.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * A binding list inside a PK dialog; rows can reach the dialog through pkDialog.
 */
public abstract class BasePkDialogBindingAdapter<T> extends BaseRecyclerAdapter<T> {
    protected BasePkDialog pkDialog;

    public BasePkDialogBindingAdapter(BasePkDialog pkDialog, List<T> data) {
        super(pkDialog.getContext(), data);
        this.pkDialog = pkDialog;
    }
}
