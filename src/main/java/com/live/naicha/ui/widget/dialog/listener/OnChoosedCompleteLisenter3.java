/*
 * Declares a callback that receives the chosen string once selection completes.
 */
package com.live.naicha.ui.widget.dialog.listener;

/**
 * 选择完毕监听
 */
public interface OnChoosedCompleteLisenter3 {
    void onChoosedCompleteWithValue(String value);
}
