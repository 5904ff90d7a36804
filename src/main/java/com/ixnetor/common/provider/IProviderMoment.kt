/*
 * Declares a routing-provider contract whose methods build FragmentIntent objects for moment
 * detail screens, for a video-moment pager opened at a given position, and for tag detail pages.
 */
package com.ixnetor.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.entity.moments.IVideoMoments

/**
 * @Description    动态主页
 */
interface IProviderMoment : IProvider {
    fun getMomentDetailFragmentIntent(momentId: String, showKeyBoard: Boolean, commentId: String = ""): FragmentIntent
    fun getMomentDetailVideosFragmentIntent(position: Int, arrayList: java.util.ArrayList<IVideoMoments>, showKeyBoard: Boolean, commentId: String = "", fromRecommend: Boolean): FragmentIntent
    fun goMomentTagDetails(topicId: String, tagName:String): FragmentIntent
}
