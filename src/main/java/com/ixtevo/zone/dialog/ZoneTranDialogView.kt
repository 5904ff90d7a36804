/*
 * A ConstraintLayout panel that shows a user's profile card and chat prices, and passes
 * bottom-button clicks to lambdas the caller sets. Both constructors inflate the same layout
 * through data binding, then set up the flow-layout tag list and the click listeners. Callers then
 * fill the panel with setTranData for the profile and setChatData for prices. dismiss slides the
 * panel down with an animation kept in animator, so a later dismiss can cancel a running one
 * before starting again, and the view is hidden when the slide ends.
 */
package com.ixtevo.zone.dialog

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtevo.entity.zone.ZoneDataEntityV1
import com.ixtevo.entity.zone.ZoneInfoEntityV1
import com.ixtevo.ext.toDp
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.utils.AnimatorUtils
import com.ixtevo.utils.StringReplaceHelper
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.ZoneFlowAdapter
import com.ixtevo.zone.databinding.DialogViewZoneTranBinding
import com.ixnetor.common.ui.widget.flowlayout.FlowLayoutManager
import com.ixnetor.common.ui.widget.flowlayout.SpaceItemDecoration
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import kotlinx.android.synthetic.main.dialog_view_zone_tran.view.*

class ZoneTranDialogView : ConstraintLayout {

    // Assigned in both constructors. It can only be used after construction has inflated the
    // layout.
    lateinit var binding: DialogViewZoneTranBinding

    // Created on first access, which is when the constructor attaches it to tran_label.
    // setTranData later passes it each new tag list.
    private val tranLabelAdapter by lazy {
        ZoneFlowAdapter()
    }

    // Each callback is optional. Because of the safe call, clicking a button with no callback set
    // does nothing.
    var videoCallBack: (() -> Unit)? = null
    var voiceCallBack: (() -> Unit)? = null
    var goChatCallBack: (() -> Unit)? = null
    var followCallBack: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // attachToParent is true, so the layout's views become children of this view and the
        // synthetic tran_* lookups below resolve against it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_view_zone_tran,
            this,
            true)

        tran_label.layoutManager = FlowLayoutManager()
        // The space between tags is 2.5dp converted to pixels.
        tran_label.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5F)))

        tran_label.adapter = tranLabelAdapter

        tran_white.setOnClickListener {

        }

        // An empty listener still makes the view clickable, so taps on the background are consumed
        // instead of reaching views behind the panel.
        tran_view_bg.setOnClickListener {

        }

        tran_btm_follow.setOnClickListener {
            followCallBack?.invoke()
        }

        tran_btm_chat.setOnClickListener {
            goChatCallBack?.invoke()
        }

        tran_btm_voice.setOnClickListener {
            voiceCallBack?.invoke()
        }

        tran_btm_video.setOnClickListener {
            videoCallBack?.invoke()
        }


        // This listener replaces the empty one set on tran_white earlier, so tapping tran_white
        // dismisses the panel.
        tran_white.setOnClickListener {
            dismiss()
        }
    }

    // The constructor used when inflating from XML. It does the same setup as the one-argument
    // constructor.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_view_zone_tran,
            this,
            true)
        tran_label.layoutManager = FlowLayoutManager()
        tran_label.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5F)))

        tran_label.adapter = tranLabelAdapter

        tran_white.setOnClickListener {

        }

        tran_view_bg.setOnClickListener {

        }

        tran_btm_follow.setOnClickListener {
            followCallBack?.invoke()
        }

        tran_btm_chat.setOnClickListener {
            goChatCallBack?.invoke()
        }

        tran_btm_voice.setOnClickListener {
            voiceCallBack?.invoke()
        }

        tran_btm_video.setOnClickListener {
            videoCallBack?.invoke()
        }


        tran_white.setOnClickListener {
            dismiss()
        }
    }

    // Holds the current dismiss animation so a later dismiss can cancel it.
    var animator: Animator? = null

    fun dismiss() {
        // isShown is false when this view or any ancestor is not visible, so dismissing a panel
        // that is already hidden does nothing.
        if (!isShown) return

        // Cancelling first keeps two slide animations from driving the view at the same time.
        animator?.cancel()

        tran_white.visibility = View.GONE

        // The animation goes from 0 to 350dp. This distance and the 300 ms duration below are
        // fixed, whatever the panel's actual height.
        animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp().toFloat())
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden only at the end, so it stays visible while it slides.
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator?.duration = 300
        animator?.start()
    }

    fun setTranData(zoneData: ZoneInfoEntityV1) {

        binding.tranName.text = zoneData.getNickname()
        FrescoImageLoader.showAnimWithDraweeView(binding.tranHead, ResourceUrlGetter.getResourceUrl(zoneData.getFace()))

        val tagList = ArrayList<String>()

        // Each field becomes a tag only when it is non-null and not blank, and tags keep this
        // order. For example, weight "55" and height "170" with every other field blank give
        // ["55kg", "170cm"].
        val constellation = zoneData.constellation
        if (!constellation.isNullOrBlank()){
            tagList.add(constellation)
        }

        val weight = zoneData.weight
        if (!weight.isNullOrBlank()){
            tagList.add("${weight}kg")
        }

        val height = zoneData.height
        if (!height.isNullOrBlank()){
            tagList.add("${height}cm")
        }

        val culture = zoneData.culture
        if (!culture.isNullOrBlank()){
            tagList.add("${culture}")
        }

        val work = zoneData.work
        if (!work.isNullOrBlank()){
            tagList.add("$work")
        }

        tranLabelAdapter.refreshTagList(tagList)

        // The sign text is passed through StringReplaceHelper before it is shown.
        binding.tranSign.text = (StringReplaceHelper.replaceString(zoneData.getSign()))

        sex_age_view.setSexAge(zoneData.getSex(), zoneData.getAge())

    }

    fun changeFollowBtm() {


    }

    fun setChatData(chatData: ZoneDataEntityV1) {
        // Both prices are shown as plain interpolated text. The per-minute labels next to them
        // come from a string resource.
        tran_video_price.text = "${chatData.getChatWith().videoPrice}"
        tran_voice_price.text = "${chatData.getChatWith().audioPrice}"
        tran_voice_price_permin.text = ResourceUtils.getString(R.string.per_minutes)
        tran_video_price_permin.text = ResourceUtils.getString(R.string.per_minutes)
    }
}
