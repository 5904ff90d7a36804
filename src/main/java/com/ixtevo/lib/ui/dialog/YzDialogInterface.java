/*
 * Adds the usual dialog calls to DialogInterface: show, showing state, cancel options and a
 * dismiss listener. It also adds a dismissFromHidden flag with its setter and getter.
 */
package com.ixtevo.lib.ui.dialog;

import android.content.DialogInterface;

public interface YzDialogInterface extends DialogInterface {

    void setOnDismissListener(OnDismissListener listener);

    void show();

    void setCancelable(boolean flag);

    void setCanceledOnTouchOutside(boolean cancel);

    void setDismissFromHidden(boolean dismissFromHidden);

    boolean getDismissFromHidden();

    boolean isShowing();

}
