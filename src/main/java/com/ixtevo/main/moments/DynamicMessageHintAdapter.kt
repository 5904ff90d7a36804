/*
 * Shows moment message hints as data-bound rows and opens a moment's detail fragment when a row is
 * tapped. onBindView gives each binding its item, position and presenter, while onBindViewHolder
 * sets the row's click handler.
 */
package com.ixtevo.main.moments

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ItemRecycleDynamicHintBinding
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.MomentMessageBean
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderMoment

class DynamicMessageHintAdapter(val baseView: BaseView,context: Context?,  val presenter: DynamicHintPresenter) :BaseRecyclerAdapter<MomentMessageBean>(context){

    override fun isBindingAdapter(): Boolean {
        return true
    }

    /**
     * Every position returns this one layout id as its view type, so all rows share the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
       return R.layout.item_recycle_dynamic_hint
    }

    override fun onBindView(binding: ViewDataBinding?, position: Int) {
        binding?.setVariable(BR.bean, getmData()[position])
        binding?.setVariable(BR.position, position)
        binding?.setVariable(BR.presenter, presenter)
        // Applies the new variables right away, so the row shows this item before it is drawn.
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(holder: ViewHolder?, item: MomentMessageBean?, position: Int) {
       ( holder?.binding  as ItemRecycleDynamicHintBinding).constrainMessageHint.setOnClickListener {
           // A missing topic or comment id falls back to an empty string, and nothing opens if no
           // provider or intent is returned.
           SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)?.getMomentDetailFragmentIntent(item?.topicId ?:"",false, item?.commentId?:"")?.let { baseView.startFragment(it) }
       }

    }
}
