/*
 * Gives every ticket-live dialog a common setup. A subclass names its layout and id.
 * setContentView then inflates that layout with data binding, feeds it the ready data, the dialog
 * itself and the TicketLiveHelper singleton, and makes its root the content. Subclass actions
 * reach the helper through the overridable helper property.
 */
package com.ixtevo.ticket.live

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtevo.entity.ticket.RespLiveReady
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.ticket.live.helper.TicketLiveHelper
import com.ixnetor.common.base.BaseView

abstract class BaseTicketLiveDialog<BINDING : ViewDataBinding>(protected val baseView: BaseView) :
    BaseFireflyDialog(
        baseView.context,
        R.style.themeFireflyDialog_btt
    ) {

    protected abstract val layoutId: Int
    /**
     * Assigned only in setContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: BINDING
    abstract val dialogId: Int

    override fun setContentView() {
        super.setContentView()
        val viewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        binding = viewDataBinding as BINDING
        binding.setVariable(BR.readyBean, readyBean)
        binding.setVariable(BR.dialog, this)
        binding.setVariable(BR.helper, TicketLiveHelper)
        // baseView is the LifecycleOwner that lets the LiveData bindings update.
        binding.lifecycleOwner = baseView
        setContentView(binding.root)
    }

    /**
     * Read from the helper once, at the moment setContentView binds it.
     */
    private val readyBean: RespLiveReady? get() = TicketLiveHelper.respLiveReady

    /**
     * Example: url a.png with width 40 and height 20 gives <img src=a.png width=40 height=20 />,
     * while an empty url gives an empty string.
     */
    protected fun getImageHtml(url: String, width: Int, height: Int): String {
        return if (TextUtils.isEmpty(url)) {
            ""
        } else "<img src=" + url + " width=" + width + " height=" + height + " />"
    }

    /**
     * Always returns the TicketLiveHelper singleton unless a subclass overrides it.
     */
    open val helper: TicketLiveHelper
        get() {
            return TicketLiveHelper
        }
}
