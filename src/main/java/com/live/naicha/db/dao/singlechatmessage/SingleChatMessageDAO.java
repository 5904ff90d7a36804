/*
 * Stores one-to-one chat messages, one SQLite table per partner, named by formatting the fid into
 * yz_single_message_table_{0}. Each public method derives that name with getTableName(fid) and
 * quotes it for SQL. It then calls the BaseSingleTableDAO helpers or raw SQL, with
 * getContentValues and itemFromCursor mapping SingleMessageBean to the columns. Inserts first make
 * UserDatabaseOpenHelper create the table, and add the serviceId column when an older table lacks
 * it. Most methods are synchronized on the DAO instance; queryMessagesByJsonAttr and
 * querySingleChatByServiceId are not.
 */
package com.live.naicha.db.dao.singlechatmessage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.db.UserDatabaseOpenHelper;
import com.live.naicha.db.dao.BaseSingleTableDAO;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.db.Table.SingleMessageBean;

import java.util.ArrayList;
import java.util.List;

public class SingleChatMessageDAO extends BaseSingleTableDAO<SingleMessageBean>
{

    /**
     * 写入一条消息内容
     *
     * @param fid 表名称依据和谁的对话
     */
    public synchronized int insert(String fid, Table.SingleMessageBean singleMessageBean)
    {
        // Runs on every insert, so the first message for a new partner creates its table; later
        // calls are no-ops.
        UserDatabaseOpenHelper.getInstance().createSingleMessageTable(fid);

        //判断表的某一列是否存在
        boolean serviceIdExists = checkColumnExists2(UserDatabaseOpenHelper.getInstance().getReadableDatabase(), getTableName(fid), "serviceId");

        if(!serviceIdExists)
            //执行增加一列的操作
            UserDatabaseOpenHelper.getInstance().getWritableDatabase().execSQL("ALTER TABLE " + quoteIdentifier(getTableName(fid)) + " ADD serviceId INTEGER DEFAULT 0");


        return insert(quoteIdentifier(getTableName(fid)), getContentValues(singleMessageBean));
    }

    /**
     * The same column check as insert, without writing a row, for tables that are about to be read
     * or updated by serviceId.
     */
    public synchronized void checkIfUpdateServiceId(String fid)
    {
        boolean serviceIdExists = checkColumnExists2(UserDatabaseOpenHelper.getInstance().getReadableDatabase(), getTableName(fid), "serviceId");
        if(!serviceIdExists)
            //执行增加一列的操作
            UserDatabaseOpenHelper.getInstance().getWritableDatabase().execSQL("ALTER TABLE " + quoteIdentifier(getTableName(fid)) + " ADD serviceId INTEGER DEFAULT 0");
    }

    public synchronized int delete(String fid, String msgid)
    {
        // Appending "" turns a null msgid into the text "null", so the delete then matches only
        // rows with that literal value.
        String[] whereArgs = new String[]{msgid + ""};
        return delete(quoteIdentifier(getTableName(fid)), "msgid" + "=?", whereArgs);
    }

    @Override
    public synchronized int insert(SingleMessageBean singleMessageBean)  //将消息写入到消息记录表中
    {
        // Picks the table from the bean's fromUid; to file the message under another partner, call
        // insert(fid, bean) directly.
        return insert(singleMessageBean.fromUid, singleMessageBean);
    }

    public synchronized void deleteSingleChatRecorder(String fid)
    {
        // Drops the partner's whole table, removing every message stored for that fid.
        UserDatabaseOpenHelper.getInstance().deleteSingleMessageTable(fid);
    }


    public synchronized int updateByMsgid(String fid, String msgid, SingleMessageBean singleMessageBean)
    {
        String[] whereArgs = new String[]{msgid};
        return update(quoteIdentifier(getTableName(fid)), getContentValues(singleMessageBean), "msgid" + "=?", whereArgs);
    }

    public synchronized SingleMessageBean queryByBid(String fid, String bid)
    {

        // Matches the JSON text for "bId":"<bid>" and returns the first row found, or null when
        // none matches.
        List<SingleMessageBean> singleMessageBeanList = queryMessagesByJsonAttr(fid, "bId", bid);

        if(CollectionsUtils.isNotEmpty(singleMessageBeanList))
        {
            return singleMessageBeanList.get(0);
        } else
        {
            return null;
        }
    }


