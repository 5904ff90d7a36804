/*
 * Declares the MVP contract for a tag detail screen that pages through posts under one tag. The
 * Model's getTagDetails(tagId, page) returns a TagDetailsBean wrapped in ObservableWrapper, and
 * the Presenter offers the same call alongside refresh and onLoad. The View receives each page
 * through onLoadComplete and keeps its display state in InitMutableLiveData fields.
 */
package com.ixtevo.post.contract

import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.entity.moments.TagDetailsBean
import com.ixtevo.rx.ObservableWrapper
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

import java.util.ArrayList

/**
 * Unlike the other contracts here, this is a class rather than an interface, but it still only
 * nests types.
 */
class MomentTagDetailContract {
    interface View : BaseView {
        //刷新数据
        fun onRefresh()

        //加载数据
        fun onLoad()

        fun onBack()
        //加载动态数据成功
        fun onLoadComplete(visit:Int,dataList: ArrayList<RespDynamicBean>?)
        /**
         * onLoadComplete passes the visit count as an Int, while visitLiveData holds a String?, so
         * the View has to turn the count into text before posting it.
         */
        val isRefresh: InitMutableLiveData<Boolean?>
        //结束刷新、加载动画
        fun onFinishRefresh()
        //设置tag名
        val tagNameLiveData: InitMutableLiveData<String?>
        //设置访问量
        val visitLiveData: InitMutableLiveData<String?>
        //顶部分割线的显示
        val titleIconAlpha: InitMutableLiveData<Float?>
        //加载无数据
        fun noData()
        //数据为空
        val dataEmpty: InitMutableLiveData<Boolean?>
        // 没有更多内容
        fun noMoreData()
    }

    interface Model : BaseModel {

        /**
         * 获取标签详情信息
         */
        fun getTagDetails(tagId: String, page: Int): ObservableWrapper<TagDetailsBean>
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        //刷新
        abstract fun refresh()

        //加载
        abstract fun onLoad()

        //获取标签详情
        abstract fun getTagDetails(tagId: String, page: Int)
    }
}
