/*
 * Turns animation descriptions into ObjectAnimators and plays them through one AnimatorSet, either
 * all together, one after another, or as consecutive groups. The public start methods build the
 * animators from their input and pass them to playSingleAnimation. That method creates a fresh
 * set, stores it in animationSet, applies duration and delay, wires the start and end callbacks
 * and starts it. The grouped path chains itself: each group's end callback starts the next group
 * index. animationSet and objectAnimatorList are fields that each call overwrites, so
 * stopAnimation only reaches the most recently started set.
 */
package com.ixnetor.common.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import com.ixtevo.constants.CommonConfig
import com.ixnetor.common.ui.widget.dialog.AnimationData
import com.ixnetor.common.ui.widget.dialog.AnimationObjData
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

class CustomAnimationHelper : CustAnimationInterface {

    var animationSet: AnimatorSet? = null
    var objectAnimatorList: List<ObjectAnimator>? = null
    var objectDataAnimatorList: List<AnimationObjData>? = null


    /**
     * When isCreate is true, or no animator is passed, a new animator is built on the named float
     * property with the given duration. Otherwise the existing animator only gets new values and
     * keeps its target and duration. Every caller here passes true.
     */
    private fun setValueAnimator(type: String, view: View, isCreate: Boolean, objectAnimator: ObjectAnimator?, time: Long, vararg values: Float): ObjectAnimator? {
        when (isCreate) {
            true -> {
                return ObjectAnimator.ofFloat(view, type, *values).setDuration(time)
            }
            else -> {
                if (objectAnimator == null) {
                    return ObjectAnimator.ofFloat(view, type, *values).setDuration(time)
                } else {
                    objectAnimator.setFloatValues(*values)
                    return objectAnimator
                }
            }
        }
    }


