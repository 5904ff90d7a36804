// Stand-in for CSSTextView (sflin): a TextView showing its text, where setTextArrColor colours each
// occurrence of a word and makes it clickable.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CSSTextView extends TextView {

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CSSTextView setTextArrColor(final String text, final int color, final OnClickSpan onClickSpan) {
        CharSequence current = getText();
        if (text == null || text.isEmpty() || current == null) {
            return this;
        }
        SpannableString spannable = new SpannableString(current);
        String plain = current.toString();
        for (int start = plain.indexOf(text); start >= 0; start = plain.indexOf(text, start + text.length())) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    if (onClickSpan != null) {
                        onClickSpan.onClick(text);
                    }
                }
            }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable, BufferType.SPANNABLE);
        setMovementMethod(CustomLinkMovementMethod.getInstance());
        return this;
    }

    public interface OnClickSpan {
        void onClick(String text);
    }
}
