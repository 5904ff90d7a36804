/*
 * Builds a media action sheet whose rows set the avatar (tv_operate0), save (tv_operate1) and
 * delete (tv_operate2), then routes each tap to the matching callback. initView first hides the
 * owner-only rows when isMe is false. mediaType then adjusts visibility, text, backgrounds and
 * margins on top of that, so the two steps combine rather than replace each other. Each action row
 * calls its callback, if one is set, and then closes the dialog through baseView with the
 * media-operate dialog ID.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ixtevo.constants.DialogID
import com.ixtevo.ext.marginBottom
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.zone.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

/**
 * Description: 动态架构 - 媒体操作（设为头像、保存、删除）弹窗
 */

class ZoneOperateMediaDialog(
        val baseView: BaseView,
        context: Context?,
        val mediaType: Int,
        val longPressOperate: Int,
        val isMe: Boolean? = false) :
        CustomDialog<ViewDataBinding>(R.layout.dialog_zone_delete_media, context) {

    var tvDeleteCallBack: (() -> Unit)? = null
    var tvSaveCallBack: (() -> Unit)? = null
    var tvSetAvatarCallBack: (() -> Unit)? = null

    override fun initView() {

        // Only an explicit false enters here. A null isMe skips this block and also fails the isMe
        // == true checks below.
        if (isMe == false) {
            findViewById<YzTextView>(R.id.tv_operate0).visibility = View.GONE
            findViewById<YzTextView>(R.id.tv_operate2).visibility = View.GONE
            findViewById<View>(R.id.view_line).visibility = View.GONE
            findViewById<YzTextView>(R.id.tv_operate1).setBackgroundResource(
                R.drawable.shape_round_operate)
        }
        // 2: 图片，3: 长按视频，其余: 视频
        when (mediaType) {
            // Image: the set-avatar row is shown only for the owner when longPressOperate is 0,
            // and the save and delete rows get photo wording.
            2 -> {
                if (isMe == true
                    && longPressOperate == 0){
                    findViewById<YzTextView>(R.id.tv_operate0).visibility = View.VISIBLE
                }
                findViewById<YzTextView>(R.id.tv_operate1).text = ResourceUtils.getString(
                    R.string.save_image_to_photo_text)
                findViewById<YzTextView>(R.id.tv_operate2).text = ResourceUtils.getString(R.string.delete_photo)
            }
            3 -> {
                // Owner: set-avatar and save become a stacked pair, with top and bottom rounded
                // shapes, view_line2 between them and no gap under set-avatar.
                if (isMe == true) {
                    findViewById<YzTextView>(R.id.tv_operate0).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line2).visibility = View.VISIBLE
                    findViewById<YzTextView>(R.id.tv_operate0).setBackgroundResource(
                        R.drawable.shape_white_top_round_solid)
                    findViewById<YzTextView>(R.id.tv_operate1).setBackgroundResource(
                        R.drawable.shape_white_bottom_round_solid)
                    findViewById<YzTextView>(R.id.tv_operate0).marginBottom(0F)
                }
                // Save is shown for this type whatever isMe is, with a bottom margin of 10, while
                // delete and its divider are hidden.
                findViewById<YzTextView>(R.id.tv_operate1).visibility = View.VISIBLE
                findViewById<YzTextView>(R.id.tv_operate1).marginBottom(10F)
                findViewById<YzTextView>(R.id.tv_operate2).visibility = View.GONE
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<YzTextView>(R.id.tv_operate1).text = ResourceUtils.getString(
                    R.string.save_image_to_photo_text)
            }
            else -> {
                // Any other value is treated as video. Only the delete row is left to show,
                // rounded on its own and worded for video, and rows hidden earlier for non-owners
                // stay hidden.
                findViewById<YzTextView>(R.id.tv_operate0).visibility = View.GONE
                findViewById<YzTextView>(R.id.tv_operate1).visibility = View.GONE
                findViewById<View>(R.id.view_line).visibility = View.GONE
                findViewById<YzTextView>(R.id.tv_operate2).setBackgroundResource(
                    R.drawable.shape_round_operate)
                findViewById<YzTextView>(R.id.tv_operate2).text = ResourceUtils.getString(
                    R.string.delete_video)
            }
        }

        // Listeners are attached to all rows whatever their visibility; rows set to GONE simply
        // cannot be tapped.
        findViewById<YzTextView>(R.id.tv_operate0).setOnClickListener {
            tvSetAvatarCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
        findViewById<YzTextView>(R.id.tv_operate1).setOnClickListener {
            tvSaveCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
        findViewById<YzTextView>(R.id.tv_operate2).setOnClickListener {
            tvDeleteCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }

        findViewById<YzTextView>(R.id.tv_select_cancel).setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

}
