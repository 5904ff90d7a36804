/*
 * A common base that carries only a numeric kind, fixed by each subclass's constructor, so a
 * reader can tell the kinds apart before casting.
 */
package com.ixtevo.span.entity;

/**
 * One span for SpannableUtils.buildSpanText: type 1 an image (TextImgSpanEntity), type 2 a click
 * (TextClickSpan).
 */
public abstract class BaseTextSpan {
    private final int spanType;

    protected BaseTextSpan(int spanType) {
        this.spanType = spanType;
    }

    public int getSpanType() {
        return spanType;
    }
}
