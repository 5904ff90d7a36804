/*
 * Declares a callback that receives the chosen integer once selection completes.
 */
package com.live.naicha.ui.widget.dialog.listener;

/**
 * 选择完毕监听
 */
public interface OnChoosedCompleteLisenter2 {
    void onChoosedCompleteWithValue(int value);
}
