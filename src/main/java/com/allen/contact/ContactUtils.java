/*
 * Reads contacts from the Android contacts provider into Contact objects, one for each phone
 * number. getPhoneContacts walks the Contacts table and, for each contact that has a number,
 * queries the Phone table through getAllPhone. If that yields nothing, it falls back to the phones
 * data URI and then to two SIM card URIs. legalizationNumber strips a leading 0086 or +86 from
 * numbers. Read errors are caught and logged, so callers receive whatever was collected.
 */
package com.allen.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public class ContactUtils {
    public static ArrayList<Contact> getPhoneContacts(Context mContext) {
        ArrayList<Contact> contactList = new ArrayList<Contact>();
        try {
            ContentResolver resolver = mContext.getContentResolver();

            // 查询所有联系人
            Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            /**
             * 循环遍历每一个联系人问题，他们可能有多个号码，也可能一个没有
             */
            if (cursor != null && cursor.getCount() > 0) {

                // 遍历每一个联系人，取出每个联系人的姓名
                while (cursor.moveToNext()) {
                    Contact contact = new Contact();
                    // 获取到联系人的ID号
                    long contactsId = cursor.getLong(cursor.getColumnIndex(Contacts._ID));
                    contact.contactsId = contactsId;
                    // 获取到联系人的姓名
                    contact.displayName = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));

                    // 当hasPhone大于=1时，联系人有电话号码，如果hasPhone<=0 则没有电话号码
                    ArrayList<String> phoneList = null;
                    // 获取到联系人的电话号码
                    if (cursor.getInt(cursor.getColumnIndex(Contacts.HAS_PHONE_NUMBER)) > 0) {
                        phoneList = getAllPhone(mContext, contactsId);
                    }

                    // The first number goes on the original object, and each further number
                    // becomes another Contact with the same id and name, so a contact with three
                    // numbers yields three entries.
                    if (phoneList != null && phoneList.size() != 0) {
                        contact.phoneNumber = legalizationNumber(phoneList.get(0));
                        contactList.add(contact);

                        for (int i = 1; i < phoneList.size(); i++) {
                            Contact c = new Contact();
                            c.contactsId = contactsId;
                            c.displayName = contact.displayName;
                            c.phoneNumber = phoneList.get(i);

                            contactList.add(c);
                        }
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // The fallback runs only when the Contacts table produced no numbered entries at all.
            if (contactList.size() == 0) {
                getPhoneOrSimcardContacts(mContext, contactList);
            }
            // Contact.equals and hashCode both use the phone number, so contacts that share a
            // number leave a single entry. Which of them survives, and the order of the resulting
            // list, are not fixed.
            HashSet<Contact> set = new HashSet<Contact>(contactList);

            contactList = new ArrayList<Contact>(set);
        } catch (Exception e) {
            Log.e("contact", "read contacts has exception ==> ContactUtils");
            e.printStackTrace();
        }

        return contactList;
    }

    /**
     * 获取联系人的所有电话号码
     */
    public static ArrayList<String> getAllPhone(Context mContext, long contactId) {

        ArrayList<String> phoneList = new ArrayList<String>();
        try {
            ContentResolver resolver = mContext.getContentResolver();
            // 根据联系人的ID获取此人的电话号码
            Cursor phonesCursor = resolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = " + contactId, null,
                    null);
            // Returns null rather than an empty list when the query fails or finds no rows, which
            // is why the caller checks both.
            if (phonesCursor == null) {
                return null;
            } else {
                if (phonesCursor.getCount() <= 0) {
                    return null;
                } else {

                    // 遍历所有的电话号码
                    while (phonesCursor.moveToNext()) {
                        String phoneNumber = phonesCursor.getString(phonesCursor.getColumnIndex(Phone.NUMBER));
                        // 去掉空格 +号和-号
                        phoneNumber = phoneNumber.replace("+", "00");
                        phoneNumber = phoneNumber.replaceAll("-", "");
                        phoneNumber = phoneNumber.replaceAll("\\s*", "");
                        phoneList.add(legalizationNumber(phoneNumber));
                    }
                    phonesCursor.close();
                }
            }
        } catch (Exception e) {
            Log.e("contact", "read contacts has exception ==> ContactUtils2");
            e.printStackTrace();
        }

        return phoneList;
    }

    /**
     * 读取手机联系人，没有时再读取SIM卡联系人
     */
    private static void getPhoneOrSimcardContacts(Context mContext, ArrayList<Contact> contactList) {

        Log.i("contact", "getPhoneOrSimcardContacts");
        ContentResolver resolver = mContext.getContentResolver();
        // 获取手机联系人
        Uri phoneUri = Uri.parse("content://com.android.contacts/data/phones");
        // The column order here fixes the indexes read below: 0 is the name, 1 the number and 2
        // the raw contact id.
        String[] projection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 联系人显示名称
                ContactsContract.CommonDataKinds.Phone.NUMBER, // 联系人的电话号码
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
        // 联系人Id
        };
        Cursor cursor = null;
        try {
            cursor = resolver.query(phoneUri, projection, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Contact c = new Contact();
                    c.phoneNumber = legalizationNumber(cursor.getString(1));
                    // On this path contactsId holds the RAW_CONTACT_ID value, not Contacts._ID.
                    c.contactsId = cursor.getLong(2);
                    c.displayName = cursor.getString(0);
                    contactList.add(c);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.i("contact", "getPhoneContacts exception:" + e.getMessage());
        }

        try {
            Uri iccUri = Uri.parse("content://icc/adn");// SIM卡内容路径

            Uri iccUri2 = Uri.parse("content://sim/adn");

            // SIM rows are read only when the phone query added nothing, and the second URI is
            // tried only when the first one also gives nothing. Errors from either are swallowed.
            if (contactList.size() == 0) {
                getSimContacts(contactList, mContext, iccUri);

                if (contactList.size() == 0) {
                    getSimContacts(contactList, mContext, iccUri2);
                }
            }
        } catch (Exception ex) {
        }
    }

    private static void getSimContacts(ArrayList<Contact> contactList, Context mContext, Uri iccUri) {
        Log.i("contact", "getSimContacts");
        Cursor cursor = mContext.getContentResolver().query(iccUri, null, null, null, null);
        // Reads columns by position, 0 as the name and 1 as the number, and leaves contactsId at
        // 0. Exceptions are not caught here and reach the caller's catch.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String phoneNumber = legalizationNumber(cursor.getString(1));
                String name = cursor.getString(0);

                Contact c = new Contact();// 创建一个联系人对象，并独立开辟一块内存
                c.phoneNumber = phoneNumber;
                c.displayName = name;
                contactList.add(c);
            }
            cursor.close();
        }
    }

    private static boolean numberIsValidChinaPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
            return false;
        }

        return true;
    }

    /**
     * Returns null for empty input. A leading 0086 or +86 is cut: "008613812345678" gives
     * "13812345678".
     */
    private static String legalizationNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        if (phoneNumber.startsWith("0086")) {
            return phoneNumber.substring(4);
        }

        if (phoneNumber.startsWith("+86")) {
            return phoneNumber.substring(3);
        }

        return phoneNumber;
    }
}
