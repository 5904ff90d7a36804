/*
 * Offers one shared DBCacheManager through getInstance, which rechecks the field inside a class
 * lock so that concurrent first calls build a single object.
 */
package com.live.naicha.db.manager;

/**
 * DB缓存管理类
 */
public class DBCacheManager {

    private static DBCacheManager instance;

    private DBCacheManager() {
    }

    public static DBCacheManager getInstance() {
        if (instance == null) {
            synchronized (DBCacheManager.class) {
                if (instance == null) {
                    return instance = new DBCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除缓存
     */
    public void cleanCache() {
    }
}
