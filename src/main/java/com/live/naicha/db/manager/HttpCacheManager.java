/*
 * Keeps HTTP response text in a database table, keyed by a string and stamped with the time it was
 * saved, and reads it back by key through one shared HttpCacheDAO.
 */
package com.live.naicha.db.manager;

import com.live.naicha.db.dao.HttpCacheDAO;
import com.live.naicha.entity.db.Table;

public class HttpCacheManager {

    private HttpCacheDAO dao;

    private static HttpCacheManager instance;

    private HttpCacheManager() {
        dao = new HttpCacheDAO();
    }

    public static HttpCacheManager getInstance() {
        if (instance == null) {
            synchronized (HttpCacheManager.class) {
                if (instance == null) {
                    return instance = new HttpCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * A key already stored is updated in place with the new text and the current time. A new key
     * is inserted, but first dao.delete() is called whenever getTableRawNumber reports more than
     * 5000 rows: 5001 triggers it, 5000 does not.
     */
    public boolean saveCache(String key, String cache) {
        // 如果有就更新
        Table.HttpCacheBean cacheBean = getCacheByHttpKey(key);
        if (cacheBean != null) {
            Table.HttpCacheBean bean = new Table.HttpCacheBean(key,
                    System.currentTimeMillis(),
                    cache);
            return dao.updateItemByKey(bean, key);
        }


        // 还没有就插入
        // 不能超过最大值
        final int maxCount = 5000;
        int cacheCount = dao.getTableRawNumber(key);
        if (cacheCount > maxCount) {
            // 需要删除之前的缓存，否则数据库就膨胀了
            dao.delete();
        }
        return dao.insert(new Table.HttpCacheBean(key,
                System.currentTimeMillis(),
                cache)) > 0;
    }

    public Table.HttpCacheBean getCacheByHttpKey(String key) {
        return dao.queryByKey(key);
    }
}
