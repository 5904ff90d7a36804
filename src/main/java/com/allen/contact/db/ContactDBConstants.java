/*
 * Names the database file, schema version, table and columns shared by the helper and DAO, and
 * builds the table's CREATE statement from them.
 */
package com.allen.contact.db;

public class ContactDBConstants {
    public static final String DBNAME = "yz_contact";
    public static final int VERSION = 1;

    public static final String COLUMN_CONTACT_ID = "contact_id";
    public static final String COLUMN_PHONE_NUMBER = "phone_number";
    public static final String COLUMN_DISPLAY_NAME = "display_name";

    public static final String TABLE_CONTACT = "contact";
    /**
     * contact_id as INTEGER PRIMARY KEY becomes the rowid, so replacing with an existing id
     * overwrites that row.
     */
    public static final String SQL_CONTACT_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_CONTACT + "(" +
            COLUMN_CONTACT_ID + " INTEGER PRIMARY KEY, " +
            COLUMN_PHONE_NUMBER + " VARCHAR, " +
            COLUMN_DISPLAY_NAME + " VARCHAR" +
            ")";
}
