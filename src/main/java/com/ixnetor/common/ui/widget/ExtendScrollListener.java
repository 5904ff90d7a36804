/*
 * Callback through which a scrolling list reports that its last item has become visible.
 */
package com.ixnetor.common.ui.widget;

public interface ExtendScrollListener {
    void onLastItemVisible();
}
