// Stand-in for TwinklingRefreshLayout (lcodecore): told when a header's finish animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {

    void onAnimEnd();
}
