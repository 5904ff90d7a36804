/*
 * Reads and writes rows of one table whose columns hold a message type, a message id, the message
 * JSON and a time. Lookups by id bind the id as a query argument, while paging builds the SQL text
 * from integers. getContentValues and itemFromCursor use the same four column constants, so a
 * column added to one must be added to the other.
 */
package com.live.naicha.db.dao.yzgf;

import android.content.ContentValues;
import android.database.Cursor;

import com.live.naicha.db.dao.BaseSingleTableDAO;
import com.live.naicha.entity.db.Table;

import java.util.List;

public class YzGfMessageDAO extends BaseSingleTableDAO<Table.YzGfBean> {

    public Table.YzGfBean queryByMsgid(String msgid) {
        String sql = ID_COLUMN + "=?";

        return commonQuery(sql, new String[] {msgid});
    }

    /**
     * The inner query skips offset rows and takes pageSize rows by time, newest first, before any
     * type filter. The outer query then keeps only msgType and sorts oldest first. With offset 0,
     * pageSize 50 and 12 of those 50 rows of the wanted type, 12 rows come back.
     */
    public List<Table.YzGfBean> queryRecent(int offset, int pageSize, int msgType) {
        String sql = "SELECT * FROM " +
                "(SELECT * FROM " + getTableName() + " " +
                "ORDER BY " + TIME_COLUMN + " DESC LIMIT " + offset + ", " + pageSize + ") " +
                "WHERE " + TYPE_COLUMN + " = " + msgType + " ORDER BY " + TIME_COLUMN + " ASC";

        return commonRawQueryList(sql, null);
    }

    @Override
    protected ContentValues getContentValues(Table.YzGfBean data) {
        ContentValues values = new ContentValues();
        values.put(TYPE_COLUMN, data.msgType);
        values.put(ID_COLUMN, data.msgid);
        values.put(JSON_COLUMN, data.json);
        values.put(TIME_COLUMN, data.time);

        return values;
    }

    @Override
    protected Table.YzGfBean itemFromCursor(Cursor cursor) {
        Table.YzGfBean bean = new Table.YzGfBean();
        bean.msgType = getInt(cursor, TYPE_COLUMN);
        bean.msgid = getString(cursor, ID_COLUMN);
        bean.json = getString(cursor, JSON_COLUMN);
        bean.time = getLong(cursor, TIME_COLUMN);

        return bean;
    }

    @Override
    protected String getTableName() {
        return "yz_gf_msg_table";
    }

    private static final String TYPE_COLUMN = "yz_msg_type";
    private static final String ID_COLUMN = "yz_msg_id";
    private static final String JSON_COLUMN = "yz_msg_json";
    private static final String TIME_COLUMN = "yz_msg_time";
}
