/*
 * Formats the message's time field with DateUtils.formatToReadableDateText and puts the result on
 * the given text view.
 */
package com.live.naicha.ui.bindingadapter;

import com.live.naicha.entity.biz.im.BaseMessage;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DateUtils;

public class ChatTimeMessageBindingAdapter {
    public static void setTimeItem(YzTextView time_text, BaseMessage message) {
        time_text.setText(DateUtils.formatToReadableDateText(message.time));
    }
}
