/*
 * Argument key that getFragment writes the label id under and labelId reads back.
 */
@file:JvmName("HomepageMomentsFragmentKt")

package com.ixtevo.main.homepage.fragment

const val EXTRA_INT_LABEL = "EXTRA_INT_LABEL"
