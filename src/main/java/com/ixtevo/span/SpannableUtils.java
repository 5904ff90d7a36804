package com.ixtevo.span;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.span.entity.BaseTextSpan;
import com.ixtevo.span.entity.TextClickSpan;
import com.ixtevo.span.entity.TextImgSpanEntity;
import com.ixtevo.span.widget.LinkMovementMethodWithoutColorSelection;

public class SpannableUtils {
    /**
     * 设置文字大小
     * @param spannable 原始SpannableString
     * @param start 大小起始位置
     * @param end 大小结束位置
     * @param size 文字大小
     */
    public static SpannableString setFontSizeSpannable(SpannableString spannable, int start, int end, float size) {
        // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right at end inherit the span; the same applies
        // to the color setters below.
        spannable.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 设置文字背景颜色
     * @param spannable 原始SpannableString
     * @param start 背景起始位置
     * @param end 背景结束位置
     * @param color 背景颜色
     */
    public static SpannableString setBackgroundColor(SpannableString spannable, int start, int end, int color) {
        spannable.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 设置字体颜色
     * @param spannable 原始SpannableString
     * @param start 颜色起始位置
     * @param end 颜色结束位置
     * @param color 颜色设置
     */
    public static SpannableString setForegroundColor(SpannableString spannable, int start, int end, int color) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 设置颜色
     * @param spannable 原始SpannableString
     * @param start 颜色起始位置
     * @param end 颜色结束位置
     * @param backgroundColor 背景颜色
     * @param textColor 字体颜色
     */
    public static SpannableString setSpanColor(SpannableString spannable, int start, int end, int backgroundColor, int textColor) {
        // Both spans share the same range, so background and text color always cover identical
        // characters.
        setBackgroundColor(spannable, start, end, backgroundColor);
        setForegroundColor(spannable, start, end, textColor);
        return spannable;
    }

    /**
     * 为文本依次设置图片span与点击span
     */
    public static CharSequence buildSpanText(TextView textView, final SpanClickListener listener, CharSequence text, BaseTextSpan... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int temp_idx = 0;
        String str = text.toString();
        if (spans != null) {
            //img span
            for (BaseTextSpan span : spans) {
                // Type 1 marks image spans and type 2 click spans; image spans are all applied
                // before any click span.
                if (span != null && span.getSpanType() == 1) {//图片加载
                    TextImgSpanEntity imgSpanEntity = (TextImgSpanEntity) span;
                    // Searching from temp_idx pairs repeated placeholders with image spans in
                    // order; if a placeholder is absent indexOf returns -1 and setSpan throws, so
                    // that span is skipped.
                    temp_idx = str.indexOf(imgSpanEntity.getHolderText(), temp_idx);
                    int start = temp_idx;
                    int end = start + imgSpanEntity.getHolderText().length();
                    try {
                        builder.setSpan(imgSpanEntity.getSpan(),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Advances only after a successful set, so a failed span leaves the search
                        // position unchanged for the next image.
                        temp_idx = end;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            //click span
            if(listener != null) {
                for (BaseTextSpan span : spans) {
                    if (span != null && span.getSpanType() == 2) {
                        TextClickSpan clickSpan = (TextClickSpan) span;
                        setClickSpan(textView, clickSpan.getStart(), clickSpan.getEnd(), builder, listener, clickSpan.getClickParam());
                    }
                }
            }
        }
        return builder;
    }

    /**
     * 设置View点击样式
     * @param textView 原始TextView
     * @param start 始点击文字
     * @param end 结束点击文字
     * @param spannable 原始SpannableStringBuilder
     * @param listener 点击监听
     * @param param 点击回调参数
     */
    public static SpannableStringBuilder setClickSpan(TextView textView, int start, int end, SpannableStringBuilder spannable, final SpanClickListener listener, final Object param) {
        // Rejects negative values, since setSpan throws on a negative
        // index.
        if (start < 0 || end < 0) {
            return spannable;
        }
        // Without this movement method the TextView delivers no taps to ClickableSpan.
        textView.setMovementMethod(new LinkMovementMethodWithoutColorSelection());
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.spanClick(param);
            }

            // Left empty so clickable text keeps its own color and gets no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                //不改变文字样式（无链接颜色、无下划线）
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

}
