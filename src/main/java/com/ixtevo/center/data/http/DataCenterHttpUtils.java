/*
 * Builds a request to the settings config path through the shared parameter helper and submits it
 * via YzNetUtils, giving back an observable wrapper that yields the reply parsed as
 * RespUserConfig.
 */
package com.ixtevo.center.data.http;

import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;

public class DataCenterHttpUtils {

    public static ObservableWrapper<RespUserConfig> requestUserConfig() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,
                "/setting/config.html")
                , RespUserConfig.class);
    }
}