    public synchronized SingleMessageBean queryByMsgId(String fid, String msgid)
    {
        // A missing msgid or fid returns null without running any query.
        if(StringUtils.isEmpty(msgid) || StringUtils.isEmpty(fid))   //消息ID或表名为空
        {
            return null;
        }
        SingleMessageBean singleMessageBean = null;
        Cursor cursor = null;
        try
        {
            String[] whereArgs = new String[]{msgid};
            cursor = query(quoteIdentifier(getTableName(fid)), "msgid" + "=?", whereArgs);
            // Only the first matching row is mapped, so duplicate msgids in one table are not
            // reported.
            if(cursor.moveToFirst())
            {
                singleMessageBean = itemFromCursor(cursor);
            }
        } catch(Exception e)
        {
            e.printStackTrace();
            LogUtils.e(e + " SingleChatMessageDAO");
        } finally
        {
            close(cursor);
        }
        return singleMessageBean;
    }

    /**
     * 按照服务器的主键获取单聊消息
     *
     * @param fromuid   单聊表对应的uid
     * @param serviceId 服务器主键
     */
    public synchronized SingleMessageBean queryByServiceId(String fromuid, String serviceId)
    {
        if(StringUtils.isEmpty(fromuid))
        {
            return null;
        }

        SingleMessageBean singleMessageBean = null;
        Cursor cursor = null;
        try
        {
            String[] whereArgs = new String[]{serviceId};
            // serviceId is bound as text against an INTEGER column; SQLite applies the column's
            // affinity, so a numeric string such as "42" matches a stored 42.
            cursor = query(quoteIdentifier(getTableName(fromuid)), "serviceId" + "=?", whereArgs);
            if(cursor != null && cursor.moveToFirst())
            {

                //封装数据到bean中
                singleMessageBean = itemFromCursor(cursor);

            }
        } catch(Exception e)
        {
            e.printStackTrace();
            LogUtils.e(e + " SingleChatMessageDAO");
        } finally
        {
            close(cursor);
        }
        return singleMessageBean;
    }

