/*
 * Callback with no arguments, fired when the user's own rank entry is clicked.
 */
package com.live.naicha.ui.biz.ranklist.contract;

public interface OnMyRankListClickListener {
    void onMyRankClick();
}
