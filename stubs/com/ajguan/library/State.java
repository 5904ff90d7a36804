// Stand-in for EasyRefreshLayout (anzaizai): the stages of a pull-to-refresh.
package com.ajguan.library;

public enum State {
    RESET, PULL, REFRESHING, COMPLETE
}
