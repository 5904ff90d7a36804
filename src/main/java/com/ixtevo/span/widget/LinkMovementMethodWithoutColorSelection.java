/*
 * Handles link taps itself for down and up events and leaves other actions to LinkMovementMethod.
 * findSpan is shared with Html2TextView, which uses it to decide whether a touch missed every
 * link.
 */
package com.ixtevo.span.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Clicks the ClickableSpan under the finger like LinkMovementMethod, but never selects the link,
 * so no highlight colour shows while it is pressed.
 */
public class LinkMovementMethodWithoutColorSelection extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            ClickableSpan span = findSpan(widget, buffer, event);
            // Removing the selection on both down and up keeps the pressed link unhighlighted.
            Selection.removeSelection(buffer);
            if (span != null) {
                if (action == MotionEvent.ACTION_UP) {
                    span.onClick(widget);
                }
                // Returning true on down keeps the rest of the gesture coming here, so the up can
                // click.
                return true;
            }
            // Returning false lets the touch fall back to the view's own handling.
            return false;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    static ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts view coordinates into layout coordinates by removing the padding and adding the
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // getOffsetForHorizontal would snap a touch beside a short line to its last character, so
        // touches left or right of the line's text are rejected. For example, on a line ending at
        // x 200 a touch at 250 finds nothing.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // When several spans cover the offset, only the first is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
