/*
 * Contract for a footer that switches among loading, no-more, failed and empty states and sets
 * their texts.
 */
package com.lcodecore.tkrefreshlayout;

public interface IFootView {
    void showGettingData();
    void showNoMore();
    void showGetDataFail();
    void showNoList();

    void setGettingDataText(String text);
    void setNoMoreText(String text);
    void setGetDataFailText(String text);
}