    /**
     * 根据serviceId集合  查询数据库单聊信息表的列
     *
     * @param msgids serviceId集合
     */
    public List<BaseSingleMessage> querySingleChatByServiceId(List<String> msgids, String fromUid)
    {
        // Builds one placeholder per id, e.g. three ids give (?,?,?), and binds the ids in the
        // same order.
        String idStr = "(";
        String[] idArgs = new String[msgids.size()];
        for(int i = 0; i < msgids.size(); i++)
        {
            idArgs[i] = msgids.get(i);
            if(i == msgids.size() - 1)
            {
                idStr += "?";
            } else
            {
                idStr += "?,";
            }
        }
        idStr += ")";
        String sql = "select * from " + quoteIdentifier(getTableName(fromUid)) + " where " + "serviceId" + " in " + idStr;
        List<BaseSingleMessage> baseSingleMessages = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            cursor = rawQuery(sql, idArgs);      //returns: A Cursor object, which is positioned before the first entry. Note that Cursors are not synchronized, see the documentation for more details.
            if(cursor == null)
            {
                return baseSingleMessages;
            }
            while(cursor.moveToNext())
            {
                BaseSingleMessage item = null;
                item = new BaseSingleMessage();
                // Only these seven columns are copied into each BaseSingleMessage; the json column
                // is not read.
                item.serviceId = getLong(cursor, "serviceId");
                item.readState = getInt(cursor, "read_status");
                item.fromUid = getString(cursor, "from_uid");
                item.msgid = getString(cursor, "msgid");
                item.msgType = getInt(cursor, "msg_type");
                item.time = getLong(cursor, "msg_time");
                item.timeState = getInt(cursor, "time_state");
                baseSingleMessages.add(item);
            }
            cursor.close();
        } catch(Exception e)
        {
            e.printStackTrace();
            LogUtils.e(e + "RecentLinkedDAO--->queryRecentChatByUidArgs");
        }
        return baseSingleMessages;
    }


    /**
     * 判断某张表的某一列是否存在
     *
     * @param db         SQLiteDatabase对象
     * @param tableName  表名
     * @param columnName 列名
     * @return
     */
    private boolean checkColumnExists2(SQLiteDatabase db, String tableName, String columnName)
    {
        boolean result = false;
        Cursor cursor = null;
        try
        {
            //查询一行
            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?", new String[]{tableName, "%" + columnName + "%"});
            result = null != cursor && cursor.moveToFirst();
        } catch(Exception e)
        {
            // An error is logged and treated as an absent column, which leads callers to attempt
            // the ALTER.
            Log.e("", "checkColumnExists2..." + e.getMessage());
        } finally
        {
            if(null != cursor && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 查询json中的属性
     *
     * @param fid
     * @param attr  json属性名
     * @param value json属性值
     */
    public List<SingleMessageBean> queryMessagesByJsonAttr(String fid, String attr, String value)
    {

        //匹配json中 "attr":"value" 形式的键值对
        String sql = "SELECT * FROM " + quoteIdentifier(getTableName(fid)) + " WHERE json like ?";
        // For attr bId and value 7 the pattern is %"bId":"7"%, so it matches only string values
        // written with no space around the colon.
        String[] selectionArgs = new String[]{"%" + "\"" + attr + "\":" + "\"" + value + "\"" + "%"};
        return commonRawQueryList(sql, selectionArgs);
    }


    public synchronized SingleMessageBean queryLatest(String fid)
    {
        if(StringUtils.isEmpty(fid))
        {
            return null;
        }
        String tableName = quoteIdentifier(getTableName(fid));
        // The subquery finds the largest msg_time, and every row sharing that time matches the
        // outer WHERE.
        String sql = "SELECT * FROM " + tableName + " a WHERE a." + "msg_time" + "=( SELECT MAX(" + "msg_time" + ") FROM " + tableName + ")";
        return commonRawQuery(sql, null);
    }

    public synchronized List<SingleMessageBean> queryRecentMessage(String fid, int offset, int count)
    {
        String tableName = quoteIdentifier(getTableName(fid));
        // The inner query skips offset rows and takes count, newest first. For example, offset 20
        // and count 10 give the 21st to 30th newest messages, which the outer query keeps newest
        // first.
        String sql = "SELECT * FROM (SELECT * FROM " + tableName + " a ORDER BY a.msg_time DESC LIMIT " + offset + "," + count + ") ORDER BY msg_time DESC";
        return commonRawQueryList(sql, null);
    }

    @Override
    protected ContentValues getContentValues(SingleMessageBean item)
    {
        ContentValues values = new ContentValues();
        put(values, "from_uid", item.fromUid);
        put(values, "msgid", item.msgid);

        put(values, "serviceId", item.serviceId);

        put(values, "msg_type", item.msgType);
        put(values, "time_state", item.timeState);
        put(values, "read_status", item.readState);
        // msgTime goes into msg_time, the column queryLatest and queryRecentMessage order by.
        put(values, "msg_time", item.msgTime);
        put(values, "json", item.json);
        return values;
    }

    @Override
    protected SingleMessageBean itemFromCursor(Cursor cursor)
    {
        SingleMessageBean item = new SingleMessageBean();
        item.fromUid = getString(cursor, "from_uid");
        item.msgid = getString(cursor, "msgid");

        item.serviceId = getLong(cursor, "serviceId");

        item.timeState = getInt(cursor, "time_state");
        item.msgType = getInt(cursor, "msg_type");
        item.readState = getInt(cursor, "read_status");
        item.msgTime = getLong(cursor, "msg_time");


        item.json = getString(cursor, "json");
        return item;
    }

    public String getTableName(String fid)
    {
        // Formats fid into the getTableName() pattern and leaves the result unquoted: SQL text
        // callers wrap it with quoteIdentifier, while checkColumnExists2 passes it unchanged to
        // sqlite_master.
        return StringUtils.format(getTableName(), fid);
    }

    private static String quoteIdentifier(String name)
    {
        // Same quoting as UserDatabaseOpenHelper, so both classes address a partner's table by the
        // same identifier.
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    @Override
    protected String getTableName()
    {
        return "yz_single_message_table_{0}";
    }
}
