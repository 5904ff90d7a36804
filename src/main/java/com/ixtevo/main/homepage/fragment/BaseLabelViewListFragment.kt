/*
 * Base for home list pages that show a strip of room labels above the list, inside a collapsible
 * app bar. The presenter loads the labels and calls onLabelViewRefresh, which picks a grid
 * orientation, installs a new LabelAdapter, scrolls to the top and expands the bar. Label clicks
 * arrive in goRoom. It either forwards a room-type label through the event bus or builds a room
 * list and opens a room through the IProviderRoom service. An application-scoped view model
 * reports newly unlocked rooms so their labels can be redrawn.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.LabelClickEvent
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room
import com.ixtevo.ext.isFastDoubleClick
import com.ixtevo.ext.toDp
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageUtil
import com.ixtevo.main.helper.AppBarStateChangeListener
import com.ixtevo.main.homepage.adapter.LabelAdapter
import com.ixtevo.main.homepage.contract.HomePageListContainerContract
import com.ixtevo.main.homepage.widget.AppBarLayout2
import com.ixtevo.utils.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.RecyclerBindingAdapter
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.viewmodel.ViewMiddleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 带房间标签列表的列表页基类（标签超过4个时横向排列）
 */
abstract class BaseLabelViewListFragment<T : ViewDataBinding, M : HomePageListContainerContract.Model, P : HomePageListContainerContract.Presenter> : BaseListPageContainerFragment<T, M, P>(), ILabelView,IGoRoom {
    abstract fun labelView(): RecyclerView
    abstract fun appBarLayout(): AppBarLayout2
    abstract fun titleContainer(): ConstraintLayout
    abstract  fun searchContainer(): ConstraintLayout

    /**
     * Id of the last clicked label, set in goRoom before either branch runs; null until the first
     * click.
     */
    protected var currentLabel: Int? = null

    override fun refreshLabel() {
        presenter.refreshLabel(this)
    }

    var mPremiumViewModel: ViewMiddleViewModel? = null


