/*
 * Gathers the SQLite schema as string constants: each table has a nested interface holding its
 * name, its column names, and SQL text to create it and, for some tables, to drop, clear, join or
 * delete rows. The Sql strings are built at compile time from the Columns and TABLE_NAME
 * constants, so renaming a column constant changes the DDL and every caller together. Every CREATE
 * uses IF NOT EXISTS, so rerunning it never alters an existing table. UserInfo also defines
 * power-of-two flag constants checked by an IntDef annotation, and RecentChat's join query links
 * recent rows to UserInfo rows.
 */
package com.live.naicha.db

import androidx.annotation.IntDef

internal object DatabaseContract {

    const val ID = "_id"//自增长的id
    /**
     * Schema version number; because CREATE TABLE IF NOT EXISTS leaves an existing table
     * untouched, adding or changing a column needs its own statement rather than a rerun of
     * CREATE_TABLE.
     */
    const val VERSION = 27

    /**
     * Schema for cached user profiles looked up by uid, with a user_flag integer built from the
     * flag constants below.
     */
    interface UserInfo {

        interface Sql {
            companion object {
                /**
                 * _id is the autoincrement key; uid is a plain VARCHAR with no unique constraint,
                 * so one uid can occupy several rows unless writers prevent it. user_flag defaults
                 * to 1, the value of FLAG_DEFAULT.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," + UserInfo.Columns.USER_AVATAR + " VARCHAR," +
                        UserInfo.Columns.USER_NAME + " VARCHAR," + UserInfo.Columns.USER_JSON +
                        " VARCHAR," + UserInfo.Columns.USER_FLAG + " INTEGER DEFAULT 1," + UserInfo.Columns.USER_UID + " VARCHAR," +
                        UserInfo.Columns.USER_DRAFT + " VARCHAR" +
                        ")"
                /**
                 * IF EXISTS makes this a no-op on a database that never had the table, instead of
                 * an error.
                 */
                const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
            }
        }

        interface Columns {
            companion object {
                const val USER_AVATAR = "user_avatar"
                const val USER_NAME = "user_name"
                const val USER_JSON = "user_json"
                const val USER_FLAG = "user_flag"
                /**
                 * The column is named uid without the user_ prefix; LINK_RECENT_SINGLE_MESSAGE
                 * joins recent_uid against this name.
                 */
                const val USER_UID = "uid"
                const val USER_DRAFT = "user_draft"
            }
        }

        /**
         * Source-retained IntDef, so lint checks annotated fields and parameters against the eight
         * listed constants and nothing remains at runtime; since flag is not set to true, lint
         * expects one constant rather than a bitwise OR of several.
         */
        @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(FLAG_DEFAULT, FLAG_SHOW_NOTICE_TO_AUTH_TIP,
                FLAG_SHOW_REPLY_SYSTEM_NOTICE, FLAG_SHOW_REPLY_AND_GAIN_SYSTEM_NOTICE,
                FLAG_SHOW_TEXT_TIP_GAIN_OR_PAIN_VIEW, FLAG_SHOW_NOT_REPLY_TURN_BACK_DEW_TIP,
                FLAG_SHOW_TEXT_LEADER_TIP_GAIN_OR_PAIN_VIEW, FLAG_SHOW_LEADER_TURN_BACK_DEW_TIP)
        annotation class Flag

        /**
         * The flags are distinct powers of two, 1, 2, 4, 8, 16 and 32, then 128 and 64; the last
         * two are declared out of numeric order.
         */
        companion object {
            const val TABLE_NAME = "user_info_table"
            //默认
            const val FLAG_DEFAULT = 1
            //首次进入回复系统消息
            const val FLAG_SHOW_REPLY_SYSTEM_NOTICE = 1 shl 1
            //回复系统消息并领取
            const val FLAG_SHOW_REPLY_AND_GAIN_SYSTEM_NOTICE = 1 shl 2
            //回复系统消息的领取或者消耗控件
            const val FLAG_SHOW_TEXT_TIP_GAIN_OR_PAIN_VIEW = 1 shl 3
            //主播需要回复系统消息
            const val FLAG_SHOW_NOTICE_TO_AUTH_TIP = 1 shl 4
            //主播详情页显示未回复系统消息的退露提示
            const val FLAG_SHOW_NOT_REPLY_TURN_BACK_DEW_TIP = 1 shl 5
            //主播回复系统消息后领取或消耗控件
            const val FLAG_SHOW_TEXT_LEADER_TIP_GAIN_OR_PAIN_VIEW = 1 shl 7
            //主播详情页显示退露提示
            const val FLAG_SHOW_LEADER_TURN_BACK_DEW_TIP = 1 shl 6
        }
    }

    /**
     * Schema for the recent-conversation list, storing chat type, target id, time, last content,
     * JSON and unread count per row.
     */
    interface RecentChat {

