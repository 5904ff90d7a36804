/*
 * Gives each subclass create, read, update and delete operations on one table through three hooks
 * it supplies: tableName, itemFromCursor to turn the current row into an item, and
 * getContentValues to turn an item into columns. Read helpers run a query, map each row through
 * itemFromCursor and close the cursor. Batch writes run in one transaction, and the synchronized
 * writers share this DAO's monitor, so they serialize per instance.
 */
package com.live.naicha.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils

import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils

import java.lang.reflect.Type

abstract class BaseSingleTableDAO<T> : BaseDAO() {
    protected abstract val tableName: String
    protected abstract fun itemFromCursor(c: Cursor): T?
    protected abstract fun getContentValues(t: T): ContentValues

    /**
     * Maps only the first matching row, and no match gives null; it goes through the open
     * three-argument query, so a subclass override of that lookup applies here.
     */
    protected fun commonQuery(selection: String?, selectionArgs: Array<String?>?): T? {
        val c = query(tableName, selection, selectionArgs)
        var t: T? = null
        try {
            if (c != null && c.moveToFirst()) {
                t = itemFromCursor(c)
            }
        } finally {
            c?.close()
        }
        return t
    }

    fun putContentValue(values: ContentValues, key: String?, value: String?) {
        if(value!=null){
            values.put(key, value)
        }
    }

    fun putContentValue(values: ContentValues, key: String?, value: Int?) {
        if(value!=null){
            values.put(key, value)
        }
    }

    fun putContentValue(values: ContentValues, key: String?, value: Long?) {
        if(value!=null){
            values.put(key, value)
        }
    }

    protected open fun commondQueryList(selection: String?, selectionArgs: Array<String?>?): List<T?>? {
        return commondQueryList(selection, selectionArgs, null)
    }

    /**
     * Returns an empty list when nothing matches and null only if the cursor itself is null; query
     * errors are not caught and reach the caller.
     */
    protected fun commondQueryList(selection: String?, selectionArgs: Array<String?>?, orderBy: String? = null, limit: String? = null): List<T?>? {
        val c = query(tableName, selection, selectionArgs, orderBy, limit)
        var t: T?
        var lists: MutableList<T?>? = null
        try {
            if (c != null) {
                lists = ArrayList()
                while (c.moveToNext()) {
                    t = itemFromCursor(c)
                    lists.add(t)
                }
            }
        } finally {
            c?.close()
        }
        return lists
    }

    /**
     * Errors are logged and swallowed, so null means either no row or a failed query.
     */
    fun commonRawQuery(sql: String?, selectionArgs: Array<String?>?): T? {
        var c: Cursor? = null
        var t: T? = null
        try {
            c = rawQuery(sql, selectionArgs)
            if (c != null && c.moveToFirst()) {
                t = itemFromCursor(c)
            }
        } catch (e: Exception) {
            LogUtils.e(e.toString() + " BaseSingleTableDAO")
        } finally {
            c?.close()
        }
        return t
    }

    /**
     * Never returns null; if mapping fails part-way, the items read so far are returned after the
     * error is logged.
     */
    protected fun commonRawQueryList(sql: String?, selectionArgs: Array<String?>?): List<T?> {
        var c: Cursor? = null
        val list: MutableList<T?> = ArrayList()
        var t: T?
        try {
            c = rawQuery(sql, selectionArgs)
            if (c != null) {
                while (c.moveToNext()) {
                    t = itemFromCursor(c)
                    list.add(t)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.toString() + " BaseSingleTableDAO")
        } finally {
            c?.close()
        }
        return list
    }

    /**
     * Writes only the columns getContentValues produces, so any the subclass leaves out keep their
     * stored values in matching rows.
     */
    protected fun commonUpdate(item: T, whereClause: String?, whereArgs: Array<String?>?): Int {
        val cv = getContentValues(item)
        return update(tableName, cv, whereClause, whereArgs)
    }

    /**
     * A null or empty column short-circuits to null without calling JsonUtils; the Type overload
     * below serves generic targets.
     */
    fun <T> getObjectFromJson(c: Cursor?, columnName: String?, cls: Class<T>?): T? {
        val json = getString(c, columnName)
        return if (TextUtils.isEmpty(json)) {
            null
        } else JsonUtils.getBean(cls, json)
    }

    fun <T> getObjectFromJson(c: Cursor?, columnName: String?, type: Type?): T? {
        val json = getString(c, columnName)
        return if (TextUtils.isEmpty(json)) {
            null
        } else JsonUtils.getBean<T>(type, json)
    }

    @Synchronized
    open fun insert(item: T): Int {
        // BaseDAO.insert passes on -1 for a failed insert, which maps to 0; any row ID maps to 1.
        val ret = insert(tableName, getContentValues(item))
        return if (ret == -1) 0 else 1
    }

    @Synchronized
    open fun replace(item: T): Int {
        val ret = replace(tableName, getContentValues(item))
        return if (ret == -1) -1 else 1
    }

    @Synchronized
    fun insertItems(items: List<T>): Int {
        val db = getWritableDatabase()
        var returnVal = 0
        // SQLiteDatabase.insert reports a failed row as -1 instead of throwing, so that row is
        // just not counted and the rest still commit: three items with one constraint clash return
        // 2. Only a thrown exception returns 0 and rolls back every row, since
        // setTransactionSuccessful is never reached.
        db.beginTransaction()
        try {
            for (item in items) {
                if (insert(item) > 0) {
                    returnVal++
                }
            }
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            LogUtils.e(ex.toString() + " BaseSingleTableDAO")
            return 0
        } finally {
            db.endTransaction()
        }
        return returnVal
    }

    @Synchronized
    fun replaceItems(items: List<T>): Int {
        val db = getWritableDatabase()
        var returnVal = 0
        var ret: Long = 0
        db.beginTransaction()
        try {
            for (item in items) {
                // Calls db.replace directly rather than the open replace(item), so subclass
                // overrides of that method are bypassed; a positive row ID counts as stored.
                ret = db.replace(tableName, null, getContentValues(item))
                if (ret > 0) {
                    returnVal++
                }
            }
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.e(ex.toString() + " BaseSingleTableDAO")
            return 0
        } finally {
            db.endTransaction()
        }
        return returnVal
    }

    /**
     * Lists every row via the three-argument query with no ordering; an empty table gives an empty
     * list.
     */
    fun queryAll(): List<T?> {
        val c = query(tableName, null, null)
        var t: T?
        val list: MutableList<T?> = ArrayList()
        if (c != null) {
            while (c.moveToNext()) {
                t = itemFromCursor(c)
                list.add(t)
            }
            c.close()
        }
        return list
    }

    fun delete(whereClause: String?, whereArgs: Array<String?>?): Int {
        return delete(tableName, whereClause, whereArgs)
    }

    fun delete(): Int {
        return delete(tableName, null, null)
    }
}
