/*
 * Caches the server-side user configuration in a static field shared by the single instance.
 * getConfig returns the cache or, when it is empty, starts an asynchronous request and returns
 * null for now. getUserConfig instead hands the config to a listener, at once when it is cached or
 * after startSyncConfig finishes. The cache is filled only when the response reports success.
 */
package com.ixtevo.center.data;

import com.ixtevo.center.data.http.DataCenterHttpUtils;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.http.connection.RxCallbackSubscriber;

public class UserConfigHelper {

    private static UserConfigHelper configHelper;

    public static UserConfigHelper getInstance(){
        if (configHelper==null){
            configHelper=new UserConfigHelper();
        }

        return configHelper;
    }

    /**
     * Null until a successful sync; it is public and static, so code that reads it directly shares
     * the same value.
     */
    public static RespUserConfig config;


    private UserConfigHelper() {
    }

    public RespUserConfig getConfig() {
        if (config == null) {
            startSyncConfig(null);
        }

        return config;
    }

    public UserConfigHelper getUserConfig(ConfigGetterListener listener) {
        if (UserConfigHelper.config == null) {
            startSyncConfig(listener);
        } else {
            // Called synchronously, before the method returns, when the config is already cached.
            listener.onSuccess(config);
        }

        return this;
    }

    public RespUserConfig.CueEntity getRoomServiceCue(String tips){
        RespUserConfig userConfig = getConfig();
        if (userConfig!=null&&userConfig.cue!=null){
            // Falls back to a cue holding the given text and an empty tips object when no config
            // is cached yet, as on the first call, which also starts a sync.
            return userConfig.cue;
        }else{
            RespUserConfig.CueEntity entity=new RespUserConfig.CueEntity();
            entity.content=tips;
            entity.tips=new RespUserConfig.CueEntity.TipsEntity();
            return entity;
        }
    }


    public void startSyncConfig(final ConfigGetterListener listener) {
       DataCenterHttpUtils.requestUserConfig().subscribeUiHttpRequest(new RxCallbackSubscriber<RespUserConfig>() {
           @Override
           public void onSuccess(RespUserConfig result) {
               RespUserConfig config = result;

               // A response that arrives but reports failure leaves the cache untouched and goes
               // to onFail.
               if (config.httpRequestSuccess()) {
                   UserConfigHelper.config = config;
                   if (listener != null) {
                       listener.onSuccess(config);
                   }
               }else{
                   if (listener!=null){
                       listener.onFail();
                   }
               }
           }

           @Override
           public void onException(Throwable e) {
               // Runs the base exception handling before notifying the listener.
               super.onException(e);
               if (listener!=null){
                   listener.onFail();
               }
           }
       });
    }

    public interface ConfigGetterListener {
        void onSuccess(RespUserConfig config);

        void onFail();
    }
}
