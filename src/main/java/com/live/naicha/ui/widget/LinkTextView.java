/*
 * A GifSpanTextView whose web addresses become clickable spans that report the URL to an
 * OnLinkClickListener; a long press suppresses the link click in the same gesture. setLinkText
 * finds addresses with a regex and swaps their URLSpans for ClickableSpans. The view is its own
 * long-click listener and forwards to a stored one, setting a flag that onTouchEvent clears on
 * release.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.live.naicha.ui.widget.gifspantextview.GifSpanTextView;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextView extends GifSpanTextView implements View.OnLongClickListener {

    private OnLinkClickListener onLinkClickListener;
    private OnLongClickListener onLongClickListener;
    /**
     * Set when a long press reaches the stored listener and cleared on ACTION_UP; while it is set,
     * link spans ignore clicks.
     */
    private boolean longClickTriggered;

    public LinkTextView(Context context) {
        super(context);
        init(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context cx) {
        // Registers itself through super, because this class's own setOnLongClickListener only
        // stores the listener for onLongClick to call.
        super.setOnLongClickListener(this);
    }

    @Override
    public void setTextAppearance(int resid) {
        super.setTextAppearance(resid);
    }

    public void setLinkText(CharSequence content) {
        super.setText(content);
        // The text is rebuilt only when it is a SpannableString that already has a URLSpan;
        // otherwise it stays as set.
        if (getText() instanceof SpannableString) {
            SpannableString spannableString = (SpannableString) getText();
            URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            if (urlSpans != null && urlSpans.length > 0) {
                // Rebuilding starts from the plain string, so spans the content carried are
                // dropped and only regex matches become links.
                SpannableStringBuilder stringBuilder = dealHttpContent(spannableString.toString(), this);
                if (stringBuilder != null) {
                    setText(stringBuilder);
                }
            }
        }
    }

    private SpannableStringBuilder dealHttpContent(String content, TextView textView) {
        String regex = "((http|ftp|https)://)(([a-zA-Z\\._-]+\\.[a-zA-Z]{2,6})|"
                + "([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(content);
        List<String> matchResults = new LinkedList<String>();
        SpannableStringBuilder linked = new SpannableStringBuilder(content);
        while (matcher.find()) {
            // Each occurrence gets its own URLSpan at the matched range, so the text itself is
            // never parsed as markup.
            linked.setSpan(new URLSpan(matcher.group()), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            matchResults.add(matcher.group());
        }

        // The content is shown as is, so line breaks and bracketed text are kept.
        textView.setText(linked);
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Drops the text's URLSpans. Only ClickableSpans at the same ranges are added
            // back.
            style.clearSpans();// should clear old spans
            // Each URL range gets a ClickableSpan from typeClick that carries the URL string, with
            // the same exclusive bounds.
            for (URLSpan urlSpan : urlSpans) {
                style.setSpan(typeClick(urlSpan.getURL()), sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return style;
        }
        // Null when the view does not hold Spannable text; setLinkText then keeps the URLSpan text
        // already set above.
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean boo;
        boo = super.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Cleared after super.onTouchEvent, so a span click dispatched during that call on
                // the same release still sees the long press.
                longClickTriggered = false;
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
        return boo;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean isTriggered = false;
        if (onLongClickListener != null) {
            isTriggered = true;
            longClickTriggered = true;
            // The flag is set before the listener runs and stays set even if the listener returns
            // false; the result is the listener's, or false when none is set.
            isTriggered = onLongClickListener.onLongClick(v);
        }
        return isTriggered;
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // Stored rather than passed to super, so long presses keep going through onLongClick and
        // its flag.
        onLongClickListener = l;
    }

    public ClickableSpan typeClick(final String value) {

        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onLinkClickListener != null && !longClickTriggered) {
                    onLinkClickListener.onClick(widget, value);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link drawing except for the underline.
                ds.setUnderlineText(false);
            }
        };
    }

    public interface OnLinkClickListener {
        void onClick(View view, String url);
    }
}
