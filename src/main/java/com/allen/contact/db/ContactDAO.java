/*
 * Stores and reads Contact rows in the contact SQLite table through a single shared instance.
 * Callers get the instance and call init once with a Context, then use the batch replace, single
 * insert, full query or delete-all methods, each of which throws IllegalArgumentException if init
 * has not run. Contacts become ContentValues keyed by column name on write and are rebuilt from
 * cursor column positions on read. Database handles come from the helper, which keeps one writable
 * and one readable handle for reuse.
 */
package com.allen.contact.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.allen.contact.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactDAO {

    private Context context;
    private ContactDBOpenHelper openHelper;
    /**
     * Set by init; every public data method checks it before using openHelper.
     */
    private boolean inited;

    private static ContactDAO instance;

    /**
     * Each call replaces the helper, which is built on the application context rather than the
     * given one.
     */
    public void init(Context context) {
        inited = true;

        openHelper = new ContactDBOpenHelper(context.getApplicationContext());
    }

    /**
     * Creates the instance on first use, locking on the class only while it is still null; the
     * instance cannot read or write until init is called.
     */
    public static ContactDAO getInstance() {
        if (instance == null) {
            synchronized (ContactDAO.class) {
                if (instance == null) {
                    instance = new ContactDAO();
                }
            }
        }
        return instance;
    }

    /**
     * Uses replace, so a row with an existing contact_id is overwritten rather than rejected.
     * Returns how many rows were written; an exception stops the loop, rolls back all rows, is
     * logged, and 0 is returned.
     */
    public int replaceContacts(List<Contact> contacts) {
        if (!inited) {
            throw new IllegalArgumentException("must init first");
        }

        int insertCount = 0;
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Contact contact : contacts) {
                long ret = db.replace(getTableName(), null, getContentValues(contact));
                // ret is the row id, which for an INTEGER PRIMARY KEY table equals contact_id, so
                // only rows with a positive id are counted; -1 means the row failed.
                if (ret > 0) {
                    insertCount++;
                }
            }
            // Reached only when every row was handled without an exception, so endTransaction in
            // finally commits instead of rolling back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("contact", "" + e);
            insertCount = 0;
        } finally {
            db.endTransaction();
        }

        return insertCount;
    }

    public int insertContact(Contact contact) {
        if (!inited) {
            throw new IllegalArgumentException("must init first");
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // The result is the new row id, here the contact_id, or -1 on failure, narrowed from long
        // to int.
        return (int) db.insert(getTableName(), null, getContentValues(contact));
    }

    public List<Contact> queryAll() {
        if (!inited) {
            throw new IllegalArgumentException("must init first");
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = null;
        // Stays null if the query throws, so callers get null on failure but an empty list for an
        // empty table; an error while reading rows returns the rows read so far.
        List<Contact> list = null;
        try {
            // A null projection returns all columns in table order, which getContact reads by
            // index.
            cursor = db.query(getTableName(), null, null, null, null, null, null, null);
            if (null != cursor) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    list.add(getContact(cursor));
                }
            }
        } catch (Exception e) {
            Log.e("contact", "" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }

    public int deleteAll() {
        if (!inited) {
            throw new IllegalArgumentException("must init first");
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // A null where clause deletes every row and returns how many were removed.
        return db.delete(getTableName(), null, null);
    }

    private ContentValues getContentValues(Contact contact) {
        ContentValues values = new ContentValues();
        values.put(ContactDBConstants.COLUMN_CONTACT_ID, contact.contactsId);
        values.put(ContactDBConstants.COLUMN_PHONE_NUMBER, contact.phoneNumber);
        values.put(ContactDBConstants.COLUMN_DISPLAY_NAME, contact.displayName);
        return values;
    }

    /**
     * Reads columns by position 0, 1, 2, matching the contact_id, phone_number, display_name order
     * of the CREATE statement, so it needs cursors that carry all columns in that order.
     */
    private Contact getContact(Cursor cursor) {
        Contact contact = new Contact();
        contact.contactsId = cursor.getInt(0);
        contact.phoneNumber = cursor.getString(1);
        contact.displayName = cursor.getString(2);
        return contact;
    }

    private String getTableName() {
        return ContactDBConstants.TABLE_CONTACT;
    }
}
