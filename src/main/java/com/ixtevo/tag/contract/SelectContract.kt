/*
 * Groups the presenter, model and view roles of the tag selection screen. The Model fetches a
 * RespSelectBean through an ObservableWrapper and saves or resets it. The Presenter drives loading
 * and selection through BasePresenter<Model, View>. The View receives loaded lists, item clicks
 * and confirm or reset actions.
 */
package com.ixtevo.tag.contract

import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.tag.bean.ItemSelectBean
import com.ixtevo.tag.bean.RespSelectBean
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.viewmodel.TagViewModel

class SelectContract {

    abstract class Presenter: BasePresenter<Model, View>() {
        abstract val sort: Int

        abstract val toll: Int

        abstract fun getshijian(): Int

        abstract val duartion: Int

        abstract fun getTag(): String

        abstract fun getSelectBean(duration:Int, sort:Int, toll:Int, shijian:Int)

        abstract fun getRespTagBean()

        abstract fun startSelectId(selectId: Int, tagTotalId: Int)

        abstract fun startSelectTagId(selectId: Int)
    }

    interface Model : BaseModel {

        fun getRespTagBean(): ObservableWrapper<RespSelectBean>

        fun saveComfirmBean(dataList: List<ItemSelectBean>?)

        fun saveRespTagBean(respTagBean:RespSelectBean)

        fun resetRespTagBean()
    }

    interface View : BaseView {

        /**
         * In BaseSelectMainFragment, 1 (TAG_TYPE) switches the item layout and 2 (SELECT_TYPE)
         * switches the list to a linear one.
         */
        val fragmentIndex : Int

        fun confirmTag()

        fun dataRecyclerView() : RecyclerView?

        fun loadDataComplete(data:List<Any>)

        fun selectViewBinder(): RecyclerViewBindingAdapter.ViewBinder?

        fun loadSelectComplete(data: List<Any>, oldSelect:Int, newSelect: Int, selctTotalIndex: Int)

        fun onTagItemClick(selectedId: Int, tagTotalId: Int)

        /**
         * BaseSelectMainFragment fills this in onViewCreated from an activity-scoped provider.
         */
        var tagViewModel:TagViewModel?

        fun resetTag()

        fun getTitleText() : String?
    }

}
