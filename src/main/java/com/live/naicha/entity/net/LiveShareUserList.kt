/*
 * Paged share-user response whose getPageData returns shareList, which stays null until it is set.
 */
package com.live.naicha.entity.net

import com.ixnetor.common.entity.BaseNextPageEntity

class LiveShareUserList : BaseNextPageEntity<UserList>() {
    var page: Int = 0
    var shareList: List<UserList>? = null
    override fun getPageData(): List<UserList>? {
        return shareList;
    }
}
