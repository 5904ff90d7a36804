/*
 * Shows a tag picker on the same layout as the main selection screen. On creation it either clears
 * the model's tag response and the presenter's selection indices, or keeps them, and then asks the
 * presenter for tags. When the loaded items arrive, any item already marked selected is selected
 * again through the presenter. Later updates refresh only the changed rows. Confirming stores the
 * presenter's tag in the view model and hands its selected list to the model.
 */
package com.ixtevo.tag.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixtevo.tag.bean.ItemSelectBean
import com.norrazo.tag.R
import com.norrazo.tag.databinding.FragmentSelectMainBinding
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TagSelectFragment :BaseSelectMainFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_main
    }

    override val fragmentIndex: Int get() {
        return 1
    }

    override fun getTitleText(): String {
        return ResourceUtils.getString(R.string.select_tag)
    }


    /**
     * 6.确认选中
     */
    override fun confirmTag() {
        // The view model's tag is set first, then the presenter's mSelectTagList is passed to
        // model.saveComfirmBean.
        tagViewModel?.tag?.value = presenter?.getTag()
        model.saveComfirmBean(presenter?.mSelectTagList)
        super.confirmTag()
    }

    /**
     * 7.重置tag
     */
    override fun resetTag() {
        super.resetTag()
        // The empty string set here is what onViewCreated checks to decide whether to clear
        // earlier selection state.
        tagViewModel?.tag?.value = ""
    }


    /**
     * 1.开始加载数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null tag value does not equal "", so it takes the else branch and keeps the earlier
        // indices.
        if("" == tagViewModel?.tag?.value){
            model.resetRespTagBean()
            presenter!!.mTagOldSelectIndex = -1
            presenter!!.mTagSelect1Index=-1
            presenter!!.mTagSelect2Index=-1
            presenter!!.mTagSelect3Index=-1
            presenter?.getRespTagBean()
        }else{
            presenter?.getRespTagBean()
        }
        (binding as FragmentSelectMainBinding).yzTitleBar.setTitleText(
            ResourceUtils.getString(R.string.select_tag)
        )
    }

    /**
     * 2.数据填充完成
     */
    override fun loadDataComplete(data: List<Any>) {
        super.loadDataComplete(data)
        // 如果上一次已经选中了，填入选中的记录
        data?.forEach {
            it as ItemSelectBean
            if(it.tagIsSelect){
                presenter?.startSelectTagId(it.tagId)
            }

        }
    }

    /**
     * 3.数据填充完成
     */
    override fun loadSelectComplete(
        data: List<Any>,
        oldSelect: Int,
        newSelect: Int,
        selctTotalIndex: Int
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            clearData()
            addDataAll(data)
            (dataRecyclerView()?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // With oldSelect 2 and newSelect 5, both rows refresh. With oldSelect -1, or equal to
            // newSelect, only newSelect refreshes.
            if(oldSelect != newSelect && oldSelect != -1){
                dataRecyclerView()?.adapter?.notifyItemChanged(newSelect)
                dataRecyclerView()?.adapter?.notifyItemChanged(oldSelect)
            }else{
                dataRecyclerView()?.adapter?.notifyItemChanged(newSelect)
            }
        }
    }

    /**
     * 5.tag item 点击事件
     */
    override fun onTagItemClick(selectedId: Int, tagTotalId: Int) {
        // tagTotalId is not passed on; only selectedId reaches the presenter.
        presenter!!.startSelectTagId(selectedId)

    }


}
