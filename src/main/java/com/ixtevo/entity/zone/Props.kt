/*
 * Two string fields, name and icon, both starting empty.
 */
package com.ixtevo.entity.zone

class Props {
    var name = ""
    var icon = ""
}
