/*
 * Resolves an Int resource id to its string through ResourceUtils.
 */
package com.ixnetor.common.util.ex

import com.ixnetor.common.util.ResourceUtils

fun Int.toResString(): String {
    return ResourceUtils.getString(this)
}
