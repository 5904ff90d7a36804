/*
 * Offers avatar source choices (camera, album and, on some setups, video) and forwards the tap to
 * whichever callback the caller assigned. initView first sets which rows are visible from the SDK
 * level, fromEditInfo and isVerified, in that order, so the verified rules override the earlier
 * ones. Every action row runs its callback before it closes the dialog through baseView with the
 * avatar dialog ID.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ixtevo.constants.DialogID
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

/**
 * Description: 动态架构 - 更换头像 弹窗
 */

class ZoneMediaSelectDialog(val baseView: BaseView, context: Context,val isVerified:Boolean = false,val fromEditInfo:Boolean = false) :
        CustomDialog<ViewDataBinding>(R.layout.dialog_zone_edit_avatar, context) {

    /**
     * Each callback is optional; when one is null, its row still closes the dialog.
     */
    var cameraCallBack: (() -> Unit)? = null
    var albumCallBack: (() -> Unit)? = null
    var videoCallBack: (() -> Unit)? = null

    override fun initView() {

        // Below Android N the video row shows unless the dialog was opened from info editing. From
        // N upward that row is always hidden and the camera row is relabelled with the take-photo
        // text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (!fromEditInfo){
                findViewById<YzTextView>(R.id.tv_take_video).visibility = View.VISIBLE
            }else{
                findViewById<YzTextView>(R.id.tv_take_video).visibility = View.GONE
            }
        } else {
            findViewById<YzTextView>(R.id.tv_take_video).visibility = View.GONE
            findViewById<YzTextView>(R.id.tv_select_from_camera).setText(R.string.take_photo)
        }
        // Verified users keep only the album row among the options, and it gets the rounded white
        // background.
        if (isVerified){
            findViewById<YzTextView>(R.id.tv_take_video).visibility = View.GONE
            findViewById<YzTextView>(R.id.tv_select_from_camera).visibility = View.GONE
            findViewById<YzTextView>(R.id.tv_select_from_album).background = ResourceUtils.getDrawable(R.drawable.shape_white_round_solid)
        }

        findViewById<YzTextView>(R.id.tv_take_video).setOnClickListener {
            videoCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        findViewById<YzTextView>(R.id.tv_select_from_camera).setOnClickListener {
            cameraCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }

        findViewById<YzTextView>(R.id.tv_select_from_album).setOnClickListener {
            albumCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }

        findViewById<YzTextView>(R.id.tv_select_cancel).setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }




}
