/*
 * One user row; isSelected defaults to false, and privilege stays null unless it is set.
 */
package com.live.naicha.entity.net

import com.ixtevo.entity.Privilege

class UserList {
    var uid: Long = 0;
    var face: String = ""
    var nickname: String = ""
    var isSelected = false

    var level = 0

    var lev = 0

    var privilege:  Privilege? = null
}
