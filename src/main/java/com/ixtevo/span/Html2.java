package com.ixtevo.span;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtevo.span.widget.LinkMovementMethodWithoutColorSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML to styled text, on top of android.text.Html: {@code <img src=... width=... height=...>}
 * images come from an ImageGetter with their size (src may be a URL or resource://resId), and
 * {@code <a href>} links go to a ClickUrlListener.
 */
public class Html2 {
    /**
     * Matches a whole img tag, self-closing or not, in any letter case; group 1 is the attribute
     * text without the closing slash.
     */
    private static final Pattern IMG = Pattern.compile("<img\\b([^>]*?)/?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>/]+(?:/[^\\s\"'>]*)*))");
    private static final String RESOURCE = "resource://";
    /** The html each TextView shows at the moment, so a late image only redraws its own text. */
    private static final Map<TextView, String> SHOWN = new WeakHashMap<>();

    public interface ClickUrlListener {
        void onClickUrl(String url);
    }

    public interface ImageGetter {
        /** The drawable for an img tag, with its bounds set; width/height are <= 0 when not given. */
        Drawable getDrawable(String source, int width, int height);
    }

    /**
     * Images from resource://resId or from a URL; a URL picture not downloaded yet shows as an
     * empty space, and the TextView's text is rebuilt from source once it arrives.
     */
    public static class DefaultImageGetter implements ImageGetter {
        private final TextView textView;
        private final ClickUrlListener clickUrlListener;
        private final String source;

        public DefaultImageGetter(TextView textView, ClickUrlListener clickUrlListener, String source) {
            this.textView = textView;
            this.clickUrlListener = clickUrlListener;
            this.source = source;
        }

        @Override
        public Drawable getDrawable(String src, int width, int height) {
            Drawable drawable = null;
            if (src != null && src.startsWith(RESOURCE)) {
                try {
                    drawable = ContextCompat.getDrawable(textView.getContext(), Integer.parseInt(src.substring(RESOURCE.length()).trim()));
                } catch (RuntimeException ignored) {
                    // not a resource id of this app
                }
            } else if (src != null) {
                // A URL that UrlImageSpan.cached returns a bitmap for is shown at once; otherwise
                // a load is started and the tag is drawn empty for now.
                android.graphics.Bitmap cached = UrlImageSpan.cached(src);
                if (cached != null) {
                    drawable = new BitmapDrawable(textView.getResources(), cached);
                } else {
                    UrlImageSpan.loadBitmap(src, bitmap -> {
                        // Rebuilds only if this TextView still shows the html this getter was made
                        // for; if it has been given other text since, the loaded picture is not
                        // applied.
                        if (source != null && source.equals(SHOWN.get(textView))) {
                            textView.setText(fromHtml(textView, source, this, clickUrlListener));
                        }
                    });
                }
            }
            if (drawable == null) {
                // Transparent placeholder, so the tag still takes space and the sizing below still
                // applies.
                drawable = new ColorDrawable(0);
            }
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Both sizes missing: the drawable's own size is used, or a square of the text size
            // when it reports none. One size missing: the aspect ratio is kept. Example: width 200
            // with a 100x50 bitmap gives height 50*200/100 = 100.
            if (height <= 0 && width <= 0) {
                height = h > 0 ? h : (int) textView.getTextSize();
                width = w > 0 ? w : height;
            } else if (width <= 0) {
                // Without a known intrinsic size the missing side copies the given one, making a
                // square.
                width = w > 0 && h > 0 ? w * height / h : height;
            } else if (height <= 0) {
                height = w > 0 && h > 0 ? h * width / w : width;
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
    }

    public static Spanned fromHtml(String html) {
        // No TextView means no ImageGetter is passed to Html and no link handling, so links stay
        // plain URLSpans.
        return fromHtml(null, html, null, null);
    }

    public static Spanned fromHtml(TextView textView, String html) {
        return fromHtml(textView, html, null);
    }

    public static Spanned fromHtml(TextView textView, String html, ClickUrlListener clickUrlListener) {
        // The default getter is tied to this exact html, so a late image redraws only that text.
        ImageGetter getter = textView == null ? null : new DefaultImageGetter(textView, clickUrlListener, html);
        return fromHtml(textView, html, getter, clickUrlListener);
    }

    /**
     * Links become clickable (the TextView gets a link movement method) when a listener is given;
     * images are left out when there is no ImageGetter.
     */
    public static Spanned fromHtml(TextView textView, String html, ImageGetter imageGetter, ClickUrlListener clickUrlListener) {
        if (html == null) {
            html = "";
        }
        if (textView != null) {
            // Recorded before parsing, so image loads started during this call compare against
            // this html.
            SHOWN.put(textView, html);
        }
        // android.text.Html drops img sizes: each img gets a key to its own attributes instead
        List<String[]> images = new ArrayList<>();
        Matcher m = IMG.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String src = null;
            String width = null;
            String height = null;
            Matcher a = ATTR.matcher(m.group(1));
            while (a.find()) {
                // Takes whichever of the three value groups matched: double-quoted, single-quoted
                // or bare.
                String value = a.group(2) != null ? a.group(2) : a.group(3) != null ? a.group(3) : a.group(4);
                switch (a.group(1).toLowerCase()) {
                    case "src":
                        src = value;
                        break;
                    case "width":
                        width = value;
                        break;
                    case "height":
                        height = value;
                        break;
                    default:
                }
            }
            // Missing attributes stay null and toInt turns them into 0, which the getter treats as
            // not given.
            images.add(new String[]{src, width, height});
            // The tag becomes <img src="N"> with N its index in images; the text holds only digits
            // and quotes, so appendReplacement uses it literally.
            m.appendReplacement(sb, "<img src=\"" + (images.size() - 1) + "\">");
        }
        m.appendTail(sb);
        Html.ImageGetter getter = imageGetter == null ? null : key -> {
            // The key is the index written into src above.
            String[] img = images.get(Integer.parseInt(key));
            return imageGetter.getDrawable(img[0], toInt(img[1]), toInt(img[2]));
        };
        Spanned spanned = Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY, getter, null);
        // Copied into a builder so its URLSpans can be swapped.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        if (clickUrlListener != null) {
            for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                String url = span.getURL();
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                // Each URLSpan is replaced over the same range, so a tap hands the href to the
                // listener.
                builder.removeSpan(span);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickUrlListener.onClickUrl(url);
                    }

                    @Override
                    public void updateDrawState(android.text.TextPaint ds) {
                        // keeps the colour and underline the html gives
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The movement method is set once per TextView; without one, ClickableSpans do not
            // react to taps.
            if (textView != null && !(textView.getMovementMethod() instanceof LinkMovementMethodWithoutColorSelection)) {
                textView.setMovementMethod(new LinkMovementMethodWithoutColorSelection());
            }
        }
        return builder;
    }

    /**
     * Plain android.text.Html, without image or link handling.
     */
    public static Spanned fromHtml1(String html) {
        // Null becomes empty text; no ImageGetter is passed.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    private static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Strips px and cuts fractions: 120px gives 120, 50.7 gives 50, and text such as auto
            // gives 0.
            return (int) Float.parseFloat(value.replace("px", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
