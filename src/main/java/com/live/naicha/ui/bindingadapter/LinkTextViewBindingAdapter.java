/*
 * Sets text on a LinkTextView, either as given or with expression stubs rewritten by
 * ExpressionUtils at a pixel width, and attaches its link-click listener. Both text setters skip
 * null text.
 */
package com.live.naicha.ui.bindingadapter;

import com.live.naicha.R;
import com.live.naicha.ui.widget.LinkTextView;
import com.live.naicha.util.ExpressionUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class LinkTextViewBindingAdapter {
    public static void setLinkText(LinkTextView textView, String text){
        if(text != null){
            textView.setLinkText(text);
        }
    }

    public static void setLinkTextAndExpression(LinkTextView txtMessage, String content,int width){
        if (content != null){
            // The raw content is set first and then overwritten by the rewritten version.
            txtMessage.setLinkText(content);
            List<String> expressionStr = ExpressionUtils.findExpression(content);
            // A width of 0 falls back to the expression_width_txt_msg dimension.
            if (width == 0) {
                width = ResourceUtils.getDimensionPixelSize(R.dimen.expression_width_txt_msg);
            }
            txtMessage.setLinkText(ExpressionUtils.replaceExpressionStub(content, expressionStr, width));
        }

    }

    public static void setOnLinkClickListener(LinkTextView view,LinkTextView.OnLinkClickListener onLinkClickListener){
        view.setOnLinkClickListener(onLinkClickListener);
    }
}
