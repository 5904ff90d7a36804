/*
 * A plain value holder for a clickable range and its payload, tagged with span kind 2.
 */
package com.ixtevo.span.entity;

/**
 * A clickable range [start, end) of the text; clickParam goes to the SpanClickListener.
 */
public class TextClickSpan extends BaseTextSpan {
    private final int start;
    private final int end;
    private final Object clickParam;

    /**
     * The values are kept as given; nothing here checks the range against the text.
     */
    public TextClickSpan(int start, int end, Object clickParam) {
        super(2);
        this.start = start;
        this.end = end;
        this.clickParam = clickParam;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Object getClickParam() {
        return clickParam;
    }
}
