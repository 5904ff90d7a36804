/*
 * Declares a single internal integer constant with value 1, visible within this module.
 */
package com.live.naicha.helper.live.player

internal const val ADBDDDD = 1
