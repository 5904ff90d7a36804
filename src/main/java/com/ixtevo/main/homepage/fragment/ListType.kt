/*
 * Request type codes. The tens digit marks the group: live 1x, date 2x, share 3x. The units digit
 * marks the filter: all 0, follow 1, intimate 2. The share group uses 2 and 3 for follow and
 * intimate instead.
 */
package com.ixtevo.main.homepage.fragment

interface ListType {
    companion object {
        const val DATA_TYPE_NOT_REQUEST = -1 // 不需要请求

        const val DATA_TYPE_LIVE_ALL = 10
        const val DATA_TYPE_LIVE_FOLLOW = 11
        const val DATA_TYPE_LIVE_INTIMATE = 12
        const val DATA_TYPE_DATE_ALL = 20
        const val DATA_TYPE_DATE_FOLLOW = 21
        const val DATA_TYPE_DATE_INTIMATE = 22
        const val DATA_TYPE_SHARE_ALL = 30
        const val DATA_TYPE_SHARE_FOLLOW = 32
        const val DATA_TYPE_SHARE_INTIMATE = 33
    }
}
