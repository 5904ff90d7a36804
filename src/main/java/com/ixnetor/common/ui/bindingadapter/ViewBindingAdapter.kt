/*
 * Data binding adapters that map layout attributes onto plain View settings: rounded clipping
 * through an outline provider, visibility driven by text, click and touch listeners, selection,
 * and enabling a view from an EditText's contents. The binding framework calls each static
 * function again whenever its bound expression changes. The listener-setting adapters replace the
 * view's earlier listener on each call. The exception is uiEnable, which keeps a single watcher
 * per EditText in that EditText's tag. The doubleClick adapter routes raw touches through a
 * GestureDetector to three optional callbacks.
 */
package com.ixnetor.common.ui.bindingadapter

import android.graphics.Outline
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.ixtevo.ext.toDp
import com.ixnetor.common.ui.widget.CommonEmptyView
import com.ixnetor.common.util.ToastUtils

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["round_lollipop"], requireAll = false)
    fun roundOnAndroidLollipop(view: View, roundDp: Float?) {
        // A null radius leaves the view exactly as it was.
        roundDp?:return
        // An existing outline provider other than the default background one is left alone, so
        // re-binding never replaces it and a later change to roundDp has no effect.
        if (view.outlineProvider != null && view.outlineProvider != ViewOutlineProvider.BACKGROUND){
            return
        }
        // clipToOutline makes the view's drawing clip to the outline below, so the rounded corners
        // show and do not merely shape a shadow.
        view.clipToOutline = true
        view.outlineProvider = object :ViewOutlineProvider(){
            override fun getOutline(view: View, outline: Outline) {
                // getOutline reads the view's current width and height each time it runs, so the
                // rounded rectangle follows later layout changes, while roundDp stays the value
                // captured at this bind.
                outline.setRoundRect(0,0,view.width,view.height,roundDp.toDp().toFloat())
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["toast"], requireAll = false)
    fun toast(view: View, toast: String?) {
        // The toast text is captured when binding runs. This replaces any click listener set
        // elsewhere on the same view.
        view.setOnClickListener {
            ToastUtils.show(toast)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["hideIfEmpty"], requireAll = false)
    fun hideIfEmpty(view: View, text: CharSequence?) {
        // Null and empty text both give GONE, so the view also gives up its layout space.
        if (text != null && text.isNotEmpty()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["emptyTips", "commonEmptyIv"], requireAll = false)
    fun commonEmptyView(view: CommonEmptyView, emptyTips: String?, commonEmptyIv: Int?) {
        // Each attribute is applied only when non-null, so a binding that sets just one of them
        // leaves the other as CommonEmptyView already had it.
        emptyTips?.let { view.setEmptyTip(it) }
        commonEmptyIv?.let { view.setBigEmptyIcon(it) }
    }

    @JvmStatic
    @BindingAdapter(value = ["invisibleIfEmpty"], requireAll = false)
    fun invisibleIfEmpty(view: View, text: String?) {
        if (text != null && text.isNotEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["interceptTouch"], requireAll = false)
    fun interceptTouch(view: View, interceptTouch: Boolean) {
        if (interceptTouch) {
            // An empty listener still makes the view clickable, so it consumes taps that would
            // otherwise reach views underneath it.
            view.setOnClickListener { view -> }
        } else {
            view.setOnClickListener(null)
        }
    }

    /**
     * 任意触摸事件都触发点击回调，且不消费该触摸事件
     */
    @JvmStatic
    @BindingAdapter(value = ["onSlide"], requireAll = false)
    fun onSlide(view: View, onClickListener: View.OnClickListener?) {
        // Returning false leaves every touch unconsumed, so normal handling continues. The
        // callback runs for each event of a gesture (down, each move, up), so one swipe can call
        // it many times.
        view.setOnTouchListener { _, _ ->
            onClickListener?.onClick(view)
            false
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["uiEnable"], requireAll = false)
    fun uiEnable(view: View, editText: EditText) {
        // The EditText's tag records whether a watcher is already attached, so re-binding adds no
        // second watcher. The first watcher keeps driving the view captured at that first bind. A
        // tag that is not a TextWatcher is overwritten.
        val textWatcher: TextWatcher? = editText.tag as? TextWatcher?
        view.isEnabled = (editText.text?.toString() ?: "").isNotEmpty()
        if (textWatcher == null) {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    view.isEnabled = (s.toString() ?: "").isNotEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            editText.tag = watcher
            editText.addTextChangedListener(watcher)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["viewClick"], requireAll = false)
    fun setOnclick(view: View, onClickListener: View.OnClickListener?) {
        // A null listener removes any earlier click handler.
        view.setOnClickListener(onClickListener)
    }

    @JvmStatic
    @BindingAdapter(value = ["viewSelected"], requireAll = false)
    fun setSelected(view: View, selected: Boolean) {
        // The selected state feeds state_selected in selector drawables and colour lists.
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(value = ["doubleClick", "singleClick", "holdLongClick"], requireAll = false)
    fun doubleClick(view: View, doubleClick: View.OnClickListener?, onClickListener: View.OnClickListener?,holdLongClick: View.OnClickListener?) {
        // A new detector and touch listener are built on every bind, so the callbacks from the
        // latest binding are the ones in effect.
        val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                doubleClick?.onClick(view)
                return super.onDoubleTap(e)
            }

            // Single taps are reported only after the double-tap timeout passes without a second
            // tap, so this callback fires with a delay.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onClickListener?.onClick(view)
                return super.onSingleTapUp(e)
            }

            override fun onLongPress(e: MotionEvent) {
                holdLongClick?.onClick(view)
                super.onLongPress(e)
            }
        })
        // Returning true consumes every touch, so the view's own click, long-click and pressed
        // handling never receive these events. All three callbacks come only from the detector.
        view.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            true
        }
    }
}
