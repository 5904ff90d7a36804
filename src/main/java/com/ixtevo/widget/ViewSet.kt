/*
 * Groups views so one property write reaches them all, letting a single object, such as an
 * animation target, drive alpha, pivot, translation and scale together. Each setter stores the
 * value and copies it to every view in order. Reading a property returns the last value set, which
 * starts at zero rather than at the views' actual values.
 */
package com.ixtevo.widget

import android.view.View

class ViewSet (
        vararg var views: View
) {
    var alpha = 0f
        set(value) {
            field = value
            views.forEach {
                it.alpha = value
            }
        }

    var pivotX: Float = 0f
        set(value) {
            field = value
            views.forEach {
                it.pivotX = value
            }
        }

    var translationX: Float = 0f
        set(value) {
            field = value
            views.forEach {
                it.translationX = value
            }
        }

    var translationY: Float = 0f
        set(value) {
            field = value
            views.forEach {
                it.translationY = value
            }
        }

    var scaleX: Float = 0f
        set(value) {
            field = value
            views.forEach {
                it.scaleX = value
            }
        }

    var scaleY: Float = 0f
        set(value) {
            field = value
            views.forEach {
                it.scaleY = value
            }
        }
}
