/*
 * Loads paged posts for a tag and drives the view's empty, no-more-data and loaded states. refresh
 * and onLoad move the page field and reuse the tagId stored by the last getTagDetails call. Every
 * success and failure ends with onFinishRefresh.
 */
package com.ixtevo.post.presenter

import com.ixtevo.entity.moments.TagDetailsBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.post.contract.MomentTagDetailContract
import com.ixnetor.common.util.ToastUtils

class MomentTagDetailPresenter : MomentTagDetailContract.Presenter() {
    private var tagId: String = ""
    /**
     * Tracks paging for refresh and onLoad; a failed later page steps it back so the next onLoad
     * asks for that page again. A direct getTagDetails call does not advance it.
     */
    private var page: Int = 1
    var visit: Int = 0

    override fun getTagDetails(tagId: String, page: Int) {
        this.tagId = tagId;
        model.getTagDetails(tagId, page).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<TagDetailsBean>(){
                override fun onSuccess(bean: TagDetailsBean) {
                    if (bean.httpRequestSuccess()){
                        // visit is read only from the first page, so later pages pass on the value
                        // saved then.
                        if (page == 1){
                            visit = bean.visit
                        }
                        // Items are stamped before the empty check, with requestType -1 and the
                        // response's systemDate.
                        bean.dataList.forEach {
                            it.requestType = -1
                            it.systemDate = bean.systemDate

                        }
                        // An empty first page means the tag has no posts. An empty later page, for
                        // example page 3, only means the list has ended.
                        if (bean.dataList.isNullOrEmpty() && page == 1){
                            view.noData()
                        } else if (bean.dataList.isNullOrEmpty()){
                            view.noMoreData()
                        }else {
                            bean.dataList.forEach {
                                it.isFromHome = true
                            }

                            view.onLoadComplete(visit, bean.dataList)
                        }
                    }else {
                        view.noData()
                    }
                    view.onFinishRefresh()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // The comparison uses the failed request's page against the field. If onLoad
                    // moved the field to 3 and page 3 fails, the field returns to 2. A page-1
                    // failure never changes it.
                    if (page > 1 && page == this@MomentTagDetailPresenter.page) {
                        this@MomentTagDetailPresenter.page--
                    }
                    view.onFinishRefresh()
                    ToastUtils.show(e.message)
                }
            }
        )
    }

    override fun refresh() {
        page = 1
        getTagDetails(tagId, page)
    }

    /**
     * The page is advanced before the request, so onFailed can step it back.
     */
    override fun onLoad() {
        page++
        getTagDetails(tagId, page)
    }
}
