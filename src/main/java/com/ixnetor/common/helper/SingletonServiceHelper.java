/*
 * Caches service implementations fetched from ARouter by class, so each class is looked up once
 * and then returned from the map. It also forwards the init-data request to CommonHotDataGetter.
 */
package com.ixnetor.common.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtevo.entity.AfterLogin;
import com.ixtevo.http.connection.CommonHotDataGetter;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SingletonServiceHelper {
    private static SingletonServiceHelper instance;
    /**
     * Only non-null results are stored, so a class with no provider is looked up and logged again
     * on every call.
     */
    private Map<Class, Object> singletonMap = new HashMap<>();

    private SingletonServiceHelper() {
    }

    public static SingletonServiceHelper getInstance() {
        if (instance == null) {
            instance = new SingletonServiceHelper();
        }
        return instance;
    }

    public void getInitData(HotDataGetterCallback<AfterLogin> callback) {
        CommonHotDataGetter.getInstance().get("/setting/initData", callback, AfterLogin.class);
    }

    public <T> T getSingleton(Class<? extends T> cl) {
        Object obj = singletonMap.get(cl);
        if (obj != null) {
            // Unchecked cast; the caller's T must match what is stored for this class.
            return (T) obj;
        }
        obj = ARouter.getInstance().navigation(cl);
        if (obj != null) {
            singletonMap.put(cl, obj);
        } else {
            LogUtils.i("模块 ：" + cl.getSimpleName() + " 未加载-,需要在APP gradle中 implementation");
        }
        return (T) obj;
    }
}
