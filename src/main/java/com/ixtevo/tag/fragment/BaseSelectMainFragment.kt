/*
 * Shows tags in a RecyclerView and acts as the contract's view, while subclasses choose
 * fragmentIndex, title and adapter. setViewModePresent wires the model and presenter to this
 * fragment first. onViewCreated then binds the layout, takes the shared TagViewModel, builds the
 * adapter and picks the list shape. Loaded data arrives through loadDataComplete, and resetTag
 * clears the selection state and reloads.
 */
package com.ixtevo.tag.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.allViews
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.RootActivity
import com.ixtevo.ext.toDp
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.tag.adapter.BaseSelectAdapter
import com.ixtevo.tag.contract.SelectContract
import com.ixtevo.tag.model.FragmentSelectModel
import com.ixtevo.tag.present.FragmentSelectPresenter
import com.ixtevo.tag.widget.ISelectView
import com.norrazo.tag.BR
import com.norrazo.tag.R
import com.norrazo.tag.databinding.FragmentSelectMainBinding
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.ui.widget.YZTitleBar
import com.ixnetor.common.viewmodel.TagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseSelectMainFragment : YzBaseFragment<FragmentSelectMainBinding, FragmentSelectModel, FragmentSelectPresenter>(),
    SelectContract.View {

    protected var adapter: BaseBindingAdapter2<Any>? = null

    override var tagViewModel: TagViewModel? = null

    companion object {
        const val TAG_TYPE = 1
        const val SELECT_TYPE = 2
    }

    protected open fun genAdapter(): BaseBindingAdapter2<Any> {
        return BaseSelectAdapter(this)
    }

    override fun dataRecyclerView(): RecyclerView? {
        return binding?.root?.findViewById(R.id.recyclerView)
    }

    override fun loadDataComplete(data: List<Any>) {
        // Runs on the main dispatcher so data can be handed over from any thread; clear and add
        // skip refreshes so the list redraws once.
        GlobalScope.launch(Dispatchers.Main) {
            clearData()
            addDataAll(data)
            dataRecyclerView()?.adapter?.notifyDataSetChanged()
        }
    }

    override fun loadSelectComplete(data: List<Any>, oldSelect:Int, newSelect: Int, selctTotalIndex: Int) {

    }

    override fun setViewModePresent(savedInstanceState: Bundle?) {
        // Both objects are new on each call; setMV comes before onCreate so the presenter holds
        // model and view when onCreate runs.
        model = FragmentSelectModel()
        presenter = FragmentSelectPresenter()
        if (null != presenter) {
            initPresenter()
            //给presenter层传递M和V层参数
            presenter.setMV(model, this)
            presenter.onCreate(this.arguments, savedInstanceState)
        }
    }

    override fun confirmTag() {
        finish()
    }

    // Stops the animations of all tag views before leaving the page
    private fun detachTag() {
        val recyclerView = dataRecyclerView() ?: return
        for (child in recyclerView.allViews) {
            if (child is ISelectView) {
                child.stopAllAnimation()
            }

            if (child is RecyclerView) {
                for (child1 in child.allViews) {
                    if (child1 is ISelectView) {
                        child1.stopAllAnimation()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.view, this)
        binding.lifecycleOwner = this
        // Scoped to the host activity, so its fragments share one TagViewModel; the cast throws if
        // the host is not a RootActivity.
        tagViewModel = ViewModelProvider(activity as RootActivity).get(TagViewModel::class.java)

        adapter = genAdapter()
        // With the default fragmentIndex 0 the else branch runs and gives a three-column grid;
        // only SELECT_TYPE (2) gets a vertical linear list.
        if (this.fragmentIndex == BaseSelectMainFragment.SELECT_TYPE) {
            this.dataRecyclerView()?.layoutManager = LinearLayoutManager(this.dataRecyclerView()?.context)
        } else {
            this.dataRecyclerView()?.layoutManager = GridLayoutManager(this.dataRecyclerView()?.context, 3)
        }
        dataRecyclerView()?.addItemDecoration(SampleItemSpaceDecoration(3.toDp()))
        dataRecyclerView()?.adapter = adapter
        binding.yzTitleBar.setOnBackClickListener(object : YZTitleBar.OnBackPressListener {
            override fun onBackClick(): Boolean {
                // Tag animations stop when back is pressed, before the listener returns false.
                detachTag()

                return false
            }
        })
    }

    /**
     * Overridable entry point for loaded data; the base version appends without a redraw.
     */
    protected open fun addDataAll(data: List<Any>) {
        adapter?.addAllDataNotRefresh(data)
    }

    protected open fun clearData() {
        adapter?.clearDataNotRefresh()
    }

    override fun resetTag() {
        // Clears the saved response, sets the presenter's old and three selection indexes to -1,
        // then requests the tag data again.
        model.resetRespTagBean()
        presenter.mTagOldSelectIndex = -1
        presenter.mTagSelect1Index = -1
        presenter.mTagSelect2Index = -1
        presenter.mTagSelect3Index = -1
        presenter?.getRespTagBean()
    }

    override fun selectViewBinder(): RecyclerViewBindingAdapter.ViewBinder? {
        // Each call returns a new binder that sets bean, view and position, so item layouts can
        // call back into this fragment.
        return object : RecyclerViewBindingAdapter.ViewBinder{
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                binding.setVariable(BR.bean, item)
                binding.setVariable(BR.view, this@BaseSelectMainFragment)
                binding.setVariable(BR.position, position)
            }
        }
    }

    /**
     * The base value 0 matches neither TAG_TYPE nor SELECT_TYPE; subclasses override it to choose
     * their layouts.
     */
    override val fragmentIndex: Int
        get() = 0

    override fun getTitleText(): String? {
        return ""
    }

}
