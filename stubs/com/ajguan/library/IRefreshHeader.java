// Stand-in for EasyRefreshLayout (anzaizai): the header view told about each refresh stage.
package com.ajguan.library;

public interface IRefreshHeader {

    void reset();

    void pull();

    void refreshing();

    void complete();

    void onPositionChange(float currentPercent, float startHeight, float finalHeight, boolean isTouching, State state);
}
