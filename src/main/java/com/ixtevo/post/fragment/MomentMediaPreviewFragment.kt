/*
 * Declares a media preview fragment on the base fragment, using a plain data binding and the
 * NullModel and NullPresenter types.
 */
package com.ixtevo.post.fragment

import androidx.databinding.ViewDataBinding
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter

class MomentMediaPreviewFragment :
    BaseFragment<ViewDataBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

}
