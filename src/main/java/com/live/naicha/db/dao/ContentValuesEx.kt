/*
 * Nullable-safe ContentValues helpers for DAO code, one overload for String columns and one for
 * Int columns.
 */
package com.live.naicha.db.dao

import android.content.ContentValues

/**
 * Puts the value only when it is not null, so the column is left out rather than set to NULL.
 */
fun ContentValues.putIfNotNull(key: String, value: String?) {
    if (value != null) put(key, value)
}

fun ContentValues.putIfNotNull(key: String, value: Int?) {
    if (value != null) put(key, value)
}
