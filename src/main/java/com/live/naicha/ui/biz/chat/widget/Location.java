/*
 * Chooses left-aligned or centered placement above the anchor for PromptViewHelper.
 */
package com.live.naicha.ui.biz.chat.widget;

/**
 * Where a prompt popup is placed relative to the view it belongs to.
 */
public enum Location {
    TOP_LEFT,
    TOP_CENTER
}
