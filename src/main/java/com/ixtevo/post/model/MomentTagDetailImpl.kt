/*
 * Fetches one page of a tag's details by passing the tag id and page number to HttpUtils
 * unchanged.
 */
package com.ixtevo.post.model

import com.ixtevo.entity.moments.TagDetailsBean
import com.ixtevo.post.contract.MomentTagDetailContract
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.rx.ObservableWrapper

class MomentTagDetailImpl : MomentTagDetailContract.Model {
    override fun getTagDetails(tagId: String, page: Int): ObservableWrapper<TagDetailsBean> {
        return HttpUtils.getTagDetails(tagId, page)
    }
}
