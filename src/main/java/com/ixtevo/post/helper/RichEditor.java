package com.ixtevo.post.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 富文本编辑器基类：通过页面中的 JavaScript 设置内容样式
 */
public class RichEditor extends WebView {

    /**
     * Prefix the page navigates to on each change; the client in loadEditor recognises it and
     * stops the navigation.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";
    // 可编辑页面：每次内容变化都把 html 经 re-callback:// 回传
    private static final String EDITOR_PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>"
            + "<style>#editor{min-height:100%;outline:0}img{max-width:100%}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor')};"
            + "RE.changed=function(){window.location.href='" + CALLBACK_SCHEME + "'+encodeURIComponent(RE.e.innerHTML);};"
            + "RE.e.addEventListener('input',RE.changed);"
            + "RE.setBaseTextColor=function(c){RE.e.style.color=c;};"
            + "RE.insertImage=function(u,a){RE.e.focus();document.execCommand('insertHTML',false,'<img src=\"'+u+'\" alt=\"'+a+'\"/><br/>');RE.changed();};"
            + "RE.undo=function(){document.execCommand('undo',false,null);RE.changed();};"
            + "RE.redo=function(){document.execCommand('redo',false,null);RE.changed();};"
            + "</script></body></html>";

    /**
     * Empty until the page reports its first change, then replaced on every edit, insert, undo or
     * redo.
     */
    private String html = "";
    private OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditorFontColor(int color) {
        // Masking with 0xFFFFFF drops the alpha byte so the value fits #RRGGBB: 0xFF336699 becomes
        // #336699.
        exec("javascript:RE.setBaseTextColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * 加载可编辑页面，内容变化时更新 getHtml() 并通知监听
     */
    public void loadEditor() {
        // JavaScript must be on before the page loads, because the page script and every exec call
        // rely on it.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other URL returns false and the WebView loads it as usual.
                if (url == null || !url.startsWith(CALLBACK_SCHEME)) {
                    return false;
                }
                // Uri.decode reverses the page's encodeURIComponent, giving back the raw
                // innerHTML.
                html = Uri.decode(url.substring(CALLBACK_SCHEME.length()));
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(html);
                }
                // Returning true cancels the navigation, so the editor page stays loaded.
                return true;
            }
        });
        loadDataWithBaseURL("file:///", EDITOR_PAGE, "text/html", "utf-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public String getHtml() {
        return html;
    }

    public void insertImage(String url, String alt) {
        // Both arguments go through jsArg so they cannot end the JavaScript string or the src and
        // alt attributes the page builds.
        exec("javascript:RE.insertImage('" + jsArg(url) + "', '" + jsArg(alt) + "');");
    }

    private static String jsArg(String s) {
        String v = TextUtils.htmlEncode(String.valueOf(s));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04X", (int) c));
            }
        }
        return sb.toString();
    }

    public void undo() {
        exec("javascript:RE.undo();");
    }

    public void redo() {
        exec("javascript:RE.redo();");
    }

    /**
     * Runs script by loading a javascript: URL into this WebView; subclasses can override how it
     * is sent.
     */
    protected void exec(String trigger) {
        loadUrl(trigger);
    }
}
