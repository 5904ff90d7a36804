/*
 * Gives an item the integer key RemoveDuplicateBindingAdapter uses to detect duplicates.
 */
package com.ixtevo.lib.ui.adapter

interface INoDuplicateEntity {
    fun intKey(): Int
}
