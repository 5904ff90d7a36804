/*
 * A FrameLayout popup for swapping gems and dew, inflated through data binding with itself bound
 * as the layout's view variable so the layout can call its getters and click methods. The origin
 * code isForm decides the background and whether the top graphic shows. Button handlers only
 * forward to IDewExchangedPopup. Its replies arrive through getRespExchangeBuyBean or
 * getRespExchangeSellBean, which close this popup and, after a short delay, open the buy or sell
 * item popup through DewExchangedHelper with the cached rate text.
 */
package com.ixnetor.common.ui.widget.pop

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.span.Html2
import com.ixnetor.common.BR
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.databinding.ViewDewExchangedPopupBinding
import com.ixnetor.common.entity.exchange.RespExchangeItemBean
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.SpanUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DewExchangedPopupView(private val isForm: Int, private val iDewExchangedPopup: IDewExchangedPopup, private val baseView: BaseView) : FrameLayout(baseView.context), IDewExchangePopupView {

    /**
     * Lazy, so inflation happens the first time binding is touched, which is in init; the inflated
     * layout is attached to this view.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewDewExchangedPopupBinding>(LayoutInflater.from(context), R.layout.view_dew_exchanged_popup, this, true)
    }

    init {
        binding.setVariable(BR.view, this)
    }

    /**
     * Property initializers run in declaration order, so this runs after init has inflated the
     * binding that getExchangeHtmlText renders into. The text is built once and reused by both
     * follow-up popups.
     */
    private var mExchangeHtmlText : CharSequence = getExchangeHtmlText()

    companion object {
        const val FROM_HOME = 0
        const val FROM_LIVE = 1
    }

    fun closePopupView() {
        iDewExchangedPopup.closeDewPopupView()
    }

    fun startExchangedGem() {
        iDewExchangedPopup.refreshDewBuy()
    }

    fun startExchangedDew() {
        iDewExchangedPopup.refreshDewSell()
    }

    /**
     * Writes the views directly rather than through binding, reading the current user's diamond
     * and chip counts at the time of the call.
     */
    fun setDefaultPrice() {
        findViewById<YzTextView>(R.id.gem_text).text = getGemPrice()
        findViewById<YzTextView>(R.id.dew_price).text = getDewPrice()
    }

    fun getGemPrice(): String = AccountInfoUtils.getCurrentUser().diamond.toString()

    fun getDewPrice(): String = AccountInfoUtils.getCurrentUser().chip.toString()

    /**
     * Returns a View visibility constant so the layout can bind it directly; any value other than
     * FROM_HOME, not just FROM_LIVE, gives GONE.
     */
    fun isShowTopBg(): Int {
        return if (isForm == FROM_HOME) View.VISIBLE else View.GONE
    }

    fun getBg(): Drawable {
        return if (isForm == FROM_HOME) ResourceUtils.getDrawable(R.drawable.shape_home_filter_pop_bg) else {
            ResourceUtils.getDrawable(R.drawable.shape_live_filter_pop_bg)
        }
    }

    /**
     * Joins the two numbers and three local image tags into HTML, then renders it against tvDew
     * into a spanned CharSequence.
     */
    private fun getExchangeHtmlText() : CharSequence {
        val exchangeText = "1" + SpanUtils().getLocalImageHtml(R.mipmap.icon_gem_60) + SpanUtils().getLocalImageHtml(R.mipmap.dew_exange_small,
                DensityUtil.dip2px(11f), DensityUtil.dip2px(9f), false) + "100" + SpanUtils().getLocalImageHtml(R.mipmap.icon_dew_45)
        return Html2.fromHtml(binding.tvDew, exchangeText, object: Html2.DefaultImageGetter(binding.tvDew, null, exchangeText){
            override fun getDrawable(drawableUrl: String, width: Int, height: Int): Drawable {
                // images without a height fall back to 15dp
                return super.getDrawable(drawableUrl, width, if (height <= 0) DensityUtil.dipToPx(binding.tvDew.context, 15f) else height)
            }
        }, null)
    }

    fun getExchangeText(): CharSequence {
        return mExchangeHtmlText
    }

    /**
     * Flags every item as a dew purchase before handing the bean to the buy popup.
     */
    override fun getRespExchangeBuyBean(bean: RespExchangeItemBean) {
        closePopupView()
        bean.dataList.forEach {
            it.exchangeDew = true
        }
        GlobalScope.launch(Dispatchers.Main) {
            // Opening waits 200 ms on the main thread after closePopupView.
            delay(200)
            DewExchangedHelper.getInstance().openDewItemBuyPopup(baseView, isForm, binding.bottomTag, bean, getExchangeText())
        }
    }

    /**
     * Mirrors getRespExchangeBuyBean, but flags items false and opens the sell popup.
     */
    override fun getRespExchangeSellBean(bean: RespExchangeItemBean) {
        closePopupView()
        bean.dataList.forEach {
            it.exchangeDew = false
        }
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            DewExchangedHelper.getInstance().openDewItemSellPopup(baseView, isForm, binding.bottomTag, bean, getExchangeText())
        }
    }


}
