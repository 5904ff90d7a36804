/*
 * Callbacks for connection success or failure, plus saving and reading string cache entries by
 * key.
 */
package com.ixtevo.http.connection.net;

public interface IGetYzHttpConnection {

    void onConnectSuccess();

    void onConnectFail();

    void saveCache(String key, String data);

    String getCacheData(String key);
}
