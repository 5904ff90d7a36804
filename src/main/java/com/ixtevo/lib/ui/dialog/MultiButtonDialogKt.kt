/*
 * Holds the token the countdown dialog swaps for text like (3s).
 */
@file:JvmName("MultiButtonDialogKt")

package com.ixtevo.lib.ui.dialog

const val TIME_HOLDER_TEXT = "#TIME#"