        interface Sql {
            companion object {
                /**
                 * Neither recent_uid nor recent_chatType is unique, so keeping one row per
                 * conversation is left to the code that writes the table.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," + RecentChat.Columns.RECENT_CHAT_TYPE + " INTEGER," +
                        RecentChat.Columns.RECENT_TARGET_ID + " VARCHAR," + RecentChat.Columns.RECENT_TIME +
                        " INTEGER," + RecentChat.Columns.RECENT_CONTENT + " VARCHAR," + RecentChat.Columns.RECENT_JSON +
                        " VARCHAR," + RecentChat.Columns.RECENT_UNREAD_COUNT + " INTEGER" +
                        ")"
                /**
                 * LEFT JOIN keeps every recent row; the user columns are filled only when
                 * recent_uid equals a user_info uid and the chat type is 0 or 21, and are NULL
                 * otherwise. For example, a type 5 row returns NULL for all fi.* columns even when
                 * its uid matches. Both tables have an _id column, so the result holds two columns
                 * named _id.
                 */
                const val LINK_RECENT_SINGLE_MESSAGE = "SELECT r.*,fi.* FROM $TABLE_NAME r LEFT JOIN ${UserInfo.TABLE_NAME} fi on r.${RecentChat.Columns.RECENT_TARGET_ID}=fi.${UserInfo.Columns.USER_UID} AND (r.${RecentChat.Columns.RECENT_CHAT_TYPE}=0 or r.${RecentChat.Columns.RECENT_CHAT_TYPE}=21)"
                /**
                 * Ends with "= " and needs the chat type appended; for example, appending 3
                 * deletes every row whose chat type is 3.
                 */
                const val DELETE_FROM_RECENT_CHATTYPE = "DELETE FROM $TABLE_NAME WHERE ${RecentChat.Columns.RECENT_CHAT_TYPE} = "
            }
        }

        interface Columns {
            companion object {
                const val RECENT_CHAT_TYPE = "recent_chatType"
                const val RECENT_TARGET_ID = "recent_uid"
                const val RECENT_TIME = "recent_time"
                const val RECENT_CONTENT = "recent_content"
                const val RECENT_JSON = "recent_json"
                const val RECENT_UNREAD_COUNT = "recent_unread_count"
            }
        }

        companion object {
            const val TABLE_NAME = "recent_table"
        }
    }

    /**
     * Schema for per-conversation message tables whose TABLE_NAME is a pattern rather than a ready
     * table name.
     */
    interface SingleChat {
        interface Sql {
            companion object {
                /**
                 * The {0} placeholder stays in this SQL text, and the statement names a real table
                 * only once it is substituted; substituting 123 gives yz_single_message_table_123.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        SingleChat.Columns.SINGLE_FROM_UID + " VARCHAR," +
                        SingleChat.Columns.SINGLE_MSG_ID + " VARCHAR," +
                        SingleChat.Columns.SINGLE_SERVICE_ID + " INTEGER," +
                        SingleChat.Columns.SINGLE_MSG_TIME + " INTEGER," +
                        SingleChat.Columns.SINGLE_MSG_TYPE + " INTEGER," +
                        SingleChat.Columns.SINGLE_TIME_STATE + " INTEGER," +
                        SingleChat.Columns.SINGLE_READ_STATE + " INTEGER," +
                        SingleChat.Columns.SINGLE_JSON + " VARCHAR" +
                        ")"
                const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
                /**
                 * Finds the message tables by name prefix in sqlite_master; in LIKE, each
                 * underscore matches any single character, so the pattern also accepts names with
                 * other characters in those positions.
                 */
                const val QUERY_ALL_TABLE_NAME = "SELECT name from sqlite_master WHERE type='table' and name like 'yz_single_message_table%'"
            }
        }

        interface Columns {
            companion object {
                const val SINGLE_FROM_UID = "from_uid"//发送人id
                const val SINGLE_MSG_ID = "msgid"//每条消息都有唯一的id，可以没有该字段
                const val SINGLE_SERVICE_ID = "serviceId"//每条消息都有储存在服务器中的id，可以没有该字段
                const val SINGLE_MSG_TIME = "msg_time"
                const val SINGLE_MSG_TYPE = "msg_type"
                const val SINGLE_TIME_STATE = "time_state"
                const val SINGLE_READ_STATE = "read_status"
                const val SINGLE_JSON = "json"
            }
        }

        companion object {
            /**
             * {0} marks where a per-table value goes; CREATE_TABLE and DROP_TABLE embed this text
             * unchanged.
             */
            const val TABLE_NAME = "yz_single_message_table_{0}"
        }
    }

