/*
 * Parses an HTML string into styled text, using compact mode above Android N and the one-argument
 * legacy parse on N and below.
 */
package com.live.naicha.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {
    public static Spanned fromHtml(String source) {
        Spanned result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(source);
        }
        return result;
    }


}
