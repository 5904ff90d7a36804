/*
 * Opens one SQLite file per signed-in account and creates or migrates the app's shared tables in
 * it, plus one message table per single-chat partner. getInstance builds a process-wide helper
 * whose file name comes from the current uid. getWritableDatabase and getReadableDatabase cache
 * their connections on that helper. closeAllDbConnection closes both connections and drops the
 * singleton, so the next getInstance reopens against whatever uid is current then. onCreate builds
 * every table on a fresh file. onUpgrade runs the versioned steps for the stored version and then
 * the same create pass, whose IF NOT EXISTS statements add any table still missing.
 */
package com.live.naicha.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class UserDatabaseOpenHelper extends SQLiteOpenHelper
{
    /**
     * Shared by every caller through getInstance; closeAllDbConnection sets it back to null.
     */
    private static UserDatabaseOpenHelper instance;

    /**
     * Cached handle returned by every later getWritableDatabase call until closeAllDbConnection
     * clears it; readableDatabase below follows the same rule.
     */
    private SQLiteDatabase writableDatabase;

    private SQLiteDatabase readableDatabase;

    public static UserDatabaseOpenHelper getInstance()
    {

        // The outer check skips locking once the helper exists; the second check inside the lock
        // stops two threads that both saw null from each building a helper.
        if(instance == null)
        {
            synchronized(UserDatabaseOpenHelper.class)
            {
                if(instance == null)
                {
                    // The file follows the uid at first use, e.g. uid 1001 gives 1001.db. With no
                    // uid the data goes to test.db and stays there until the singleton is closed
                    // and rebuilt.
                    String fileName = StringUtils.isNotEmpty(AccountInfoUtils.getCurrentUid()) ? AccountInfoUtils.getCurrentUid() + ".db" : "test.db";
                    instance = new UserDatabaseOpenHelper(fileName);
                    LogUtils.i("实例化数据库连接 -->> ");
                }
            }
        }
        return instance;
    }

    public UserDatabaseOpenHelper(String fileName)
    {
        // Schema version 27; raising it makes SQLiteOpenHelper call onUpgrade with the stored
        // version on the next open, so updateTable needs a case for the version being left.
        super(BaseApplication.getAppContext(), fileName, null, 27);
    }


    @Override
    public SQLiteDatabase getWritableDatabase()
    {
        try
        {
            LogUtils.i("获得数据库写入实例");
            // Only the first call opens the file; later calls return the same handle until
            // closeAllDbConnection nulls it.
            if(writableDatabase == null)
            {
                LogUtils.i("重新获得数据库写入实例");
                writableDatabase = super.getWritableDatabase();
            }
        } catch(Exception e)
        {
            e.printStackTrace();
            // A failure to open yields null instead of an exception, so callers must check the
            // result before using it.
            return null;
        }
        return writableDatabase;
    }

    @Override
    public SQLiteDatabase getReadableDatabase()
    {
        try
        {
            LogUtils.i("获得数据库读取实例");
            if(readableDatabase == null)
            {
                readableDatabase = super.getReadableDatabase();
                LogUtils.i("重新获得数据库读取实例");
            }
        } catch(Exception e)
        {
            // Unlike the writable path, an exception here falls through to the return of the
            // cached field, which is still null if this first open failed.
            e.printStackTrace();
        }
        return readableDatabase;
    }

    public synchronized void closeAllDbConnection()
    {
        // The cached handles are closed before the helper itself, and both fields are cleared so
        // this object keeps no closed handle.
        if(instance != null)
        {
            if(writableDatabase != null)
            {
                writableDatabase.close();
                writableDatabase = null;
            }
            if(readableDatabase != null)
            {
                readableDatabase.close();
                readableDatabase = null;
            }
            instance.close();
            // The next getInstance builds a fresh helper and recomputes the file name from the uid
            // current at that time.
            instance = null;
            LogUtils.i("关闭数据库 -->> ");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the file has no schema yet; onUpgrade reuses createTable for files that
        // already exist.
        createTable(db);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this after an upgrade only adds absent tables
     * and leaves existing ones, columns included, as they are.
     */
    private void createTable(SQLiteDatabase db)
    {
        LogUtils.i("数据库创建表");

        // These column names must match the strings HttpCacheDAO reads and writes: http_url_key,
        // http_time and http_json_data.
        final String HTTP_URL_KEY = "http_url_key";
        final String HTTP_JSON_DATA = "http_json_data";
        final String HTTP_TIME = "http_time";
        //http缓存表  存放的是 后台返回的json数据
        executeSql(db, "CREATE TABLE IF NOT EXISTS http_cache_2 (_id INTEGER PRIMARY KEY AUTOINCREMENT," + HTTP_URL_KEY + " VARCHAR," + HTTP_JSON_DATA + " VARCHAR," + HTTP_TIME + " LONG)");


        final String USER_AVATAR = "user_avatar";
        final String USER_NAME = "user_name";
        final String USER_JSON = "user_json";
        final String USER_FLAG = "user_flag";
        final String UID = "uid";
        final String USER_DRAFT = "user_draft";
        //用户表
        //用户表包含头像，昵称，json,user_flag 判断是否需要更新 ,uid,draft
        executeSql(db, "CREATE TABLE IF NOT EXISTS user_info_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," + USER_AVATAR + " VARCHAR," + USER_NAME + " VARCHAR," + USER_JSON + " VARCHAR," + USER_FLAG + " INTEGER DEFAULT 1," + UID + " VARCHAR," + USER_DRAFT + " VARCHAR)");

        final String RECENT_CHAT_TYPE = "recent_chatType";
        final String RECENT_UID = "recent_uid";
        final String RECENT_TIME = "recent_time";
        final String RECENT_CONTENT = "recent_content";
        final String RECENT_JSON = "recent_json";
        final String RECENT_UNREAD_COUNT = "recent_unread_count";
        //最近聊天表
        //最近聊天表包含 ID,聊天类型,聊天时间.聊天内容,json,未读数量
        executeSql(db, "CREATE TABLE IF NOT EXISTS recent_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," + RECENT_CHAT_TYPE + " INTEGER," + RECENT_UID + " VARCHAR," + RECENT_TIME + " INTEGER," + RECENT_CONTENT + " VARCHAR," + RECENT_JSON + " VARCHAR," + RECENT_UNREAD_COUNT + " INTEGER)");


        // On new files yz_msg_type defaults to 14, the same default updateToVersion22 adds to
        // older files that lack the column.
        final String YZ_MSG_TYPE = "yz_msg_type";
        final String YZ_MSG_ID = "yz_msg_id";
        final String YZ_MSG_JSON = "yz_msg_json";
        final String YZ_MSG_TIME = "yz_msg_time";
        //Firefly消息管家才有这个属性
        //Firefly消息管家表包括 ID Firefly消息管家类型  消息ID ,json数据,时间
        executeSql(db, "CREATE TABLE IF NOT EXISTS yz_gf_msg_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," + YZ_MSG_TYPE + " INTEGER DEFAULT 14," + YZ_MSG_ID + " VARCHAR," + YZ_MSG_JSON + " VARCHAR," + YZ_MSG_TIME + " INTEGER)");


        final String YZ_NOTIFY_MSGID = "yz_notify_msgid";
        final String YZ_NOTIFY_JSON = "yz_notify_json";
        final String YZ_NOTIFY_TIME = "yz_notify_time";
        //通知表
        executeSql(db, "CREATE TABLE IF NOT EXISTS yz_notify_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," + YZ_NOTIFY_MSGID + " VARCHAR," + YZ_NOTIFY_JSON + " VARCHAR," + YZ_NOTIFY_TIME + " INTEGER)");

        final String UID2 = "uid";
        final String FACE = "face";
        final String NICKNAME = "nickname";
        //黑名单表
        executeSql(db, "CREATE TABLE IF NOT EXISTS blacklist_user (_id INTEGER PRIMARY KEY AUTOINCREMENT," + UID2 + " VARCHAR," + FACE + " VARCHAR," + NICKNAME + " VARCHAR)");

        final String UID3 = "uid";
        final String FACE2 = "face";
        final String NICKNAME2 = "nickname";
        final String RICHLEVEL = "richLevel";
        final String TOPICID = "topicId";
        final String COMMENTID = "commentId";
        final String CONTENT = "content";
        final String TYPE = "type";
        final String MSGTIME = "msgTime";
        //动态消息表
        executeSql(db, "CREATE TABLE IF NOT EXISTS dynamic_message (_id INTEGER PRIMARY KEY AUTOINCREMENT," + UID3 + " VARCHAR," + FACE2 + " VARCHAR," + NICKNAME2 + " VARCHAR," + RICHLEVEL + " INTEGER," + TOPICID + " VARCHAR," + COMMENTID + " VARCHAR," + CONTENT + " VARCHAR," + TYPE + " INTEGER," + MSGTIME + " INTEGER)");
    }

    /**
     * All schema SQL passes through here so its text is logged after it runs; a failing statement
     * throws before the log line.
     */
    private void executeSql(SQLiteDatabase db, String sql)
    {
        db.execSQL(sql);
        LogUtils.i("执行sql语句：" + sql);
    }

    /**
     * Called before each insert by SingleChatMessageDAO, so it must stay repeatable, which IF NOT
     * EXISTS gives. Its column list must match that DAO's getContentValues and itemFromCursor.
     */
    public void createSingleMessageTable(String fid)
    {
        //每个单聊对象对应一张yz_single_message_table_{0}表
        String tableName = quoteIdentifier(StringUtils.format("yz_single_message_table_{0}", fid));
        executeSql(this.getWritableDatabase(), "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,from_uid VARCHAR,msgid VARCHAR,serviceId INTEGER,msg_time INTEGER,msg_type INTEGER,time_state INTEGER,read_status INTEGER,json VARCHAR)");
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, e.g. fid a"b becomes
     * "yz_single_message_table_a""b", which SQLite reads as one identifier.
     */
    private static String quoteIdentifier(String name)
    {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public void deleteSingleMessageTable(String fid)
    {
        try
        {
            // IF EXISTS makes a missing table a no-op; other SQLite errors are printed and
            // swallowed.
            executeSql(this.getWritableDatabase(), "DROP TABLE IF EXISTS " + quoteIdentifier(StringUtils.format("yz_single_message_table_{0}", fid)));
        } catch(SQLiteException e)
        {
            e.printStackTrace();
        }
    }

    private void updateTable(SQLiteDatabase db, int oldVersion)
    {
        // Cases 7 and 8 fall through into 22 on purpose, so an old file runs every later step in
        // order; e.g. oldVersion 24 runs steps 25, 26 and 27. A version with no case runs no step
        // and relies on createTable in onUpgrade.
        switch(oldVersion)
        {
            case 7:
            case 8:
                updateToVersion22(db);
                //继续执行后续版本的升级

            case 22:
                updateToVersion23(db);
                //对表的操作
                updateToVersion25(db);
                updateToVersion26(db);
                updateToVersion27(db);
                break;
            case 24:
                updateToVersion25(db);
                updateToVersion26(db);
                updateToVersion27(db);
                break;
            case 25:
                updateToVersion26(db);
                updateToVersion27(db);
                break;
            case 26:
                updateToVersion27(db);
                break;
        }
    }


    /**
     * Firefly消息管家表
     * 添加yz_msg_type字段
     * 消息类型
     * YZ_MSG_TYPE= 14; 普通公众号
     * YZ_MSG_TYPE= 20; 订阅号
     */
    private void updateToVersion22(SQLiteDatabase db)
    {
        //yz_gf_msg_table 的第二个属性 yz_msg_type=14
        executeSql(db, "ALTER TABLE yz_gf_msg_table ADD yz_msg_type INTEGER DEFAULT 14");
        LogUtils.i("数据库升级" + "ALTER TABLE yz_gf_msg_table ADD yz_msg_type INTEGER DEFAULT 14");

    }

    /**
     * Clears the notification and official-message tables, plus the recent-chat rows of types 14
     * and 20, the two values the version-22 column tells apart.
     */
    private void updateToVersion23(SQLiteDatabase db)
    {
        //清空Firefly通知数据库
        executeSql(db, "DELETE FROM yz_notify_table");

        //清空Firefly官方消息数据库
        executeSql(db, "DELETE FROM yz_gf_msg_table");

        //删除Recent_table里面 订阅号 和普通公众号 的这两个item
        executeSql(db, "DELETE FROM recent_table WHERE recent_chatType = 14");
        executeSql(db, "DELETE FROM recent_table WHERE recent_chatType = 20");
        LogUtils.i("数据库版本低于22清空Firefly通知数据库" + "DELETE FROM yz_notify_table" + "  " + "清空Firefly官方消息数据库" + "DELETE FROM yz_gf_msg_table");
    }

    //黑名单表
    private void updateToVersion25(SQLiteDatabase db)
    {
        // Same CREATE text as in createTable. During an upgrade this copy runs first and fixes the
        // table's layout, because createTable's copy then does nothing; the same holds for the
        // version 26 and 27 steps, so their column lists must change together.
        executeSql(db, "CREATE TABLE IF NOT EXISTS blacklist_user (_id INTEGER PRIMARY KEY AUTOINCREMENT," + "uid" + " VARCHAR," + "face" + " VARCHAR," + "nickname" + " VARCHAR)");
    }

    //用户表
    private void updateToVersion26(SQLiteDatabase db)
    {
        executeSql(db, "CREATE TABLE IF NOT EXISTS user_info_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," + "user_avatar" + " VARCHAR," + "user_name" + " VARCHAR," + "user_json" + " VARCHAR," + "user_flag" + " INTEGER DEFAULT 1," + "uid" + " VARCHAR," + "user_draft" + " VARCHAR)");
    }

    //动态消息表
    private void updateToVersion27(SQLiteDatabase db)
    {
        executeSql(db, "CREATE TABLE IF NOT EXISTS dynamic_message (_id INTEGER PRIMARY KEY AUTOINCREMENT," + "uid" + " VARCHAR," + "face" + " VARCHAR," + "nickname" + " VARCHAR," + "richLevel" + " INTEGER," + "topicId" + " VARCHAR," + "commentId" + " VARCHAR," + "content" + " VARCHAR," + "type" + " INTEGER," + "msgTime" + " INTEGER)");
    }

    /**
     * @brief 查询数据库yz_single_message_table
     */
    public synchronized List<String> getAllSingleMessageTableFids()
    {
        List<String> list = new ArrayList<String>();
        Cursor cursor = null;
        try
        {
            //以YZ_SINGLE_MESSAGE_TABLE开头的表都查出来
            cursor = this.getWritableDatabase().rawQuery("SELECT name from sqlite_master WHERE type='table' and name like '" + "yz_single_message_table" + "%'", null);
            while(cursor.moveToNext())
            {
                String name = cursor.getString(0);
                LogUtils.i("所有单聊消息记录表的表名：" + name);
                if(name.indexOf("yz_single_message_table_") != -1)
                {
                    // Stripping the prefix leaves the fid, e.g. yz_single_message_table_1001 gives
                    // 1001.
                    list.add(name.replace("yz_single_message_table_", ""));
                }
            }
        } catch(SQLiteException e)
        {
            // On error the names gathered so far are still returned.
            e.printStackTrace();
        } finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }

        return list;
    }


    /**
     * The migration steps run first so their ALTER and DELETE statements act on the old layout;
     * createTable then adds any table that is still absent.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        //对表的操作
        updateTable(db, oldVersion);

        //数据库版本升级需要执行createtable&&updatetable  对表的操作
        createTable(db);
        LogUtils.i("数据库升级" + ",newVersion：" + newVersion);
        LogUtils.i("数据库升级" + ",oldVersion：" + oldVersion);
    }
}
