/*
 * Fetches the live configuration once and keeps it for the process. getLiveConfig answers from the
 * cached config when there is both a cached config and a callback; otherwise it sends a request.
 * On a good response it stores the config and the PK profile, starts a background download of the
 * SDK resources the config names, and reports the outcome to the optional callback.
 */
package com.live.naicha.helper.live;

import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.lib.bytedance.beauty.ByteDanceSdkHelper;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.util.ResourceUtils;

public class LiveConfigHelper {

    public interface LiveConfigCallback {

        void onSuccess(RespLiveConfig.ConfigBean liveConfig);

        void onFail(String failMsg);

    }

    private static LiveConfigHelper instance;

    /**
     * Set only by a successful response; while null, every getLiveConfig call goes to the network.
     */
    private RespLiveConfig.ConfigBean config;

    /**
     * Stays null until the first successful response, so getPkProfile can return null before then.
     */
    private RespLiveConfig.PkProfile pkProfile;

    public static LiveConfigHelper getInstance() {
        if (instance == null) {
            instance = new LiveConfigHelper();
        }
        return instance;
    }

    public void getLiveConfig(LiveConfigCallback callback) {
        // A cached config with a null callback still falls through to a fresh request, which then
        // overwrites both cached fields.
        if (config != null && callback != null) {
            callback.onSuccess(config);
        } else {
            HttpUtils.requestGetLiveConfig("1").subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLiveConfig>() {

                @Override
                public void onSuccess(RespLiveConfig respLiveConfig) {
                    if (respLiveConfig.httpRequestSuccess()) {
                        config = respLiveConfig.bytedance;
                        pkProfile = respLiveConfig.agoradata;
                        // Prefetches the resources with no callback; LiveManager later asks for
                        // the same download with a callback before it starts a live.
                        ByteDanceSdkHelper.INSTANCE.downloadResource(respLiveConfig.bytedance.bdurl, respLiveConfig.bytedance.bdurlmd5, null, false);
                        if (callback != null) {
                            callback.onSuccess(respLiveConfig.bytedance);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(respLiveConfig.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    super.onFailed(throwable);
                    if (callback != null) {
                        callback.onFail(ResourceUtils.getString(R.string.net_error));
                    }
                }
            });
        }
    }

    public RespLiveConfig.PkProfile getPkProfile(){
        return pkProfile;
    }
}
