package com.ixtevo.tag.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.ixtevo.tag.bean.ItemSelectBean
import com.ixtevo.tag.contract.SelectContract
import com.ixtevo.utils.DensityUtil
import com.norrazo.tag.BR
import com.norrazo.tag.R
import com.norrazo.tag.databinding.ViewItemTagBinding
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.util.ResourceUtils

/**
 * A selectable tag chip that shows an ItemSelectBean's name and, when selected and too wide, swaps
 * in a scrolling text view. setTagText stores the bean, measures the name's pixel width and sets a
 * 90dp limit; isNeedScroll compares the two. Selecting via setTagSelect sets isPlaying and calls
 * startScrollAnimation, which shows the scroller through setTextScrollState. Deselecting,
 * detaching and stopAllAnimation all go through stopScrollAnimation, which restores the plain text
 * and clears isPlaying. A tap reports the bean's ids to the bound SelectContract.View on release.
 */
class TagItemView : FrameLayout, ISelectView {
    private val binding: ViewItemTagBinding
    private var view: SelectContract.View? = null
    private var bean: ItemSelectBean? = null
    private var isPlaying = false
    private var animatorSet: AnimatorSet? = null
    private var containerLength = 0
    private var textLength = 0f
    private var type = 0
    /**
     * Backing data for the layout's bean variable; the constructors bind its initial empty
     * ItemSelectBean, and setTagText posts the real one.
     */
    private val respTagItem by lazy{
        InitMutableLiveData(ItemSelectBean())
    }


    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_tag, this, true)
        binding.setVariable(BR.bean,respTagItem.value)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_tag, this, true)
        binding.setVariable(BR.bean,respTagItem.value)
    }

    fun setBindTagView(bindTagView: SelectContract.View) {
        // The contract view acts as lifecycle owner, so LiveData-bound layout fields follow its
        // lifecycle.
        binding.lifecycleOwner = bindTagView
        view = bindTagView
    }



    /**
     * 切换滚动文本与普通文本的显示
     *
     * @param isScroll
     */
    fun setTextScrollState(isScroll: Boolean) {
        // Clears the force-stop flag before startScorll, then shows the scroller in place of the
        // plain text, which becomes focusable.
        if (isScroll) {
            binding.tagTxScroll.setForceStop(false)
            binding.tagTxScroll.startScorll()
            binding.tagTxScroll.visibility = VISIBLE
            binding.tagTx.visibility = GONE

            val textParams = binding.tagTx.layoutParams as RelativeLayout.LayoutParams
            textParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tagTx.layoutParams = textParams
            binding.tagTx.isFocusable = true
            binding.tagTx.isFocusableInTouchMode = true
        } else {
            // Plain mode hides the scroller and makes the text non-focusable; both branches reset
            // the text width to WRAP_CONTENT.
            binding.tagTxScroll.visibility = GONE
            binding.tagTx.visibility = VISIBLE
            val textParams = binding.tagTx.layoutParams as RelativeLayout.LayoutParams
            textParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tagTx.layoutParams = textParams
            binding.tagTx.isFocusable = false
            binding.tagTx.isFocusableInTouchMode = false
        }
    }


    /**
     * 设置文本对应的属性
     *
     * @param tagText
     */
    fun setTagText(tagText: ItemSelectBean) {
        bean = tagText
        // Selected state comes from the bean's tagIsSelect; colours and background are applied
        // separately by setTagSelect.
        isSelected = tagText.tagIsSelect
        respTagItem.setValueAndPost(tagText)
        // The scroller's maximum width and containerLength both use 90dp, so a name scrolls only
        // when its measured width exceeds that limit.
        binding.tagTxScroll.setMaxWith(DensityUtil.dip2px(getContext(), 90f))
        binding.tagTx.text = tagText.tagName
        binding.tagTxScroll.setText(tagText.tagName)
        textLength = binding.tagTx.paint
            .measureText(binding.tagTx.text.toString(), 0, binding.tagTx.text.length)
        containerLength = DensityUtil.dip2px(getContext(), 90f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            bean?.let {
                view?.onTagItemClick(it.tagId,it.tagTotalId)
            }
        }
        return true
    }
    /**
     * Example: at 3x density 90dp is 270 px, which gives arguments of 135 and -135 with a 3000 ms
     * duration.
     */
    override fun startScrollAnimation()=scrollAnimation(containerLength / 2, -containerLength / 2, 3000)

    /**
     * 开启 标签的滑动动画
     *
     * @param scrollStartLength 起始位置X
     * @param scrollEndLength   终止位置X
     */
    private fun scrollAnimation(scrollStartLength: Int, scrollEndLength: Int, duration: Long) {
        // Does nothing unless setTagSelect(true) has set isPlaying and the text is wider than the
        // container; bean!! is reached only after isNeedScroll has confirmed that bean is
        // non-null.
        if (isPlaying) {
            if (isNeedScroll()){
                binding.tagTxScroll.setText(bean!!.tagName)
                setTextScrollState(true)
            }
        }
    }

    /**
     * 停止滑动动画
     */
    override fun stopScrollAnimation() {
        binding.tagTxScroll.visibility = GONE
        binding.tagTx.visibility = VISIBLE

        setTextScrollState(false)
        // Empties the scroller text, clears isPlaying, cancels any animator set and moves the
        // plain text back to zero offset.
        binding.tagTxScroll.setText("",0)
        isPlaying = false
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        binding.tagTx.translationX = 0f
    }

    fun setTagSelect(tagSelect : Boolean){
        if (tagSelect){
            isPlaying = true
            // No member assigns type, so it stays 0 and selection depends only on isNeedScroll.
            if (isNeedScroll() && type == 0){
                startScrollAnimation()
            }
            binding.tagTx.setTextColor(ResourceUtils.getColor(R.color.tab_indicator_select_color))
            binding.tagTxScroll.setTextColors(ResourceUtils.getColor(R.color.tab_indicator_select_color))

            binding.tagContainer.background = ResourceUtils.getDrawable(R.drawable.shape_item_tag_select)
        }else{
            if (type == 0){
                stopScrollAnimation()
            }
            binding.tagTx.setTextColor(ResourceUtils.getColor(R.color.footseen_gray5))
            binding.tagTxScroll.setTextColors(ResourceUtils.getColor(R.color.footseen_gray5))
            binding.tagContainer.background = ResourceUtils.getDrawable(R.drawable.shape_item_tag_unselect)
        }
    }

    /**
     * Example: a name measuring 300 px against a 270 px container scrolls, while one at 200 px
     * stays plain; the result is false before setTagText because bean is null.
     */
    private fun isNeedScroll() : Boolean{
        return bean!=null && textLength > containerLength
    }

    /**
     * Returns the view to plain, non-scrolling text when it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrollAnimation()
    }

    companion object {
        const val LANGUAGE_TAG = 1
    }

    override fun stopAllAnimation() {
        stopScrollAnimation()
    }


}
