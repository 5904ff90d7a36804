/*
 * Turns change notices from the contacts provider into a single delayed sync message on the given
 * handler.
 */
package com.allen.contact;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public class ContactsContentObserver extends ContentObserver {
    private static final int DELAY_TIME_MILLIS = 10000;
    public static final int WHAT_SYNC_CONTACT = 1;
    private Handler mHandler;

    public ContactsContentObserver(Handler handler) {
        super(handler);
        mHandler = handler;
    }

    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        Log.d("Contact", "--------Contacts Data changed--------");
        // Removing queued messages first restarts the 10 second wait on every change, so a sync
        // fires only after a quiet period.
        mHandler.removeMessages(WHAT_SYNC_CONTACT);
        mHandler.sendEmptyMessageDelayed(WHAT_SYNC_CONTACT, DELAY_TIME_MILLIS);
    }
}
