// Stand-in for EasyRefreshLayout (anzaizai): whether reaching the end of the list loads more.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, NONE
}
