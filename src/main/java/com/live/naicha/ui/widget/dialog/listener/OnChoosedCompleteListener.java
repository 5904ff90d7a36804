/*
 * Declares a callback that receives the chosen region as one string once selection completes.
 */
package com.live.naicha.ui.widget.dialog.listener;

/**
 * 选择完毕监听
 */
public interface OnChoosedCompleteListener {
    void onRegionChoosedComplete(String province_city_dis2);
}
