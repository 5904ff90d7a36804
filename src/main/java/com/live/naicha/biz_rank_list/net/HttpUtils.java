/*
 * Builds one request for the ranking at /rank/charmhour.html and returns an observable that yields
 * the response parsed as OnLineRankListBean.
 */
package com.live.naicha.biz_rank_list.net;

import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;

public class HttpUtils {
    public static ObservableWrapper<OnLineRankListBean> getYinghuoHourList(int page, int rankLang) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charmhour.html");
        // page and rankLang are added on top of the shared basic parameters for that path.
        params.add("page", page);
        params.add("rankLang", rankLang);
        return YzNetUtils.submitRequest(params, OnLineRankListBean.class);
    }
}
