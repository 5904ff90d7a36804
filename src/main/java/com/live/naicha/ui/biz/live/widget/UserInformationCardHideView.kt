/*
 * Shows a user's information card in its hidden form. The binding is inflated lazily on the first
 * setData call and attaches the layout to this view, so nothing appears until setData runs.
 * setData ties the binding's lifecycle to the controller's baseView. It also binds the response as
 * bean and the controller as view, so the layout's handlers call back into the card view.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.live.naicha.R
import com.live.naicha.databinding.ViewUserInformationCardHideBinding
import com.live.naicha.entity.net.room.RespUserInformationCard
import com.live.naicha.ui.biz.live.IUserInformationViewController
import com.ixnetor.common.base.BaseView

class UserInformationCardHideView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var baseView: BaseView? = null

    private val binding : ViewUserInformationCardHideBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_user_information_card_hide, this, true
        )
    }

    fun setData(
        respUserInformationCard: RespUserInformationCard,
        iUserInformationViewController: IUserInformationViewController
    ) {
        binding.lifecycleOwner = iUserInformationViewController.baseView
        binding.bean =
            respUserInformationCard
        binding.view = iUserInformationViewController
    }
}
