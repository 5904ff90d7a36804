/*
 * One menu entry: an icon resource, a label, an untyped tag and an unread-hint flag.
 */
package com.live.naicha.ui.biz.live.widget.live

data class BottomListItem(val resIcon: Int, val name: String, val any: Any?, val unread: Boolean = false)
