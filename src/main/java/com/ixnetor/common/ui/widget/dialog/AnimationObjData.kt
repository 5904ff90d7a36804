/*
 * Pairs an optional ObjectAnimator list, defaulting to null, with an isTogether flag.
 */
package com.ixnetor.common.ui.widget.dialog

import android.animation.ObjectAnimator

class AnimationObjData(val objList: ArrayList<ObjectAnimator>? = null, val isTogether: Boolean)
