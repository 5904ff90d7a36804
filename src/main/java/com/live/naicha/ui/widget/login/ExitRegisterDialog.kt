/*
 * Dialog that inflates its layout through data binding and ties the binding to the caller's
 * lifecycle. Button clicks go to the listener bound into the layout's click variable.
 */
package com.live.naicha.ui.widget.login

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.live.naicha.R
import com.live.naicha.databinding.DialogExitRegisterBinding
import com.ixnetor.common.base.BaseView

/**
 * The context is force-unwrapped, so construction throws if baseView has no context yet.
 */
class ExitRegisterDialog(private val baseView: BaseView) :
    BaseFireflyDialog(baseView.getContext()!!, R.style.no_title_bar) {

    /**
     * Lazy, so whichever runs first inflates it: onCreate or setOnClickListener. This lets the
     * listener be set before show.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<DialogExitRegisterBinding>(LayoutInflater.from(context), R.layout.dialog_exit_register, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets LiveData expressions in the layout observe baseView's lifecycle.
        binding.lifecycleOwner = baseView
    }

    fun setOnClickListener(clickListener: ExitRegisterDialogOnClickListener) {
        binding.click = clickListener
    }
}
