/*
 * Logs every web page load error to the sd card under the url_error tag. It then reports whether
 * the error is whitelisted by matching the failing URL against host substrings, each mapped to its
 * allowed error codes. The constructor seeds one such entry.
 */
package com.ixtevo.webview.helper;

import com.ixnetor.common.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewErrorHandler {

    private Map<String, List<Integer>> errorWhiteListUrl = new HashMap<String, List<Integer>>();

    public WebViewErrorHandler() {
        addPayPalToWhiteList();
    }

    public boolean handlerWhiteListError(String url, int errorCode) {
        LogUtils.logWithWriteToSdCard("網頁發生錯誤：" + url + " 錯誤碼：" + errorCode, "url_error");
        for (String whiteListUrlErrorCode : errorWhiteListUrl.keySet()) {
            // Returns on the first key found inside the URL, so if several keys match, only one of
            // them, picked by HashMap iteration order, decides the result.
            if (url.contains(whiteListUrlErrorCode)) {
                List<Integer> list = errorWhiteListUrl.get(whiteListUrlErrorCode);
                return list.contains(errorCode);
            }
        }
        return false;
    }

    private void addPayPalToWhiteList() {// 網址, 錯誤碼
        List<Integer> errorCodes = new ArrayList<Integer>();
        errorCodes.add(-2);
        errorWhiteListUrl.put("paypal.com", errorCodes);
    }

}
