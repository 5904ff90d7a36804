/*
 * Caches API responses in memory by URL. A lookup that finds the URL in the map hands the stored
 * object to the callback at once, on the calling thread. On a miss it builds API-host parameters
 * for the URL and submits the request. A response that reports data is passed to the callback and
 * then stored. A response without data, or a network failure, goes to callback.fail and nothing is
 * stored, so a later call for that URL requests it again.
 */
package com.ixtevo.http.connection;

import com.ixtevo.base.INet;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.NetRxCallback;

import java.util.HashMap;
import java.util.Map;

public class CommonHotDataGetter {
    private static CommonHotDataGetter instance;
    private Map<String, Object> hotData;

    public static CommonHotDataGetter getInstance() {
        if (instance == null)
            instance = new CommonHotDataGetter();
        return instance;
    }

    private CommonHotDataGetter() {
        hotData = new HashMap<>();
    }

    public <T extends INet> void get(final String url, final HotDataGetterCallback<T> callback, Class<T> clazz) {
        T data = (T) hotData.get(url);
        if (data != null) {
            callback.success(data);
        } else {
            YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_TYPE_API, url), clazz)
                    .subscribeUiHttpRequest(new NetRxCallback<T>() {
                        @Override
                        public void accept(T t) {
                            if(t.httpRequestHasData()){
                                callback.success(t);
                                // The object is stored only after success returns, so a callback
                                // that calls get for the same URL from inside success still misses
                                // the map.
                                hotData.put(url,t);
                            }else{
                                callback.fail(t.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            super.onFailed(t);
                            // The message is read through the Context saved by
                            // YzHttpConnection.init, so init must have run before any failure is
                            // reported.
                            callback.fail(YzHttpConnection.context.getString(R.string.net_error));
                        }
                    });
        }
    }
}
