package com.ixtevo.ticket.live.helper

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixtevo.span.Html2
import com.ixtevo.ticket.live.R
import com.ixnetor.common.util.ResourceUtils
import kotlin.jvm.JvmStatic

object TicketLiveBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["iconText" ], requireAll = false)
    fun setIconText(
        view: TextView,
        iconText: String?
    ) {
        // A null iconText is rendered as empty text.
        view.text = Html2.fromHtml(view,iconText?:"",object:Html2.DefaultImageGetter(view,null,iconText){
            override fun getDrawable(drawableUrl: String, width: Int, height: Int): Drawable? {
                return  when (drawableUrl) {
                    "res://gem" -> ResourceUtils.getDrawable(R.mipmap.icon_gem_75)
                    "res://ticket1" -> ResourceUtils.getDrawable(R.drawable.icon_ticket)
                    "res://ticket2" -> ResourceUtils.getDrawable(R.drawable.icon_ticket_2)
                    else -> null
                }
            }
        },null)

    }
    @JvmStatic
    @BindingAdapter( value = ["titleText"], requireAll = false)

    fun setTitleText(
        textView: EditText,
        titleText: String?
    ) {

        textView.setText(titleText)
        // Puts the cursor after the last character; when titleText is null the text is empty and
        // the position is 0.
        textView.setSelection(textView.text.length)
    }
}
