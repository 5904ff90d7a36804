/*
 * Contract for network replies: raw JSON, message, data presence and cache flag.
 */
package com.ixtevo.base;

public interface INet {
    String getOrgJson();

    void setOrgJson(String json);

    String getMsg();

    boolean httpRequestHasData();

    boolean isCache();

    void setIsCache(boolean isCache);
}
