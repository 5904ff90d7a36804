/*
 * Shows the tag selection screen as a list of option groups. It loads them through the presenter,
 * starting from the duration, sort, toll and shijian values held in the shared tagViewModel, with
 * -1 used wherever a value is missing. Clicks go to the presenter. When the data comes back, the
 * whole list is replaced and the old and new rows inside the affected group are refreshed.
 * Confirming copies the presenter's choices into the view model, and resetting sets all four back
 * to -1 and reloads.
 */
package com.ixtevo.tag.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrazo.tag.R
import com.norrazo.tag.databinding.FragmentSelectMainBinding
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectMainFragment :BaseSelectMainFragment(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_main
    }

    /**
     * Returns 2, while TagSelectFragment returns 1 for the same property.
     */
    override val fragmentIndex: Int get() {
        return 2
    }

    //title 显示
    override fun getTitleText(): String {
        return ResourceUtils.getString(R.string.tag_select)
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
        // Runs on the main dispatcher so the adapter and view calls happen on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            clearData()
            addDataAll(data)
            (dataRecyclerView()?.getChildAt(selctTotalIndex)?.findViewById<RecyclerView>(R.id.item_recycelrview)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // The chain takes the outer list's child at selctTotalIndex and finds its inner
            // RecyclerView, then notifies only newSelect and oldSelect. If any step is null,
            // nothing is notified.
            dataRecyclerView()?.getChildAt(selctTotalIndex)?.findViewById<RecyclerView>(R.id.item_recycelrview)?.adapter?.notifyItemChanged(newSelect)
            dataRecyclerView()?.getChildAt(selctTotalIndex)?.findViewById<RecyclerView>(R.id.item_recycelrview)?.adapter?.notifyItemChanged(oldSelect)
        }
    }

    /**
     * 6.确认选中
     */
    override fun confirmTag() {
        // Each value comes from the presenter, or -1 when the presenter is null. All four are
        // written before super.confirmTag() runs.
        tagViewModel?.duration?.value = presenter?.duartion ?: -1
        tagViewModel?.sort?.value = presenter?.sort ?: -1
        tagViewModel?.shijian?.value = presenter?.getshijian() ?: -1
        tagViewModel?.toll?.value = presenter?.toll ?: -1
        super.confirmTag()
    }

    /**
     * 5.tag item 点击事件
     */
    override fun onTagItemClick(selectedId: Int, tagTotalId: Int) {
        // Throws if presenter is null, because of the `!!`.
        presenter!!.startSelectId(selectedId, tagTotalId)
    }

    /**
     * 7.重置tag
     */
    override fun resetTag() {
        tagViewModel?.sort?.value = -1
        tagViewModel?.duration?.value = -1
        tagViewModel?.toll?.value = -1
        tagViewModel?.shijian?.value = -1
        // Reloads with -1 for all four arguments, matching the values just written to the view
        // model.
        presenter?.getSelectBean(-1,-1,-1,-1)
    }
    /**
     * 1.开始加载数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentSelectMainBinding).yzTitleBar.setTitleText(
            ResourceUtils.getString(R.string.tag_select)
        )
        // The arguments go in the order duration, sort, toll, shijian, so a screen recreated after
        // a confirm starts from the stored choices.
        presenter?.getSelectBean(tagViewModel?.duration?.value ?:-1,tagViewModel?.sort?.value ?:-1,tagViewModel?.toll?.value ?:-1,tagViewModel?.shijian?.value ?:-1)
    }

}
