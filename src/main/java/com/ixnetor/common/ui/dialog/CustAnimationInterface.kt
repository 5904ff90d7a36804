package com.ixnetor.common.ui.dialog

import android.animation.AnimatorSet
import android.view.View

import com.ixnetor.common.ui.widget.dialog.AnimationData
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

import java.util.ArrayList

/**
 * Animation helpers for dialogs; the proxy class passes each call to the shared
 * CustomAnimationHelper instance.
 */
interface CustAnimationInterface {

    /**
     * @param view 执行动画的视图
     * @param time 每个动画的时间
     * @param delay 延时
     */
    fun startAnimation(type: String,view: View, time: Long, delay: Long = 0,isReset:Boolean,callBack: CustomAnimationHelper.AnimatorCallBack, vararg values: Float): AnimatorSet?

    /**
     * 动画的组合，View级别的组合
     * @param time 每个动画的时间
     * @param delay 延时
     * @param index 当前执行的下标
     */
    fun startSequentiallyAndTogetherAnimation(time: Long,delay: Long = 0,list: ArrayList<AnimationWithViewData>,callBack: CustomAnimationHelper.AnimatorCallBack?,index :Int = 0)

    /**
     * 动画的组合，动画级别的组合
     * @param view 回调view
     * @param time 每个动画的时间
     * @param delay 延时
     * @param isReset 还原动画
     * @param isTogether 动画是否同时执行
     */
    fun startSequentiallyOrTogetherAnimation(view: View, time: Long, delay: Long = 0,isReset:Boolean, isTogether:Boolean, list: ArrayList<AnimationData>,callBack: CustomAnimationHelper.AnimatorCallBack)
}
