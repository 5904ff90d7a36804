package com.ixtevo.span;

/**
 * @ClassName SpanClickListener
 * @Description 文字点击回调
 */
public interface SpanClickListener {
    /**
     * Receives the param passed to setClickSpan, unchanged, on each tap.
     */
    void spanClick(Object param);
}
