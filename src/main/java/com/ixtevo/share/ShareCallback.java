/*
 * Hooks for showing and hiding a loading dialog.
 */
package com.ixtevo.share;

public interface ShareCallback {
    void showLoadingDialog();
    void hideLoadingDialog();
}
