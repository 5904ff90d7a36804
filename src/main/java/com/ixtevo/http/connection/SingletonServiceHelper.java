/*
 * Caches ARouter service lookups by class. The first getSingleton for a class asks
 * ARouter.navigation and stores a non-null result, and later calls return the stored object. A
 * null result is logged and not stored, so every later call for that class repeats the lookup.
 */
package com.ixtevo.http.connection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtevo.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SingletonServiceHelper {
    private static SingletonServiceHelper instance;
    private Map<Class, Object> singletonMap;

    private SingletonServiceHelper() {
        singletonMap = new HashMap<>();
    }

    public static SingletonServiceHelper getInstance() {
        if (instance == null) {
            instance = new SingletonServiceHelper();
        }
        return instance;
    }

    public <T> T getSingleton(Class<? extends T> aClass) {
        Object obj = singletonMap.get(aClass);
        if (obj != null) {
            return (T) obj;
        }
        T cach = (T) ARouter.getInstance().navigation(aClass);
        if (cach != null) {
            singletonMap.put(aClass, cach);
        } else {
            LogUtils.i("模块 ：" + aClass.getSimpleName() + " 未加载-,需要在APP gradle中 implementation");
        }
        return cach;
    }
}
