/*
 * Binds a list of GiftBean into gift panel cells, showing icon, badge image, name, and either a
 * price with a currency drawable or an "x" count, depending on the panel type. Clicking a cell
 * reads its position from the view tag that onBindViewHolder sets, updates currentSelectedGiftBean
 * and currentPosition, rebinds the old and new rows, and then calls the callback. During binding,
 * only the row at currentPosition has its animated icon started. The setters for the list, kind,
 * panel type and loading flag do not notify the adapter, so callers must refresh it after changing
 * them.
 */
package com.ixtevo.gift.dialog.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.interfaces.DraweeController
import com.ixtevo.ext.drawableCompoundDrawablesRelative
import com.ixtevo.ext.drawableStartRowHeight
import com.ixtevo.ext.toDp
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.widget.GiftPanelView
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.resource.entity.GiftBean
import com.ixnetor.common.util.ResourceUtils

class GiftPanelAdapter: RecyclerView.Adapter<GiftPanelAdapter.MyHolder>() {
    /**
     * A null list makes getItemCount return 0.
     */
    @JvmField var giftList: List<GiftBean>? = null
    fun getGiftList(): List<GiftBean>? {
        return giftList
    }

    fun setGiftList(giftList: List<GiftBean>?) {
        this.giftList = giftList
    }

    private var giftPanelType = GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL
    fun getGiftPanelType(): GiftPanelView.GiftPanelType {
        return giftPanelType
    }

    fun setGiftPanelType(giftPanelType: GiftPanelView.GiftPanelType) {
        this.giftPanelType = giftPanelType
    }

    fun getLoadingWebpGift(): Boolean {
        return loadingWebpGift
    }

    fun setLoadingWebpGift(loadingWebpGift: Boolean) {
        this.loadingWebpGift = loadingWebpGift
    }

    private var loadingWebpGift = false
    private var isRecCaller = false
    fun isRecCaller(): Boolean {
        return isRecCaller
    }

    fun setRecCaller(recCaller: Boolean) {
        isRecCaller = recCaller
    }

    //需要标记的礼物
    @JvmField var currentSelectedGiftBean: GiftBean? = null
    fun getCurrentSelectedGiftBean(): GiftBean? {
        return currentSelectedGiftBean
    }

    fun setCurrentSelectedGiftBean(currentSelectedGiftBean: GiftBean?) {
        this.currentSelectedGiftBean = currentSelectedGiftBean
    }

    /**
     * Index into giftList of the highlighted row; -1 means no row is highlighted. itemClick keeps
     * it in step with currentSelectedGiftBean.
     */
    @JvmField var currentPosition = -1
    fun getCurrentPosition(): Int {
        return currentPosition
    }
    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    private var callback: ((giftBean: GiftBean) -> Unit)? = null
    fun getCallback(): ((giftBean: GiftBean) -> Unit)? {
        return callback
    }

    fun setCallback(callback: ((giftBean: GiftBean) -> Unit)?) {
        this.callback = callback
    }

    private var controller: DraweeController? = null
    fun getController(): DraweeController? {
        return controller
    }

    fun setController(controller: DraweeController?) {
        this.controller = controller
    }

    /**
     * When non-null, cells whose gift kind equals this value show iv_gift_wait. When null, the
     * wait icon is hidden on every cell.
     */
    var kind: Int? = null
        set(value) {
            field = value
        }

    /**
     * Shared click handler for every cell. For example, with row 2 selected, clicking row 5
     * rebinds rows 2 and 5, sets currentPosition to 5 and passes the gift at 5 to the callback.
     * Clicking the gift that is already selected changes nothing, so a selection cannot be cleared
     * by clicking.
     */
    private val itemClick = { view: View ->
        val position = view.tag as Int
        val giftBean = giftList?.get(position)
        if (giftBean != currentSelectedGiftBean) {
            currentSelectedGiftBean = giftBean
            // Skips the refresh when no row was highlighted before, since -1 is not a valid item
            // position.
            if (currentPosition != -1) {
                notifyItemChanged(currentPosition)
            }
            currentPosition = position
            notifyItemChanged(currentPosition)
            callback?.invoke(giftBean!!)
        }
        Unit
    }

