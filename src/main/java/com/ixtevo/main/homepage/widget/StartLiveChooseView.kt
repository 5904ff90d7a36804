/*
 * A full-screen dialog that offers to start a live stream or to share; its two buttons fly out
 * with an animation when the view is initialised. initView builds an ordered list of
 * AnimationWithViewData entries and passes it to CustomAnimationHelper. The data binding gets this
 * dialog as its view variable, so the layout can call close, goLive and goShare. Each action
 * dismisses the dialog before it acts. goLive starts normal streaming only when the room provider
 * exists and reports that no live has started yet.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context

import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewStartliveChooseBinding
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.utils.DensityUtil
import com.ixtevo.utils.ScreenUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.ui.dialog.CustAnimationInterface
import com.ixnetor.common.ui.dialog.CustomAnimationHelper
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

class StartLiveChooseView(context: Context,private val view:MainContract2.View) :CustomDialog<ViewStartliveChooseBinding>(R.layout.view_startlive_choose,context, R.style.transparent_dialog) {

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animatorList: ArrayList<AnimationWithViewData>


    init {
        // Exposes this dialog to the layout so its click bindings can reach the public action
        // methods.
        binding.setVariable(BR.view,this)
    }

    /**
     * Public accessor, because the constructor property is private.
     */
    fun getView(): MainContract2.View {
        return view
    }

    override fun initView() {
        super.initView()
        //直播布局动画初始化
        animatorList = ArrayList()
        convertAnimationList(animatorList)
        startAnimation(animatorList)
    }

    /**
     * Entries are appended in a fixed order, and the helper receives them as one list. First
     * startLive and startShare scale from 0 to 1 over 300 ms while rising by moveY and moving left
     * (live) or right (share) by moveX. Then 10 ms entries bump the scale to 1.1 and nudge the
     * positions. For example, on a 1080 px wide screen moveX is 216, so live ends at x -216 and
     * share at +216.
     */
    fun convertAnimationList(list: ArrayList<AnimationWithViewData>) {
        //从底部向中间平移的X距离
        val moveX = (ScreenUtils.getScreenWidth(getContext()) / 5).toFloat()
        val moveY = DensityUtil.dip2px(getContext(), 81f).toFloat()
        list.add(
            AnimationWithViewData(binding.startLive, "scaleX", true, 300L, 0f, 1f)
        )
        list.add(
            AnimationWithViewData(binding.startLive, "scaleY", true, 300L, 0f, 1f)
        )
        list
            .add(
                AnimationWithViewData(binding.startLive, "translationX", true, 300L, 0f, -moveX)
            )
        list
            .add(
                AnimationWithViewData(binding.startLive, "translationY", true, 300L, 0f, -moveY)
            )

        //分享
        list.add(
            AnimationWithViewData(binding.startShare, "scaleX", true, 300L, 0f, 1f)
        )
        list.add(
            AnimationWithViewData(binding.startShare, "scaleY", true, 300L, 0f, 1f)
        )
        list
            .add(
                AnimationWithViewData(binding.startShare, "translationX", true, 300L, 0f, moveX)
            )
        list
            .add(
                AnimationWithViewData(binding.startShare, "translationY", true, 300L, 0f, -moveY)
            )

        //回弹效果
        list.add(
            AnimationWithViewData(binding.startLive, "scaleX", false, 10L, 1f, 1.1f)
        )
        list.add(
            AnimationWithViewData(binding.startLive, "scaleY", true, 10L, 1f, 1.1f)
        )

        list
            .add(
                AnimationWithViewData(binding.startShare, "scaleX", true, 10L, 1f, 1.1f)
            )
        list
            .add(
                AnimationWithViewData(binding.startShare, "scaleY", true, 10L, 1f, 1.1f)
            )
        // The nudges start at the fly-out end positions and move 5 px back toward the centre:
        // -moveX+5 for live, moveX-5 for share, and -moveY+5 vertically for both.
        list.add(
            AnimationWithViewData(
                binding.startLive,
                "translationX",
                false,
                10L,
                -moveX,
                -moveX + 5
            )
        )
        list
            .add(
                AnimationWithViewData(
                    binding.startLive,
                    "translationY",
                    true,
                    10L,
                    -moveY,
                    -moveY + 5
                )
            )

        list
            .add(
                AnimationWithViewData(
                    binding.startShare,
                    "translationX",
                    true,
                    10L,
                    moveX,
                    moveX - 5
                )
            )
        list
            .add(
                AnimationWithViewData(
                    binding.startShare,
                    "translationY",
                    true,
                    10L,
                    -moveY,
                    -moveY + 5
                )
            )
    }

    /**
     * Passes zero for both leading int arguments and empty start and end callbacks, so nothing
     * runs when the animation finishes.
     */
    fun startAnimation(list:ArrayList<AnimationWithViewData>){
        (CustomAnimationHelper.getInstance() as CustAnimationInterface).startSequentiallyAndTogetherAnimation(0, 0, list, object : CustomAnimationHelper.AnimatorCallBack {

            /**
             * 动画开始后执行该方法，在动画结束之前执行哦
             */
            override fun onstart() {
            }

            /**
             * 动画结束后执行该方法
             */
            override fun onEnd() {
            }

        })

    }

    fun close(){
       dismiss()
    }

    fun goLive(){
        dismiss()
        val room = YzRouter.get(IProviderRoom::class.java)
        // Looks the provider up once for the hasStartLive check and again for the call. view must
        // be a BaseView, or the cast throws ClassCastException.
        if (room != null && !room.hasStartLive()) {
            YzRouter.get(IProviderRoom::class.java)?.startNormalStreaming(view as BaseView)
        }
    }

    /**
     * The share itself is delegated to the contract view after the dialog closes.
     */
    fun goShare(){
        dismiss()
        view.goShare()
    }

    /**
     * Returns true to the base dialog's full-screen hook.
     */
    override fun fullScreenDialog(): Boolean = true

}
