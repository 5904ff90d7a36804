/*
 * Sealed result of yes: it either carries a value or marks false.
 */
package com.ixtevo.ext

sealed class BooleanExt<out T>
