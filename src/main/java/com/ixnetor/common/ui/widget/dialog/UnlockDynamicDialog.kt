/*
 * Shows a confirmation dialog for unlocking a dynamic entry, with a title, a name with level
 * styling, an avatar, a level icon and, when lock is positive, a tip containing that count. Each
 * of the two buttons runs its optional callback first and then closes the dialog through baseView
 * under DYNAMIC_UNLOCK_DIALOG.
 */
package com.ixnetor.common.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.ixtevo.constants.DialogID
import com.ixtevo.image.ImageLoaderHelper
import com.ixtevo.image.YzImageView
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyTextView
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.ui.widget.RichTextWidget
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.UiTool

class UnlockDynamicDialog(
    var baseView: BaseView?,
    var lock: Int,
    var tvTitle: CharSequence?,
    var tvName: CharSequence?,
    var level: Int,
    private var faceUrl: String?,
    var confirmLick: (() -> Unit)?,
    var cancelClick: (() -> Unit)? = null
) : BaseFireflyDialog(baseView?.context!!) {
    /**
     * The views are looked up by id only after setContentView, so the layout must define every id
     * used here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unlock_dynamic)
        findViewById<FireflyTextView>(R.id.unlock_title).text = tvTitle

        findViewById<RichTextWidget>(R.id.dialog_unlock_name).text = tvName
        findViewById<RichTextWidget>(R.id.dialog_unlock_name).setLevel(level)

        // With lock 3 every "#COUNT#" in the tip becomes "3"; with zero or a negative value the
        // subtitle is hidden.
        if (lock > 0) findViewById<FireflyTextView>(R.id.unlock_sub_title).text =
            ResourceUtils.getString(R.string.dynamic_unlock_tips).replace("#COUNT#", lock.toString())
        else findViewById<FireflyTextView>(R.id.unlock_sub_title).visibility = View.GONE

        // The default avatar is passed to the image loader along with the face URL.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(faceUrl), findViewById<YzImageView>(R.id.head_view), R.mipmap.icon_default_avatar, null)
        // If no IProviderHotData singleton is returned, the safe call skips the update and the
        // level icon is left unchanged.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.updateLevelUiIcon(level, findViewById<YzImageView>(R.id.iv_level_icon))
        // Runs cancelClick, which defaults to null, before closing the dialog.
        findViewById<FireflyButton>(R.id.btn_start).setOnClickListener {
            cancelClick?.invoke()
            baseView?.cancelDialog(DialogID.DYNAMIC_UNLOCK_DIALOG)
        }
        // In right-to-left layouts the two buttons trade their bottom-rounded backgrounds.
        if (UiTool.isRTL(context)) {
            findViewById<FireflyButton>(R.id.btn_end).setBackgroundResource(R.drawable.selector_row_bg_bottom_round_20_l)
            findViewById<FireflyButton>(R.id.btn_start).setBackgroundResource(R.drawable.selector_row_bg_bottom_round_20_r)
        }
        // The confirm callback runs before the dialog is closed.
        findViewById<FireflyButton>(R.id.btn_end).setOnClickListener {
            confirmLick?.invoke()
            baseView?.cancelDialog(DialogID.DYNAMIC_UNLOCK_DIALOG)
        }
    }

}
