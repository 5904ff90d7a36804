/*
 * Passes its three arguments unchanged to the common library's decoration; all spacing logic lives
 * there.
 */
package com.live.naicha.ui.widget.decoration;

/**
 * The app's name for the common grid spacing: even spacing for a grid of spanCount columns.
 */
public class GridSpacingItemDecoration extends com.ixnetor.common.ui.widget.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
