/*
 * Reads and writes the http_cache_2 table, where each row keeps a JSON response body and a time
 * under a request key. Methods build selections on http_url_key and pass them to the common query
 * and update helpers of BaseSingleTableDAO. Those helpers rely on getTableName, itemFromCursor and
 * getContentValues to map rows to HttpCacheBean.
 */
package com.live.naicha.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.live.naicha.entity.db.Table;

import java.util.List;

public class HttpCacheDAO extends BaseSingleTableDAO<Table.HttpCacheBean>
{
    public Table.HttpCacheBean queryByKey(String key)
    {
        String selection = "http_url_key = ?";
        String[] selectionArgs = {key};
        return commonQuery(selection, selectionArgs);
    }

    /**
     * 获得HTTP请求缓存表中的原始数的条数
     *
     * @return 条数
     */
    public int getTableRawNumber(String typeKey)
    {
        // Loads every row and counts them, so the cost grows with the table, and the count covers
        // all rows whatever typeKey is.
        List<Table.HttpCacheBean> maxHttpCacheBeen = commondQueryList(null, null);
        if(maxHttpCacheBeen == null)
        {
            return 0;
        }
        return maxHttpCacheBeen.size();
    }

    public boolean updateItemByKey(Table.HttpCacheBean cacheBeen, String key)
    {
        // True when at least one row with this key was changed; a key with no row gives false.
        int updateCount = commonUpdate(cacheBeen, "http_url_key=?", new String[]{key});
        if(updateCount > 0)
            return true;
        return false;
    }

    @Override
    protected Table.HttpCacheBean itemFromCursor(Cursor cursor)
    {
        String u_name = getString(cursor, "http_url_key");
        // http_time is read as a Long, matching the LONG column created in UserDatabaseOpenHelper.
        Long timeStamp = getLong(cursor, "http_time");
        String jsonData = getString(cursor, "http_json_data");
        return new Table.HttpCacheBean(u_name, timeStamp, jsonData);
    }

    @Override
    protected ContentValues getContentValues(Table.HttpCacheBean cacheBeen)
    {
        ContentValues values = new ContentValues();
        values.put("http_url_key", cacheBeen.getHttpKey());
        values.put("http_time", cacheBeen.getTime());
        values.put("http_json_data", cacheBeen.getJsonData());

        return values;
    }

    @Override
    protected String getTableName()
    {
        return "http_cache_2";
    }
}
