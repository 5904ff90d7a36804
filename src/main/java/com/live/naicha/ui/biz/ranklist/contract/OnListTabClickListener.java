/*
 * Callback that gets the index of the time tab the user just selected.
 */
package com.live.naicha.ui.biz.ranklist.contract;

public interface OnListTabClickListener {
    void onTimeTabClick(int currentTabPosition);
}
