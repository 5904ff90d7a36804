/*
 * Wraps the app's SQLite database for data-access subclasses, fetching the readable or writable
 * database from the UserDatabaseOpenHelper singleton on every call instead of caching it. Writes
 * and queries forward to SQLiteDatabase with rarely used arguments set to null. Cursor readers
 * look columns up by name and fall back to a default instead of failing. Callers own the cursors
 * returned by the query methods and must close them, for instance through close.
 */
package com.live.naicha.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.live.naicha.db.UserDatabaseOpenHelper

abstract class BaseDAO {
    fun getWritableDatabase(): SQLiteDatabase {
        return UserDatabaseOpenHelper.getInstance().getWritableDatabase()
    }

    fun getReadableDatabase(): SQLiteDatabase {
        return UserDatabaseOpenHelper.getInstance().getReadableDatabase()
    }

    /**
     * Collapses the row ID from SQLiteDatabase.replace, which is -1 on failure, into 1 for a
     * stored row and 0 otherwise, so the ID itself is not returned.
     */
    fun replace(tableName: String?, values: ContentValues?): Int {
        val database = getWritableDatabase() ?: return 0
        return if (database.replace(tableName, null, values) > 0) 1 else 0
    }

    open fun update(tableName: String?, values: ContentValues?, whereClause: String?, whereArgs: Array<String?>?): Int {
        val database = getWritableDatabase() ?: return 0
        return database.update(tableName, values, whereClause, whereArgs)
    }

    /**
     * Passes null columns so every column is selected; orderBy and limit default to none.
     */
    fun query(tableName: String?, selection: String?, selectionArgs: Array<String?>?, orderBy: String? = null, limit: String? = null): Cursor? {
        return query(tableName, null, selection, selectionArgs, orderBy, limit)
    }

    fun query(tableName: String?, columns: Array<String?>?, selection: String?,
              selectionArgs: Array<String?>?, orderBy: String?, limit: String?): Cursor {
        // The two nulls are groupBy and having, so rows are never grouped.
        return getReadableDatabase().query(tableName, columns, selection, selectionArgs, null, null, orderBy, limit)
    }

    fun rawQuery(sql: String?, selectionArgs: Array<String?>?): Cursor {
        return getReadableDatabase().rawQuery(sql, selectionArgs)
    }

    /**
     * Open so a subclass can redirect the plain three-argument lookup that BaseSingleTableDAO uses
     * in commonQuery and queryAll; it resolves to the overload with no order or limit.
     */
    open fun query(tableName: String?, selection: String?, selectionArgs: Array<String?>?): Cursor? {
        return query(tableName, selection, selectionArgs, null)
    }

    fun delete(tableName: String?, whereClause: String?, whererArgs: Array<String?>?): Int {
        return getWritableDatabase().delete(tableName, whereClause, whererArgs)
    }

    fun insert(tableName: String?, values: ContentValues?): Int {
        return getWritableDatabase().insert(tableName, null, values).toInt()
    }

    /**
     * The cursor must already sit on a row; a null cursor, or a column absent from the result
     * (getColumnIndex gives -1), yields 0 instead of an error.
     */
    fun getInt(c: Cursor?, columnName: String?): Int {
        if (c != null) {
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return c.getInt(columnIndex)
            }
        }
        return 0
    }

    fun getString(c: Cursor?, columnName: String?): String? {
        if (c != null) {
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return c.getString(columnIndex)
            }
        }
        return null
    }

    /**
     * Counts sqlite_master entries of type table whose name equals the given name after trim
     * strips leading and trailing characters up to space, so " orders " is looked up as "orders";
     * any exception yields false.
     */
    fun tableIsExist(db: SQLiteDatabase, tableName: String?): Boolean {
        if (tableName == null) {
            return false
        }
        var c: Cursor? = null
        var result = false
        try {
            c = db.rawQuery("select count(*) as c from Sqlite_master " +
                    " where type ='table' and name =? ", arrayOf(tableName.trim { it <= ' ' }))
            if (c.moveToNext()) {
                val count = c.getInt(0)
                if (count > 0) {
                    result = true
                }
            }
        } catch (e: Exception) {
            // a failed lookup counts as a missing table
        } finally {
            c?.close()
        }
        return result
    }

    fun getLong(c: Cursor?, columnName: String?): Long {
        if (c != null) {
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return c.getLong(columnIndex)
            }
        }
        return 0.toLong()
    }

    /**
     * Unlike getInt and getLong, a missing cursor or column gives null here and in getDouble, so
     * callers can tell absence from 0.
     */
    fun getFloat(c: Cursor?, columnName: String?): Float? {
        if (c != null) {
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return c.getFloat(columnIndex)
            }
        }
        return null
    }

    fun getDouble(c: Cursor?, columnName: String?): Double? {
        if (c != null) {
            val columnIndex = c.getColumnIndex(columnName)
            if (columnIndex >= 0) {
                return c.getDouble(columnIndex)
            }
        }
        return null
    }
    /**
     * A null key or value leaves the column out of the ContentValues instead of storing SQL NULL,
     * so an update keeps the old value and an insert gets the column default; the other put
     * overloads do the same.
     */
    fun put(values: ContentValues, key: String?, value: Int?) {
        if(key!=null&&value!=null){
            values.put(key, value)
        }

    }

    fun put(values: ContentValues, key: String?, value: Long?) {
        if(key!=null&&value!=null){
            values.put(key, value)
        }
    }

    fun put(values: ContentValues, key: String?, value: String?) {
        if(key!=null&&value!=null){
            values.put(key, value)
        }
    }

    fun put(values: ContentValues, key: String?, value: Float?) {
        if(key!=null&&value!=null){
            values.put(key, value)
        }
    }

    fun close(cursor: Cursor?) {
        cursor?.close()
    }
}
