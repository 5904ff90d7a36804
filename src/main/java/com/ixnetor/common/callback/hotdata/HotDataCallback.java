/*
 * Generic success-or-failure callback for hot data; failure carries no payload.
 */
package com.ixnetor.common.callback.hotdata;

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;

public interface HotDataCallback<T extends BaseHotDataBean> {
    void success(T data);

    void fail();
}
