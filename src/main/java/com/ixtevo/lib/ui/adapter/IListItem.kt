/*
 * Lets refresh diff items by identity and by content.
 */
package com.ixtevo.lib.ui.adapter

interface IListItem {
    fun areItemsTheSame(other: Any): Boolean
    fun areContentsTheSame(other: Any): Boolean
    fun getIntKey()
}
