/*
 * A plain value holder, tagged with span kind 1, that pairs the text to be replaced with the span
 * object to use for it.
 */
package com.ixtevo.span.entity;

/**
 * An image span that takes the place of holderText in the text.
 */
public class TextImgSpanEntity extends BaseTextSpan {
    private final String holderText;
    private final Object span;

    public TextImgSpanEntity(String holderText, Object span) {
        super(1);
        this.holderText = holderText;
        this.span = span;
    }

    public String getHolderText() {
        return holderText;
    }

    public Object getSpan() {
        return span;
    }
}