    /**
     * Replaces animationSet with a new set on each call without cancelling the previous one. When
     * objData is given, its own isTogether decides the order and the isTogether argument is
     * ignored. If the chosen list is null, an empty set is started.
     */
    private fun playSingleAnimation(time: Long, delay: Long, objs: Array<ObjectAnimator>?, objData: AnimationObjData?, isTogether: Boolean, callBack: AnimatorCallBack?): AnimatorSet? {


        logCustomAnimation("执行开始动画")
        animationSet = AnimatorSet()
        //有分组数据时按分组的方式播放，否则按isTogether播放objs
        if (objData != null) {
            objData.objList?.let {
                if (objData.isTogether) {
                    animationSet?.playTogether(*it.toTypedArray())
                } else {
                    animationSet?.playSequentially(*it.toTypedArray())
                }
            }
        } else {
            objs?.let {
                if (isTogether) {
                    animationSet?.playTogether(*objs)
                } else {
                    animationSet?.playSequentially(*objs)
                }
            }
        }
        // AnimatorSet's duration applies to every child. For example, children of 200 and 500 ms
        // both run 300 ms when time is 300, while 0 keeps each animator's own time.
        if (time != 0L) {
            animationSet?.duration = time
        }
        if (delay != 0L) {
            animationSet?.startDelay = delay
        }
        animationSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {

                logCustomAnimation("结束执行动画")
                // The listener removes itself so that a later restart of this same set would not
                // call callBack again.
                animation.removeListener(this)
                animation.cancel()
                callBack?.onEnd()
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
                logCustomAnimation("开始执行动画")
                callBack?.onstart()
            }

        })
        animationSet?.start()
        return animationSet
    }


    companion object {
        var helper: CustomAnimationHelper? = null

        /**
         * Creates the shared instance on the first call and returns that same instance afterwards.
         * Constructing the class directly still gives separate instances.
         */
        fun getInstance(): CustomAnimationHelper {
            if (helper == null) {
                helper = CustomAnimationHelper()
                return helper!!
            } else {
                return helper!!
            }
        }

        fun logCustomAnimation(str: String?) {
            if (CommonConfig.DEBUG_MODE) {
                Log.d("animationHelper", str ?: "")
            }
        }
    }


    /**
     * Listeners are removed before cancel because a cancelled AnimatorSet still reports
     * onAnimationEnd. That end event would call onEnd and, on the grouped path, start the next
     * group.
     */
    fun stopAnimation() {
        animationSet?.removeAllListeners()
        animationSet?.cancel()
        animationSet = null
    }

    /**
     * 执行单一view的动画
     * @param view 执行动画的view
     * @param time 动画动作的时间
     * @param delay 动画执行的延迟
     * @param isReset 是否重置动画
     */
    override fun startAnimation(type: String, view: View, time: Long, delay: Long, isReset: Boolean, callBack: AnimatorCallBack, vararg values: Float): AnimatorSet? {
        // The single type and values become a one-entry list whose animators all play together.
        return playSingleAnimation(time, delay, getObjectAnimatorArray(view, setAnimationData(type, *values)).toTypedArray(), null, true, callBack)
    }

    private fun setAnimationData(type: String, vararg values: Float): ArrayList<AnimationData> {
        val list = ArrayList<AnimationData>()
        val animationData = AnimationData(type, 0, *values)
        list.add(animationData)
        return list
    }


    /**
     * 展示Gift动画，无需具体的对象
     * @param view Dialog的view
     * @param isReset 是否重置动画
     * @param isTogether 动画集合是否一起执行
     * @param list 对应的值，包含Animation的TYPE 持续时间
     */
    override fun startSequentiallyOrTogetherAnimation(view: View, time: Long, delay: Long, isReset: Boolean, isTogether: Boolean, list: ArrayList<AnimationData>, callBack: AnimatorCallBack) {

        playSingleAnimation(time, delay, getObjectAnimatorArray(view, list).toTypedArray(), null, isTogether, callBack)
    }


    /**
     * 按分组依次播放动画，相邻且isTogether相同的动画归为一组，
     * 一组播放结束后再播放下一组。
     *
     * @param time 每组动画的时间，为0时使用各动画自己的时间
     * @param delay 每组动画执行的延迟
     * @param list 对应的值，包含Animation的TYPE 持续时间,view和isTogether的属性
     * @param index 要播放的分组下标
     */
    override fun startSequentiallyAndTogetherAnimation(time: Long, delay: Long, list: ArrayList<AnimationWithViewData>, callBack: AnimatorCallBack?, index: Int) {

        // The whole grouped list is rebuilt on every call, including each chained call, so fresh
        // animators are made at every step and only obj[index] is played. callBack.onEnd fires
        // after every group, not once at the end. An empty list or an index past the last group
        // starts nothing.
        val obj = getObjectAnimatorArray(list)
        logCustomAnimation("obj--->" + obj + "objsize----->" + obj.size)


        if (index < obj.size) {
            playSingleAnimation(time, delay, null, obj[index], false, object : AnimatorCallBack {
                override fun onEnd() {
                    callBack?.onEnd()
                    logCustomAnimation("and----->结束动画")
                    // The next group starts from inside the end listener, after the caller's onEnd
                    // has run.
                    startSequentiallyAndTogetherAnimation(time, delay, list, callBack, index + 1)
                }

                override fun onstart() {
                    callBack?.onstart()
                }

            })
        }
    }


    /**
     * @param view 执行动画的view
     * @param list 对应的值，包含Animation的TYPE 持续时间
     * @return list 返回动画集合
     */
    private fun getObjectAnimatorArray(view: View, list: ArrayList<AnimationData>): List<ObjectAnimator> {

        // The returned list is the same object now held in objectAnimatorList.
        objectAnimatorList = ArrayList()

        for (item in list) {
            val type = item.types
            val times = item.times
            val values = item.values
            val animator = setValueAnimator(type, view, true, null, times, *values)
            animator?.let {
                (objectAnimatorList as ArrayList<ObjectAnimator>).add(it)
            }
        }
        return objectAnimatorList!!
    }


    /**
     *
     * @param list 对应的值，包含Animation的TYPE 持续时间和其他信息
     * @return List<AnimationObjData> 返回动画集合
     */
    private fun getObjectAnimatorArray(list: ArrayList<AnimationWithViewData>): List<AnimationObjData> {


        objectAnimatorList = ArrayList()
        objectDataAnimatorList = ArrayList()

        // Consecutive items with the same isTogether form one group.
        for (index in list.indices) {
            val type = list[index].types
            val view = list[index].view
            val times = list[index].times
            val values = list[index].values
            val animator = setValueAnimator(type, view, true, null, times, *values)
            animator?.let {
                (objectAnimatorList as ArrayList<ObjectAnimator>).add(it)
            }


            //isTogether发生变化或到达最后一项时，结束当前分组
            if ((index + 1) < list.size) {
                // For example, flags [true, true, false, true] on items a, b, c, d give three
                // groups: [a, b] together, [c] in sequence and [d] together.
                if (list[index].isTogether != list[index + 1].isTogether) {
                    (objectDataAnimatorList as ArrayList<AnimationObjData>).add(AnimationObjData(objectAnimatorList as ArrayList<ObjectAnimator>, list[index].isTogether))
                    // A new list is needed because the finished group keeps a reference to the old
                    // one, and clearing that list would empty the group.
                    objectAnimatorList = ArrayList()
                }
            } else {
                (objectDataAnimatorList as ArrayList<AnimationObjData>).add(AnimationObjData(objectAnimatorList as ArrayList<ObjectAnimator>, list[index].isTogether))
            }


        }

        // Empty input returns an empty list.
        return objectDataAnimatorList!!
    }


    /**
     * onstart is called when a set begins and onEnd when it finishes. stopAnimation removes the
     * listeners, so a stopped set calls neither.
     */
    interface AnimatorCallBack {
        fun onstart()
        fun onEnd()
    }


}
