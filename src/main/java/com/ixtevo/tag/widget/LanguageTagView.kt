/*
 * A language tag chip that shows a RespHomeLanguageBean's title and reports taps to a bound
 * HomeLanguagePopupView. Both setBindTagView and setTagText must be called before taps do
 * anything, because onTouchEvent needs the bound view and the bean. setTagText also mirrors the
 * bean into a LiveData and measures the title's pixel width against a fixed 110dp container.
 * setTagSelect only switches the text colour between white and gray.
 */
package com.ixtevo.tag.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.ixtevo.entity.main.RespHomeLanguageBean
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewItemLanguageTagBinding
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView
import com.ixtevo.utils.DensityUtil
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.util.ResourceUtils

class LanguageTagView : FrameLayout {
    private val binding: ViewItemLanguageTagBinding
    private var view: HomeLanguagePopupView? = null
    private var bean: RespHomeLanguageBean? = null
    private var isPlaying = false
    private var containerLength = 0
    private var textLength = 0f
    private var type = 0
    private val respTagItem by lazy{
        InitMutableLiveData(RespHomeLanguageBean())
    }

    /**
     * Inflates the layout and attaches it to this frame, so the binding's views become children of
     * this view.
     */
    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_language_tag, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_language_tag, this, true)
    }

    fun setBindTagView(bindTagView: HomeLanguagePopupView) {
        view = bindTagView
    }

    fun setTagText(tagText: RespHomeLanguageBean) {
        bean = tagText
        // Sets the view's selected state from the bean, separately from the colour that
        // setTagSelect applies.
        isSelected = tagText.isSelect
        respTagItem.setValueAndPost(tagText)
        binding.tagTx.text = tagText.title
        textLength = binding.tagTx.paint
            .measureText(binding.tagTx.text.toString(), 0, binding.tagTx.text.length)
        containerLength = DensityUtil.dip2px(getContext(), 110f)
    }


    /**
     * Consumes every touch event so the view keeps receiving the gesture; only ACTION_UP with a
     * bean set reports the bean's language to the bound popup.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            bean?.let {
                view?.onTagClickItem(it.language)
            }
        }
        return true
    }

    fun setTagSelect(tagSelect : Boolean){
        if (tagSelect){
            isPlaying = true
            binding.tagTx.setTextColor(ResourceUtils.getColor(R.color.white))
        }else{
            binding.tagTx.setTextColor(ResourceUtils.getColor(R.color.footseen_gray5))
        }
    }
}
