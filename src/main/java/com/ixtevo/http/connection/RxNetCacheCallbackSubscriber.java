/*
 * Merges cached and network results into a single onRequestAndCache hook, appending "Cache" or
 * "Net" to a flag string in the order the results arrive.
 */
package com.ixtevo.http.connection;

abstract public class RxNetCacheCallbackSubscriber<T> extends RxCallbackSubscriber<T> {
    private String mNetSpeedFlag ="";
    private String mCachStr = "Cache";
    private String mNetStr = "Net";

    @Override
    public void onSuccess(T t) {
        mNetSpeedFlag = mNetSpeedFlag + mNetStr;
        onRequestAndCache(false, t);
    }

    @Override
    public void onCached(T t) {
        mNetSpeedFlag = mNetSpeedFlag +  mCachStr;
        onRequestAndCache(true, t);
    }

    /**
     * For example, a network result followed by a cached one builds "NetCache", which starts with
     * "Net", so this returns true; "CacheNet" returns false.
     */
    protected boolean isNetBeforeCache(){
        if (mNetSpeedFlag.startsWith(mNetStr)) {
            return  true;
        }
        return false;
    }

    public abstract void onRequestAndCache(boolean isCache, T t);
}
