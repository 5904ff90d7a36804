/*
 * Stores notification rows with id, JSON and time columns and reads them back, either by id
 * through a bound argument or a page at a time through raw SQL. The writer and the reader use the
 * same three column constants, so a change to one must be matched in the other.
 */
package com.live.naicha.db.dao.yznotify;

import android.content.ContentValues;
import android.database.Cursor;

import com.live.naicha.db.dao.BaseSingleTableDAO;
import com.live.naicha.entity.db.Table;

import java.util.List;

public class YzNotifyMessageDAO extends BaseSingleTableDAO<Table.YzNotifyBean> {

    public Table.YzNotifyBean queryByMsgid(String msgid) {
        String sql = ID_COLUMN + "=?";

        return commonQuery(sql, new String[] {msgid});
    }

    /**
     * Takes the newest rows first, then reverses their order. Offset 20 and pageSize 10 return the
     * 21st to 30th newest rows, oldest first.
     */
    public List<Table.YzNotifyBean> queryRecent(int offset, int pageSize) {
        String sql = "SELECT * FROM " +
                "(SELECT * FROM " + getTableName() + " " +
                "ORDER BY " + TIME_COLUMN + " DESC LIMIT " + offset + ", " + pageSize + ")" +
                " ORDER BY " + TIME_COLUMN + " ASC";

        return commonRawQueryList(sql, null);
    }

    @Override
    protected ContentValues getContentValues(Table.YzNotifyBean data) {
        ContentValues values = new ContentValues();
        values.put(ID_COLUMN, data.msgid);
        values.put(JSON_COLUMN, data.json);
        values.put(TIME_COLUMN, data.time);

        return values;
    }

    @Override
    protected Table.YzNotifyBean itemFromCursor(Cursor cursor) {
        Table.YzNotifyBean bean = new Table.YzNotifyBean();
        bean.msgid = getString(cursor, ID_COLUMN);
        bean.json = getString(cursor, JSON_COLUMN);
        bean.time = getLong(cursor, TIME_COLUMN);

        return bean;
    }

    @Override
    protected String getTableName() {
        return "yz_notify_table";
    }

    private static final String ID_COLUMN = "yz_notify_msgid";
    private static final String JSON_COLUMN = "yz_notify_json";
    private static final String TIME_COLUMN = "yz_notify_time";
}
