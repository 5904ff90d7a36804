package com.ixnetor.common.util

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import com.ixtevo.span.Html2

class SpanUtils {
    /**
     * 获取本地资源图片的html
     */
    fun getLocalImageHtml(resouceId: Int): String {
        // With width and height both 0, getImageHtml skips rescaling and emits width=0 height=0.
        return getLocalImageHtml(resouceId,0,0,true)
    }

    fun getLocalImageHtml(resouceId: Int, width: Int, height: Int, selfHeight: Boolean): String {
        // Resource ids of zero or below give an empty string, for example 0 gives "".
        return if (resouceId > 0) getImageHtml("resource://$resouceId", width, height, selfHeight) else ""
    }

    /**
     * The same HTML is both the source and the third argument of the image getter.
     */
    fun getLocalImageCharSequence(view: TextView, image: Int) {
        val html = SpanUtils().getLocalImageHtml(image)
        val uppend = SpanUtils().getLocalImageHtml(image)
        Html2.fromHtml(view,html, object : Html2.DefaultImageGetter(view, null,
                uppend) {
            override fun getDrawable(drawableUrl: String, width: Int, height: Int): Drawable {
                // A height of 0 or less becomes 15dp converted to pixels for the view's context.
                return super.getDrawable(drawableUrl, width, if (height <= 0) DensityUtil.dipToPx(view.getContext(), 15f) else height);

            }

        }, null)
    }


    fun getImageHtml(url: String, width: Int, height: Int, selfHeight: Boolean): String {
        var width = width
        var height = height
        // Rescaling to a 15dp height keeps the aspect ratio. For example, 40x20 gives a ratio of
        // 2.0, and if dip2px(15f) is 45 the tag becomes 90x45.
        if (width > 0 && height > 0 && selfHeight) {
            val ratio = width.toFloat() / height
            height = DensityUtil.dip2px(15f )
            width = (ratio * height).toInt()
        }
        // An empty url yields "" whatever the size. The attribute values are left unquoted.
        return if (TextUtils.isEmpty(url)) "" else "<img src=$url width=$width height=$height />"
    }
}
