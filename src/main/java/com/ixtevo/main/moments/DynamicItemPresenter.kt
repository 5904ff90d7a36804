package com.ixtevo.main.moments

import android.graphics.Color
import android.view.View
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.main.R
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.ScreenUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.ui.widget.CommonEmptyView
import com.ixnetor.common.util.ResourceUtils

class DynamicItemPresenter : DynamicItemListContract.Presenter(){


    private var controller : PullToRefreshDataController<RespDynamicList>? = null
    var userId: String? = ""
    var fromSource = 1

    var showPage = 1
    var nextColorPoi = 0
    var isFirstEnter = true

    fun initRefreshController(baseView: BaseView, refreshDynamic : TwinklingRefreshLayout?, dynamicAdapter : DynamicItemAdapter? ){
        var defaultEmptyView = CommonEmptyView(context)

        controller = object : PullToRefreshDataController<RespDynamicList>(dynamicAdapter,baseView,refreshDynamic, true, true, defaultEmptyView){

            override fun getObserver(page: Int): ObservableWrapper<RespDynamicList> {
               return model.getDynamicList(userId ?: "", fromSource, page)
            }

            override fun onLoadDataSuccess(page: Int, t: RespDynamicList?, initData: Boolean) {
                showPage = page
                if(page == 1){
                    // A fresh first page restarts the color cycle so the top item always gets the
                    // first color.
                    nextColorPoi = 0
                }

            }

            override fun onLoadComplete(baseBean: RespDynamicList?, netError: Boolean, isInitData: Boolean) {
                // Copies the response-level systemDate onto each item so items can be rendered
                // without the list object.
                baseBean?.dataList?.forEach {
                    it.systemDate = baseBean.systemDate
                }
                view?.hideFireflyLoading()

                if (isFromZone()){//需要主动添加一条空的数据项 至多是靠上对齐的，所以只需要最后添加一至可以了

                   // Pads short pages only when content already exceeds one screen, so the blank
                   // item extends the list instead of sitting over existing rows; the non-null
                   // assertion throws if the response or its pageSize is null.
                   if((baseBean?.dataList?.size ?: 0) < baseBean?.pageSize!!
                           && view.getScrollContentHeight() >= ScreenUtils.getScreenHeight1(context)){//要高于屏幕高度 ，否则 是覆盖在原来的数据表面上了
                       var emptyItem = RespDynamicBean()
                       emptyItem.emptyItem = true
                       dynamicAdapter?.getmData()?.add(emptyItem)
                   }
                }

                if (!isFromZone()){//非等友动态时需要

                   var firstItem = dynamicAdapter?.getmData()?.getOrNull(0)
                    // Keeps exactly one leading empty placeholder outside the zone views, so
                    // repeated loads do not stack placeholders at index 0.
                    if(firstItem == null  ||  (firstItem is RespDynamicBean && !firstItem.emptyItem)){
                        var emptyItem = RespDynamicBean()
                        emptyItem.emptyItem = true
                        dynamicAdapter?.getmData()?.add(0,emptyItem)
                    }
                }

                if(!netError){
                    if(!baseBean?.dataList.isNullOrEmpty()){
                        baseBean?.dataList?.forEach{
                            if(it.type == 1){
                                // Cycles three background colors across type 1 items in order 0,
                                // 1, 2, 0; the position carries over between pages and resets only
                                // when page 1 loads.
                                when(nextColorPoi){
                                    0->{
                                        it.dynamicBgColor = Color.parseColor("#F0EA6499")
                                        nextColorPoi = 1
                                    }
                                    1->{
                                        it.dynamicBgColor = Color.parseColor("#F0A16FD3")
                                        nextColorPoi = 2
                                    }
                                    else->{
                                        it.dynamicBgColor = Color.parseColor("#F0C5A29F")
                                        nextColorPoi = 0
                                    }
                                }

                            }
                        }
                    }
                }

                if(!dynamicAdapter?.getmData().isNullOrEmpty()){
                    dynamicAdapter?.notifyDataSetChanged()
                }
                // On the first load the message item and empty view check wait 800 ms;
                // isFirstEnter stays true until that callback runs, so the inserted item is marked
                // as first entry.
                if(isFirstEnter){
                    BaseApplication.commonHandler.postDelayed({
                        addCacheNewMessage(dynamicAdapter)
                      checkDynamicItemShowEmptyView()
                      dynamicAdapter?.notifyDataSetChanged()
                      if(isFirstEnter == true){
                          isFirstEnter = false
                      }
                    },800)
                }else{
                    addCacheNewMessage(dynamicAdapter)
                    checkDynamicItemShowEmptyView()
                }

                // Zone views jump back to the top only after a first page load, not when appending
                // later pages.
                if(showPage ==1 && isFromZone() ){
                    view.scrollToTop()
                }
            }

            override fun onEmptyViewVisibilityChange(emptyViewg: View?) {
                if(emptyView != null){
                    // Finds the first real moment, skipping placeholders and message hint items,
                    // to decide whether the empty view is shown.
                    var nofitem = dynamicAdapter?.getmData()?.firstOrNull {
                        it is RespDynamicBean && !(it.emptyItem) && it.messageNum <= 0
                    }
                    emptyView.visibility = if (nofitem != null) View.GONE else View.VISIBLE
                }
                // The cast throws if the controller's empty view is not a CommonEmptyView; the
                // default passed in is one.
                var commonEmptyView = emptyView as CommonEmptyView
                commonEmptyView.setEmptyIcon(R.mipmap.icon_zone_no_moment_bg)
                commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_moment_data))//默认设置空数据的文案
                commonEmptyView.setYzPigVisiable(true)
                // Full screen height by default; zone views use a quarter of it because the empty
                // view sits below other content.
                commonEmptyView.layoutParams.height = ScreenUtils.getScreenHeight1(commonEmptyView.context)
                if(isFromZone()){
                    commonEmptyView.layoutParams.height = ScreenUtils.getScreenHeight1(commonEmptyView.context)/4
                    when(fromSource){
                        2->{
                            commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_share_data_hint))//好友分享的动态的空占位图文文案
                        }
                        3-> commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_photo_data_hint))//还未保存照片
                        else ->{
                            commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_like_data_hint))//别人的动态的空占位图文文案
                        }

                    }
                }
            }

            override fun onLoadNextPage() {
                view.showFireflyLoading()
            }
        }
    }

    fun  addCacheNewMessage(dynamicAdapter : DynamicItemAdapter? ){
        // The unread message hint is shown only on the current user's own list.
        if(!userId.equals(AccountInfoUtils.getCurrentUid())){ //只需要自动自已
            return
        }
        var messageNum = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getInt("dynamic_message_NUM",0)

        if(messageNum > 0){
        // Index 1 when a leading empty placeholder occupies index 0, otherwise 0, so the message
        // item always follows the placeholder.
        var firstIsEmpty = if (dynamicAdapter?.getmData()?.getOrNull(0) is RespDynamicBean && (dynamicAdapter?.getmData()?.getOrNull(0) as RespDynamicBean).emptyItem)1 else 0
            var dataList = dynamicAdapter?.getmData()
           if(dynamicAdapter == null || dataList == null){
               return
           }else {
               if(dataList.isEmpty()){
                   var item =  RespDynamicBean()
                   item.messageNum = messageNum
                   if(isFirstEnter  ){
                       item.isFirstEnter = true
                   }
                   dataList.add(0,item)
                   dynamicAdapter.notifyItemInserted(0)


               }else{
                   // No message item at this position yet: insert one
                   if(dynamicAdapter.getmData()?.getOrNull(firstIsEmpty) !is RespDynamicBean || (dynamicAdapter.getmData()?.getOrNull(firstIsEmpty) as RespDynamicBean).messageNum == 0){
                       var item =  RespDynamicBean()
                       item.messageNum = messageNum
                       if(isFirstEnter  ){
                           item.isFirstEnter = true
                       }
                       dataList.add(firstIsEmpty,item)
                       dynamicAdapter.notifyItemInserted(firstIsEmpty)

                   }else{
                       // An existing message item is updated in place and no longer marked as
                       // first entry, avoiding a duplicate hint row.
                       if(dynamicAdapter.getmData()?.getOrNull(firstIsEmpty) is RespDynamicBean && (dynamicAdapter.getmData()?.getOrNull(firstIsEmpty) as RespDynamicBean).messageNum > 0){
                           (dynamicAdapter.getmData()?.get(firstIsEmpty )as RespDynamicBean).messageNum = messageNum
                           (dynamicAdapter.getmData()?.get(firstIsEmpty )as RespDynamicBean).isFirstEnter = false
                           dynamicAdapter.notifyItemChanged(firstIsEmpty)
                       }
                   }
               }
           }
        }
    }
    fun refreshData(){
        if(isFirstEnter){
            view?.showFireflyLoading()
        }
        // Always reloads from the start; loading spinner appears only on first entry.
        controller?.initData(false,0)
    }

    fun checkShowEmptyView(){
        controller?.checkShowEmptyView()
    }

   fun isFromZone(): Boolean {
       // Sources 2, 3 and 4 are the zone views; any other value, including the default 1, is
       // treated as the main feed.
       return fromSource == 2
               || fromSource ==3 || fromSource ==4;
    }
}
