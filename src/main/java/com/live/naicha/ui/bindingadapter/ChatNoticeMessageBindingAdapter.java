/*
 * Renders chat notice messages. setDefriendNotice picks a text by noticeType. For types 1, 4, 3
 * and 22 it also makes a phrase tappable, and the tap opens a screen through baseView; no
 * navigation happens when baseView is null. Types 20, 21 and 24 also switch the text to gray,
 * while the other branches leave whatever color the view already had. The two static helpers work
 * on a view whose text is already set: setTextArrColor colors the first occurrence of a phrase,
 * and setTextClick makes the first occurrence clickable.
 */
package com.live.naicha.ui.bindingadapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.naicha.ui.biz.defriend.DefriendFragment;
import com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment;
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;
import com.sflin.csstextview.CSSTextView;
import com.sflin.csstextview.CustomLinkMovementMethod;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;

/**
 * Bindingadapter 用来设置内容
 */

public class ChatNoticeMessageBindingAdapter {
    /**
     * A noticeType outside the handled values leaves the view's text untouched, so it keeps its
     * previous content.
     */
    public static void setDefriendNotice(CSSTextView textView, SingleNoticeMessage message, String defriendState, BaseView baseView) {

        // The phrase made clickable for types 1 and 4; it only works if the formatted notice text
        // contains it.
        String cancelF = BaseApplication.getAppContext().getString(R.string.cancel_defriend);

        // 按通知类型设置提示文本
        if (message.noticeType == 1) {
            textView.setText(StringUtils.formatHttp(textView.getContext(), R.string.friend_has_defriend));
            // This is CSSTextView's own method, called after setText so the phrase can be found in
            // the current text.
            textView.setTextArrColor(cancelF, ResourceUtils.getColor(R.color.firefly_text_color), new CSSTextView.OnClickSpan() {
                @Override
                public void onClick(String text) {
                    if (baseView != null)
                        baseView.startFragment(DefriendFragment.class);
                }
            });

        } else if (message.noticeType == 4) {
            textView.setText(StringUtils.formatHttp(textView.getContext(), R.string.stranger_defriend));
            textView.setTextArrColor(cancelF, ResourceUtils.getColor(R.color.firefly_text_color), new CSSTextView.OnClickSpan() {
                @Override
                public void onClick(String text) {
                    if (baseView != null)
                        baseView.startFragment(DefriendFragment.class);
                }
            });
        } else if (message.noticeType == 5) {
            textView.setText(ResourceUtils.getString(R.string.has_cancel_stranger_defriend));
        } else if (message.noticeType == 2) {
            textView.setText(BaseApplication.getAppContext().getString(R.string.has_cancel_defriend));

        } else if (message.noticeType == -1) {//系统通知
            // System notices show the server-provided content verbatim.
            textView.setText(message.content);

        } else if (message.noticeType == 3) {
            String cancel = BaseApplication.getAppContext().getString(R.string.cancel_private_bottle);
            // The resource string is interpreted as HTML, so markup in it becomes styling rather
            // than visible tags.
            textView.setText(Html.fromHtml(ResourceUtils.getString(R.string.private_bottle_message_tips)));
            textView.setTextArrColor(cancel, ResourceUtils.getColor(R.color.firefly_text_color), new CSSTextView.OnClickSpan() {
                @Override
                public void onClick(String text) {
                    if (baseView != null)
                        baseView.startFragment(MessageSettingsFragment.class);
                }
            });

        } else if (message.noticeType == 20) {
            textView.setText(ResourceUtils.getString(R.string.sender_return_dew));
            // The gray color persists on the view after this call.
            textView.setTextColor(ResourceUtils.getColor(R.color.tip_gray));
        } else if (message.noticeType == 21) {
            textView.setText(ResourceUtils.getString(R.string.receiver_return_dew));
            textView.setTextColor(ResourceUtils.getColor(R.color.tip_gray));
        } else if (message.noticeType == 24) {
            // Shows the message's own reminder text rather than a resource string.
            textView.setText(message.remindContent);
            textView.setTextColor(ResourceUtils.getColor(R.color.tip_gray));
        } else if (message.noticeType == 22) {//设置点击
            String cancel = BaseApplication.getAppContext().getString(R.string.to_verified);
            textView.setText(StringUtils.formatHttp(textView.getContext(), R.string.tips_to_verifity));
            int textPColor = ResourceUtils.getColor(R.color.firefly_text_color);

            textView.setTextArrColor(cancel, textPColor, new CSSTextView.OnClickSpan() {
                @Override
                public void onClick(String text) {
                    if (baseView != null)
                        baseView.startFragment(VChatSettingsFragment.Companion.getSettingIntent(null));
                }
            });

        }else if (message.noticeType == 23) {
            textView.setText(ResourceUtils.getString(R.string.get_the_dew));
        }else if (message.noticeType == 25) {
            // msgExpiredTime is divided by 60 before it is passed as the format argument; if the
            // field is an integer type, the remainder is dropped, so 150 becomes 2.
            textView.setText(StringUtils.formatHttp(textView.getContext(), R.string.first_receiver_tips,message.msgExpiredTime/60));
        }
    }

    /**
     * Throws NullPointerException on empty text instead of doing nothing. Only the first match is
     * colored: for "a cancel cancel" and "cancel", the span covers 2 to 8. If the phrase is not
     * found, the text is left as it was.
     */
    public static void setTextArrColor(TextView textView, String text, int res) {
        if (textView.getText().length() == 0) {
            throw new NullPointerException("Please Set The textView Content!");
        }
        String string = textView.getText() + "";
        // Building from the CharSequence keeps any spans the text already carries; the String copy
        // above is used only for indexOf.
        SpannableString spannableString = new SpannableString(textView.getText());
        int firstIndex = string.indexOf(text);
        if (firstIndex > -1) {
            spannableString.setSpan(new ForegroundColorSpan(res), firstIndex, firstIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分字体的颜色
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);//修改字段
        }
    }

    /**
     * Same preconditions as setTextArrColor. The span draws in the view's default text color
     * without an underline, so the tappable phrase looks like the surrounding text.
     */
    public static void setTextClick(final TextView textView, final String text, final CSSTextView.OnClickSpan onClickSpan) {
        if (textView.getText().length() == 0) {
            throw new NullPointerException("Please Set The textView Content!");
        }
        String string = textView.getText() + "";
        SpannableString spannableString = new SpannableString(textView.getText());
        int firstIndex = string.indexOf(text);
        if (firstIndex > -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    onClickSpan.onClick(text);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textView.getTextColors().getDefaultColor());
                    ds.setUnderlineText(false);
                }
            }, firstIndex, firstIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文字可点击
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);//修改字段
            // ClickableSpan only receives taps when the view has a link movement method, so
            // without this line the handler would never run.
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }
}