    override fun goRoom(v: View, label: Room, position: Int,bean: RespHomepageLabel?) {
        // A quick second tap returns here, so it does not open the room again.
        if (view?.isFastDoubleClick() == true) {
            return
        }
        currentLabel = label.labelId
        if (label.labelId == -1) { //点击的是房间类型标签，交给列表处理
            EventBus.get().post(LabelClickEvent(label))
        } else {
            // Everything below runs in the cache callback; a null bitmap only leaves originBitmap
            // null, and the room is still opened.
            FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(label.coverImg), context, false, true) {
                val originBitmap = it?.let { bitmap -> ImageUtil.zoomBitmap(bitmap, 50, 50) }
                // Keeps free rooms plus the clicked one and drops entries whose roomId is 0.
                // Example: with A(id 1, price 0), B(id 2, price 5) and C(id 0, price 0), clicking
                // A keeps [A]. Clicking B keeps [A, B], and the branch below then narrows it to
                // [B].
                val labelRoomList  = bean?.roomList?.filter { (it.tollPrice==0||it.roomId == label.roomId)&& it.roomId != 0}  as ArrayList
                //如果点击的是自动计费房，则只取自身
                val roomList = if (label.tollPrice>0){
                    labelRoomList.filter {
                        it.roomId == label.roomId
                    }
                }else{
                    labelRoomList
                }
                // entityList is built one to one from roomList, so the index found below points at
                // the same room in both lists.
                val entityList: ArrayList<RoomEntity> =roomList.map{
                    RoomEntity.buildSimpleEntity(it.nickname, it.face, it.roomId, it.selfLock,it.tollPrice,it.channelId)
                }  as ArrayList
                // indexOf returns -1 when label is not found; that is mapped to null so the let below
                // is skipped.
                val currentIndex: Int? = roomList.indexOf(label).takeIf { it >= 0 }
                // Switching to Dispatchers.Main puts the navigation on the UI thread, whatever
                // thread the cache callback used.
                GlobalScope.launch(Dispatchers.Main) {
                    currentIndex?.let {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java).goNormalRoom(
                            this@BaseLabelViewListFragment,
                            entityList[it],
                           null,
                            originBitmap,
                            entityList,
                            it,
                            false
                        )
                    }
                }
            }
        }

    }

    override fun onLabelViewRefresh(respHomepageLabel: RespHomepageLabel?) {
        // A null response hides the label strip and leaves the list position and app bar as they
        // are.
        labelView().visibility = if (respHomepageLabel == null) View.GONE else View.VISIBLE
        if (respHomepageLabel != null) {
            labelViewRefresh(respHomepageLabel.roomList,respHomepageLabel)
            // labelViewRefresh has already run synchronously, so the scroll and expand act on the
            // new adapter's content.
            GlobalScope.launch(Dispatchers.Main) {
                scrollToTop()

                appBarLayout().setExpanded(true)
            }
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application is passed as the ViewModelStoreOwner, so this instance outlives the
        // fragment and is shared through the application's store; initView observes it, so
        // onCreate must run first.
        mPremiumViewModel = ViewModelProvider(baseActivity.application as BaseApplication).get(ViewMiddleViewModel::class.java)
    }
    fun setLabelRecyclerViewOrieation( list: MutableList<Room>){
        // More than four labels become two rows that scroll sideways; four or fewer fill two
        // columns that scroll down. Example: 5 labels give a horizontal grid, 4 give a 2x2
        // vertical grid.
        if (list.size > 4) {
            labelView().layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        } else {
            labelView().layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }

    }
    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Runs in initView, so each view creation adds one 3dp spacing decoration to the label
        // list.
        labelView().addItemDecoration(SampleItemSpaceDecoration(3.toDp()))

        appBarLayout().addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Only COLLAPSED hides the panel; every other state shows it, and the expanded
                // flag is written to homeViewModel for its other observers.
                homeViewModel?.isHomeLableExpand?.value = state == State.EXPANDED
                if (state == State.COLLAPSED) {
                    hidePanel()
                } else {
                    showPanel()
                }
            }

        })

        mPremiumViewModel?.apply {
            updateUnLockRoomId?.observe(viewLifecycleOwner) {
                // The observer rereads the view model rather than using its argument; 0 counts as
                // no unlocked room and skips the update.
                val value = mPremiumViewModel?.updateUnLockRoomId?.value ?: 0
                if (value != 0) {
                    labelView().apply {
                        //将刚解锁的房间标记为已解锁
                        (this.adapter as? RecyclerBindingAdapter<*>)?.getmData()?.forEach {
                            // Matching items are changed in place, with selfLock 1 meaning
                            // unlocked, and then the whole list is redrawn because the positions
                            // of the matches are not tracked.
                            if (it is Room && it.roomId == mPremiumViewModel?.updateUnLockRoomId?.value ?: 0) {
                                it.selfLock = 1

                            }
                        }
                        labelView().adapter?.notifyDataSetChanged()

                    }
                }
            }
        }
    }

    /**
     * 房间标签页数据刷新
     */
    protected open fun labelViewRefresh(labels: MutableList<Room>,respHomepageLabel: RespHomepageLabel?) {
        // The layout manager is set before the adapter, so the items bind against the orientation
        // chosen for this label count.
        setLabelRecyclerViewOrieation( labels)

        val adapter = LabelAdapter(this,this,respHomepageLabel)
        labelView().adapter = adapter
        adapter.setData(labels)
        adapter.notifyDataSetChanged2()
    }

    override fun hidePanel() {
        // Only adds logging; the panel behaviour itself is in the superclass.
        LogUtils.i("panel——animation-hidePanel")
        super.hidePanel()
    }

    override fun showPanel() {
        LogUtils.i("panel——animation-showPanel")
        super.showPanel()

    }

}