    /**
     * Each view is looked up on first access and then cached in the holder for reuse.
     */
    inner class MyHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val fivGiftIcon by lazy { itemView.findViewById<FrescoImageView>(R.id.fivGiftIcon) }
        // 角标图标
        val ivSubimg by lazy {itemView.findViewById<FrescoImageView>(R.id.iv_subimg)}
        val ytvGiftName by lazy { itemView.findViewById<TextView>(R.id.ytv_gift_name) }
        val tvPrice by lazy { itemView.findViewById<TextView>(R.id.tv_price) }
        val ivGiftLoading by lazy { itemView.findViewById<ImageView>(R.id.iv_gift_loading) }
        val iv_gift_wait by lazy { itemView.findViewById<ImageView>(R.id.iv_gift_wait) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_panel, parent, false)
        // The single listener tells cells apart only through the position tag that binding writes.
        itemView.setOnClickListener(itemClick)
        // In the isRecCaller mode, new cells are disabled, so touches do not trigger clicks, and
        // any selection is dropped.
        if (isRecCaller) {
            itemView.isEnabled = false
            itemView.isSelected = false
            currentSelectedGiftBean = null
        }
        return MyHolder(itemView)
    }

    fun setOnGiftSelectedCallback(callback: (giftBean: GiftBean) -> Unit) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        return giftList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val giftBean = giftList?.get(position)
        // Must be written on every bind because recycled views carry the previous row's position.
        holder.itemView.tag = position
        if (giftBean != null) {
            holder.itemView.isSelected = currentSelectedGiftBean == giftBean
            // The last loaded resource is stored on the icon view, so rebinding a recycled view
            // that holds the same gift does not reload its image.
            if (giftBean.resource != holder.fivGiftIcon.getTag(R.id.giftResourceId)) {
                    FrescoImageLoader.showImageWithAttribute(holder.fivGiftIcon,ResourceUrlGetter.getResourceUrl(giftBean.getResource()))
                holder.fivGiftIcon.setTag(R.id.giftResourceId,giftBean.getResource())
            }
            FrescoImageLoader.showImageWithAttribute(holder.ivSubimg,ResourceUrlGetter.getResourceUrl(giftBean.subimg))
            holder.ytvGiftName.text = giftBean.name
            holder.iv_gift_wait.visibility = if (kind == null || kind != giftBean.kind) View.GONE else View.VISIBLE
            // Non-normal panels show the count in white with no currency drawable; for example, a
            // total of 3 shows "x3".
            if (giftPanelType != GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL) {
                holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.white))
                holder.tvPrice.text = "x" + giftBean.total
                holder.tvPrice.drawableStartRowHeight(null)
            } else {
                if (giftBean.currency == 6) {
                    holder.tvPrice.visibility = View.VISIBLE
                    holder.ytvGiftName.setTextColor(ResourceUtils.getColor(R.color.gray28_color))
                } else {
                    holder.tvPrice.visibility = View.VISIBLE
                    holder.ytvGiftName.setTextColor(ResourceUtils.getColor(R.color.gray28_color))
                }
                holder.tvPrice.text = giftBean.price.toString()
                // Currency 5 uses chip_gift_price; every other currency uses turntable_second_red.
                if (giftBean.currency == 5) {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.chip_gift_price))
                } else {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.turntable_second_red))
                }

                // Sets the gap between the currency drawable and the price text.
                holder.tvPrice.compoundDrawablePadding = 15.toDp()
                holder.tvPrice.drawableCompoundDrawablesRelative(
                    giftBean.currencyDrawable(), null, null, null
                )
            }
            // Assumes the layout gives iv_gift_loading an AnimationDrawable; any other drawable
            // throws a ClassCastException.
            val ivBackingEffectAnimDrawable = holder.ivGiftLoading.drawable as AnimationDrawable
            // The loading overlay appears only when webp loading is on, the gift is an A resource
            // and its download has not succeeded; the cell is then dimmed to 0.6. The else branch
            // resets alpha and the animation, since recycled views may still carry them.
            if (loadingWebpGift && !giftBean.isHasSuccessDownloadResource() && giftBean.isAResource) {
                holder.ivGiftLoading.setVisibility(View.VISIBLE)
                holder.itemView.alpha = 0.6f
                ivBackingEffectAnimDrawable.start()
            } else {
                holder.itemView.alpha = 1f
                ivBackingEffectAnimDrawable.stop()
                holder.ivGiftLoading.setVisibility(View.GONE)
            }
        }
        // Runs even when the gift is null, so a recycled view leaving the selected row stops its
        // animation.
        focused(holder, position == currentPosition)
    }

    /**
     * Starts or stops the icon's animatable when the loaded image provides one. A missing
     * controller or a still image makes this do nothing.
     */
    fun focused(holder: MyHolder, focused: Boolean) {
        if (focused) {
            val draweeController = holder.fivGiftIcon.controller
            if (draweeController != null) {
                val animatable = draweeController.animatable
                if (animatable != null) {
                    animatable.start()
                }
            }
        } else {
            val draweeController = holder.fivGiftIcon.controller
            if (draweeController != null) {
                val animatable = draweeController.animatable
                if (animatable != null) {
                    animatable.stop()
                }
            }
        }
    }
}
