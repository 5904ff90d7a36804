/*
 * Turns a Boolean into a value: yes wraps its block's result when true, and otherwise unwraps that
 * result or runs the fallback.
 */
@file:JvmName("BooleanExtKt")

package com.ixtevo.ext

fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = when {
    this -> TransferData(block())
    else -> Otherwise
}

fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is TransferData<T> -> data
}
