package com.ixtevo.post.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 富文本编辑器基类：通过页面中的 JavaScript 设置内容样式
 */
public class RichEditor extends WebView {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditorFontColor(int color) {
        exec("javascript:RE.setBaseTextColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    protected void exec(String trigger) {
        loadUrl(trigger);
    }
}
