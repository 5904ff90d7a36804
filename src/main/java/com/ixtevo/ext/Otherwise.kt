/*
 * Singleton branch of BooleanExt meaning the condition was false.
 */
package com.ixtevo.ext

object Otherwise : BooleanExt<Nothing>()
