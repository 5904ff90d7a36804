/*
 * Fetches hot data once per request URL. It answers from an in-memory map first; otherwise it
 * sends a network request seeded with any copy saved in SharedPreferences. get() marks the key as
 * in flight before the request, and the response callback then either stores and reports new data
 * or drops the marker and falls back to the saved copy or a failure message. The single instance's
 * map is shared by all callers until clear() empties it.
 */
package com.ixtevo.http.connection.net;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtevo.base.IHotData;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.http.connection.R;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.rx.NetRxCallback;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 热数据拉取service
 */
public class CommonHotDataGetter {

    private static CommonHotDataGetter instance;
    /**
     * Per key, holds either Boolean true while a request is in flight or the fetched data object;
     * a marker is dropped when its request yields no new data, other entries stay until clear() is called.
     */
    private Map<String, Object> hotData = new HashMap<>();

    public static CommonHotDataGetter getInstance() {
        if (instance == null) {
            instance = new CommonHotDataGetter();
        }
        return instance;
    }

    private CommonHotDataGetter(){
    }

    /**
     * 从本地缓存或网络获取热数据
     */
    public <T extends IHotData> void get(ObservableWrapper<T> observableWrapper, final HotDataGetterCallback<T> callback,
                                         final Class<T> clazz, final boolean localSave, final SharedPreferences sharedPreferences) {
        // Without params there is no URL to key on, so the current time becomes the key and the
        // call shares no entry with any other call.
        final String timeKey = "" + System.currentTimeMillis();
        final YzNetParams params = (YzNetParams) observableWrapper.getObj();
        // The key is built from host plus suffix only, so requests to one URL with different
        // parameters share an entry.
        final String finalKey = params != null ? getKey(((YzNetParams) observableWrapper.getObj())
                .getUrl()) : timeKey;

        Object dataFromMem = hotData.get(finalKey);
        if (dataFromMem != null) { // 内存中拿到热数据
            // A Boolean entry means an earlier call already started the request, so no second
            // request is sent.
            if (dataFromMem instanceof Boolean) { // 在网络请求过程中
                callback.getting();
            } else {
                // Data held in memory is returned without any network call until clear() runs.
                callback.success((T) dataFromMem);
            }
        } else {
            // The in-flight marker is stored under finalKey, so a later lookup by finalKey sees it.
            hotData.put(finalKey, true);
            // 尝试读本地缓存的数据
            final T finalOldData = localSave ? getData(finalKey, sharedPreferences, clazz) : null;
            // A saved copy's verify value is added to the request parameters under the callback's
            // verify key, unless params, that key or the value is null.
            if (finalOldData != null) {
                LogUtils.i("本地存在数据：" + finalOldData.toString());
                // 拉取到老数据，待新数据覆盖之前，要先校验
                String verifyKey = callback.getVerifyKey();
                String verifyValue = finalOldData.verifyValue();
                if (params != null && verifyKey != null && verifyValue != null) {
                    params.put(verifyKey, verifyValue);
                }
            }

            // 发网络请求
            observableWrapper.subscribeUiHttpRequest(new NetRxCallback<T>() {
                @Override
                public void accept(T newData) {
                    // The response counts as new only when it has data and the callback does not
                    // judge it old; it is then reported, saved when localSave is set, and replaces
                    // the in-flight marker.
                    if (newData.httpRequestHasData() && !callback.isOldData(newData)) {
                        // 有热数据并且不是和老数据一样（没更新），接口成功，保存数据，本地&内存
                        callback.success(newData);
                        if (localSave) {
                            saveDataToLocal(finalKey, newData, sharedPreferences);
                        }
                        hotData.put(finalKey, newData);
                    } else {
                        // 接口请求成功，但是服务器返回无热数据、或者返回的数据是之前展示过的
                        getDataFailOrNotNew(newData);
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    getDataFailOrNotNew(null);
                }

                // Removing the marker lets the next get() retry. A saved copy is reported as
                // success; otherwise the failure text is the server message or, when the request
                // failed and newData is null, the net_error string.
                private void getDataFailOrNotNew(T newData) {
                    hotData.remove(finalKey);
                    if (finalOldData == null) {
                        if (newData == null) {
                            callback.fail(YzHttpConnection.context.getString(R.string.net_error));
                        } else {
                            callback.fail(newData.getMsg());
                        }
                    } else {
                        callback.success(finalOldData); // 没有热数据发生变化，展示老数据
                    }
                }
            });
        }
    }

    /**
     * Hashes the URL with MD5Utils; the same string serves as both the memory key and the
     * SharedPreferences key.
     */
    public static String getKey(String key) {
        return MD5Utils.getMD5Str16byte(key);
    }

    private void saveDataToLocal(String key, Object data, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, JsonUtils.formatToJson(data));
        editor.apply();
    }

    private <T> T getData(String key, SharedPreferences sharedPreferences, Class<T> clazz) {
        String jsonData = sharedPreferences.getString(key, null);
        // A missing or empty entry gives null, which get() treats as no saved copy.
        return TextUtils.isEmpty(jsonData) ? null : JsonUtils.getBean(clazz, jsonData);
    }

    public void clear() {
        hotData.clear();
    }

}
