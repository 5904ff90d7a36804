package com.common.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard, remembers whether it is showing and keeps its last height,
 * which the panels below the input take as their own height.
 */
object KeyboardUtil {
    private const val SP_NAME = "keyboard"
    private const val KEY_KEYBOARD_HEIGHT = "keyboard_height"
    private const val DEFAULT_PANEL_HEIGHT_DP = 260
    private const val MIN_PANEL_HEIGHT_DP = 200
    private const val MAX_PANEL_HEIGHT_DP = 380

    private var keybordShowing = false

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        inputManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /** Shows the keyboard for the view without forcing it: the system may decline. */
    @JvmStatic
    fun showKeyboardNothing(view: View?) {
        view ?: return
        view.requestFocus()
        inputManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        inputManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isKeybordShowing(): Boolean = keybordShowing

    @JvmStatic
    fun setKeybordShowing(showing: Boolean) {
        keybordShowing = showing
    }

    /**
     * Stores a new keyboard height; returns true only when it differs from the stored one.
     */
    @JvmStatic
    fun saveKeyboardHeight(context: Context, height: Int): Boolean {
        if (height <= 0) return false
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        if (sp.getInt(KEY_KEYBOARD_HEIGHT, 0) == height) return false
        sp.edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply()
        return true
    }

    /**
     * The stored keyboard height kept within the panel's minimum and maximum, or a default height
     * when none is stored yet.
     */
    @JvmStatic
    fun getValidPanelHeight(context: Context): Int {
        val density = context.resources.displayMetrics.density
        val stored = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(KEY_KEYBOARD_HEIGHT, 0)
        if (stored <= 0) return (DEFAULT_PANEL_HEIGHT_DP * density).toInt()
        val min = (MIN_PANEL_HEIGHT_DP * density).toInt()
        val max = (MAX_PANEL_HEIGHT_DP * density).toInt()
        return stored.coerceIn(min, max)
    }

    private fun inputManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