    /**
     * Schema for blocked users, storing uid, face and nickname; no drop statement is defined for
     * it.
     */
    interface Blacklist {
        interface Sql {
            companion object {
                /**
                 * uid has no unique constraint, so inserting the same user twice leaves two rows
                 * unless the writer checks first.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        Blacklist.Columns.UID + " VARCHAR," +
                        Blacklist.Columns.FACE + " VARCHAR," +
                        Blacklist.Columns.NICKNAME + " VARCHAR" +
                        ")"
            }
        }

        interface Columns {
            companion object {
                const val UID = "uid"
                const val FACE = "face"
                const val NICKNAME = "nickname"
            }
        }

        companion object {
            const val TABLE_NAME = "blacklist_user"
        }
    }

    /**
     * Schema caching HTTP JSON responses under a URL key together with a time value.
     */
    interface HttpCache {

        interface Sql {
            companion object {
                /**
                 * LONG is not a SQLite storage class; by SQLite's affinity rules it gives
                 * http_time NUMERIC affinity. http_url_key is not unique, so repeated inserts for
                 * one key keep several rows.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        Columns.HTTP_URL_KEY + " VARCHAR," +
                        Columns.HTTP_JSON_DATA + " VARCHAR," +
                        Columns.HTTP_TIME + " LONG" +
                        ")"
                const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
            }
        }

        interface Columns {
            companion object {
                const val HTTP_URL_KEY = "http_url_key"
                const val HTTP_JSON_DATA = "http_json_data"
                const val HTTP_TIME = "http_time"
            }
        }

        companion object {
            const val TABLE_NAME = "http_cache_2"
        }
    }

    /**
     * Schema for dynamic messages holding sender uid, face, nickname and richLevel plus topic,
     * comment, content, type and time; only a CREATE statement is defined.
     */
    interface DynamicMessage {
        interface Columns {
            companion object {
                const val UID = "uid"
                const val FACE = "face"
                const val NICKNAME = "nickname"
                const val RICH_LEVEL = "richLevel"
                const val TOPIC_ID = "topicId"
                const val COMMENT_ID = "commentId"
                const val CONTENT = "content"
                const val TYPE = "type"
                const val MSG_TIME = "msgTime"
            }
        }

        companion object {
            const val TABLE_NAME = "dynamic_message"
        }

        interface Sql {
            companion object {
                /**
                 * Columns here resolves to DynamicMessage.Columns, which is in scope, so the
                 * unqualified references build the same text as the qualified ones used elsewhere.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        Columns.UID + " VARCHAR," +
                        Columns.FACE + " VARCHAR," +
                        Columns.NICKNAME + " VARCHAR," +
                        Columns.RICH_LEVEL + " INTEGER," +
                        Columns.TOPIC_ID + " VARCHAR," +
                        Columns.COMMENT_ID + " VARCHAR," +
                        Columns.CONTENT + " VARCHAR," +
                        Columns.TYPE + " INTEGER," +
                        Columns.MSG_TIME + " INTEGER" +
                        ")"
            }
        }

    }

    /**
     * Schema for a message table holding an id, JSON, time and a message type.
     */
    interface YzGf {
        interface Columns {
            companion object {
                const val MSG_ID = "yz_msg_id"
                const val JSON = "yz_msg_json"
                const val TIME = "yz_msg_time"
                const val MSG_TYPE = "yz_msg_type"
            }
        }

        interface Sql {
            companion object {
                /**
                 * yz_msg_type receives 14 only when an insert omits the column; an explicit NULL
                 * is stored as NULL, because SQLite's DEFAULT applies only to omitted columns.
                 */
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        YzGf.Columns.MSG_TYPE + " INTEGER DEFAULT 14," +//带默认值
                        Columns.MSG_ID + " VARCHAR," +
                        Columns.JSON + " VARCHAR," +
                        Columns.TIME + " INTEGER" +
                        ")"
                const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
                /**
                 * Removes every row but keeps the table, unlike DROP_TABLE; SQLite does not reset
                 * the AUTOINCREMENT counter, so new _id values continue above the old maximum.
                 */
                const val DELETE_ALL_DATA = "DELETE FROM $TABLE_NAME"
            }
        }

        companion object {
            const val TABLE_NAME = "yz_gf_msg_table"
        }
    }

    /**
     * Same layout as YzGf but without a type column, using its own column names.
     */
    interface YzNotify {
        interface Columns {
            companion object {
                const val MSG_ID = "yz_notify_msgid"
                const val JSON = "yz_notify_json"
                const val TIME = "yz_notify_time"
            }
        }

        interface Sql {
            companion object {
                const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        Columns.MSG_ID + " VARCHAR," +
                        Columns.JSON + " VARCHAR," +
                        Columns.TIME + " INTEGER" +
                        ")"
                const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
                /**
                 * Clears rows only; as with YzGf, AUTOINCREMENT keeps its sequence, so _id
                 * numbering continues after the deleted rows.
                 */
                const val DELETE_ALL_DATA = "DELETE FROM $TABLE_NAME"
            }
        }

        companion object {
            const val TABLE_NAME = "yz_notify_table"
        }
    }
}
