/*
 * Opens the contact database and creates its table on first open. The database getters keep the
 * handle from their first call and return it afterwards, so repeated calls reuse one open database
 * instead of going back to the base helper.
 */
package com.allen.contact.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContactDBOpenHelper extends SQLiteOpenHelper {

    private SQLiteDatabase writableDatabase;
    private SQLiteDatabase readableDatabase;

    public ContactDBOpenHelper(Context context) {
        super(context, ContactDBConstants.DBNAME, null, ContactDBConstants.VERSION);
    }

    /**
     * The first call opens through the base class and stores the handle; later calls return it
     * without asking again.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        if (readableDatabase == null) {
            readableDatabase = super.getReadableDatabase();
        }
        return readableDatabase;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (writableDatabase == null) {
            writableDatabase = super.getWritableDatabase();
        }
        return writableDatabase;
    }

    /**
     * Runs only when the database file is first created; IF NOT EXISTS keeps the statement
     * harmless if the table already exists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ContactDBConstants.SQL_CONTACT_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
