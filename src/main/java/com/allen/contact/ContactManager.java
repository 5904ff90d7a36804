/*
 * Keeps an in-memory list of the device's contacts in step with the system contacts provider and
 * the ContactDAO store. The constructor registers a content observer that posts a delayed sync
 * message to the handler. The handler marks the cache dirty and starts a sync on the single-thread
 * executor, or sets pending if a sync is already running. The sync task reads the provider and
 * compares it with the stored rows to find added, removed and changed entries. It rewrites the
 * store when anything differs and calls the finish listener and the change listeners from the
 * worker thread.
 */
package com.allen.contact;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.allen.contact.db.ContactDAO;
import com.ixtevo.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContactManager {
    private FinishLoadContactsLisenter finishLoadContactsLisenter;
    private Context mContext;
    /**
     * Listeners are called from the executor thread in the order they were added, and duplicates
     * are not filtered.
     */
    private List<OnContactChangedListener> mListeners = new ArrayList();
    /**
     * One worker thread, so queued sync tasks run one after another in submission order.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private ContactsContentObserver mContactsObserver;
    /**
     * Last provider read; it stays null until a sync that read a non-empty list finishes.
     */
    private List<Contact> mContacts;
    // @formatter:off
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that built this manager. A
        // notice that arrives during a running sync only sets pending, so a burst of notices
        // collapses into one more sync once the current one ends.
        public void handleMessage(Message msg) {
            if (msg.what != ContactsContentObserver.WHAT_SYNC_CONTACT) {
                return;
            }
            dirty = true;
            if (syncing) {
                pending = true;
                return;
            }
            syncContacts();
        }
    };
    /**
     * Set by syncContacts and cleared only by the end-of-task runnable that the worker posts back
     * to the handler thread.
     */
    private boolean syncing;
    /**
     * Set when the provider reports a change, so getAllContacts ignores the cache; cleared by a
     * sync that read a non-empty list.
     */
    private boolean dirty;
    /**
     * Records that a change notice arrived while a sync was still running.
     */
    private boolean pending;
    /**
     * @formatter:on
     */

    public ContactManager(Context context) {
        mContext = context;
        // The store must be initialized before any sync task calls queryAll on it.
        ContactDAO.getInstance().init(context);

        mContactsObserver = new ContactsContentObserver(handler);
        // Passing true for the second argument makes changes under any descendant of the contacts
        // authority also trigger onChange.
        context.getContentResolver().registerContentObserver(Uri.parse("content://com.android.contacts"), true,
                mContactsObserver);
    }

    public void setFinishLoadContactsLisenter(FinishLoadContactsLisenter finishLoadContactsLisenter) {
        this.finishLoadContactsLisenter = finishLoadContactsLisenter;
    }

    /**
     * 获取所有本地联系人
     */
    public List<Contact> getAllContacts() {
        // Returns the cache only if a sync has filled it and no change has arrived since.
        // Otherwise it starts a sync, or leaves a running one alone, and returns null, so callers
        // get the data later through the listeners.
        boolean cacheIsValid = mContacts != null && dirty == false;
        if (cacheIsValid) {
            return mContacts;
        }

        syncContacts();
        return null;
    }

    private class SyncLocalContactThread implements Runnable {
        @Override
        public void run() {
            try {
            // ContactUtils catches its own read errors, so a failed read arrives here as an empty
            // or partial list rather than as an exception.
            List<Contact> phoneContacts = ContactUtils.getPhoneContacts(mContext);
            List<Contact> localContacts = ContactDAO.getInstance().queryAll();

            // With no stored rows, the first non-empty read is stored as it is and reported whole
            // as added, with null removed and changed lists.
            if (isCollectionEmpty(localContacts)) {
                if (!isCollectionEmpty(phoneContacts)) {
                    LogUtils.i("ContactDAO -start");
                    ContactDAO.getInstance().deleteAll();
                    LogUtils.i("ContactDAO -middle");
                    ContactDAO.getInstance().replaceContacts(phoneContacts);
                    LogUtils.i("ContactDAO -end");

                    dirty = false;
                    mContacts = phoneContacts;
                    if (finishLoadContactsLisenter != null) {
                        finishLoadContactsLisenter.finishLoad(mContacts);
                    }
                    for (OnContactChangedListener listener : mListeners) {
                        listener.onContactsChanged(phoneContacts, null, null);
                    }
                } else {
                    // On an empty read nothing is stored or reported and dirty keeps its value, so
                    // the next getAllContacts call starts another sync.
                    Log.e("contact", "取得本地联系人为空");
                }
            } else {
                if (!isCollectionEmpty(phoneContacts)) {
                    List<Contact> addedContacts = new ArrayList<Contact>();
                    List<Contact> removedContacts = new ArrayList<Contact>();
                    List<Contact> changedContacts = new ArrayList<Contact>();
                    // Provider rows go in as the first argument and stored rows as the second. A
                    // number found only in the provider is added, a number found in both with a
                    // different name is changed, and a number found only in the store is removed.
                    findAddedAndChangedContacts(phoneContacts, localContacts, addedContacts, changedContacts);
                    findRemovedContacts(phoneContacts, localContacts, removedContacts);
                    mContacts = phoneContacts;
                    if (finishLoadContactsLisenter != null) {
                        finishLoadContactsLisenter.finishLoad(mContacts);
                    }
                    dirty = false;
                    // The store is rewritten only when one of the lists is non-empty, but
                    // listeners are called even when all three are empty.
                    if (!(isCollectionEmpty(addedContacts) && isCollectionEmpty(removedContacts)
                            && isCollectionEmpty(changedContacts))) {
                        ContactDAO.getInstance().deleteAll();
                        ContactDAO.getInstance().replaceContacts(phoneContacts);
                    }
                    for (OnContactChangedListener listener : mListeners) {
                        listener.onContactsChanged(addedContacts, removedContacts, changedContacts);
                    }
                } else {
                    Log.e("contact", "取得本地联系人为空");
                }
            }
            } finally {
            // Cleared on every path, including empty reads and failures, so later change notices
            // can start a new sync; a notice that arrived meanwhile starts one now.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    syncing = false;
                    if (pending) {
                        pending = false;
                        dirty = true;
                        syncContacts();
                    }
                }
            });
            }
        }
    }

    /**
     * 同步本地联系人
     */
    public void syncContacts() {
        // While the flag is set, further calls return without doing anything.
        if (!syncing) {
            syncing = true;
            mExecutor.execute(new SyncLocalContactThread());
        }
    }

    public void addOnContactChangedListener(OnContactChangedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Matching uses phone number equality; a match whose display name differs counts as changed,
     * and a failure on one entry is caught and skips only that entry.
     */
    private void findAddedAndChangedContacts(List<Contact> localContacts, List<Contact> centerContacts,
            List<Contact> addedList, List<Contact> changedList) {
        // Each entry is found by a linear search, so the cost grows with the product of the two
        // list sizes. Example: a first list of {13800000001 Ann, 13800000002 Bo} and a second list
        // of {13800000001 Anne} puts Ann in changed and Bo in added.
        for (Contact cc : localContacts) {
            try {
                Contact cntmp = null;
                for (Contact oc : centerContacts) {
                    if (oc.equals(cc)) {
                        cntmp = oc;
                        break;
                    }
                }
                if (cntmp != null) {
                    // Null-safe name comparison: two null names count as equal, and one null name
                    // counts as a change.
                    if (cntmp.displayName == null ? cc.displayName != null
                            : !cntmp.displayName.equals(cc.displayName)) {
                        changedList.add(cc);
                    }
                    // 不需要添加
                } else {
                    addedList.add(cc);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Adds each entry of the second list whose number matches nothing in the first list. In the
     * example above, a stored 13800000003 that is absent from the provider would be listed as
     * removed.
     */
    private void findRemovedContacts(List<Contact> localContacts, List<Contact> centerContacts, List<Contact> removedList) {
        for (Contact oc : centerContacts) {
            Contact cntmp = null;
            for (Contact cc : localContacts) {
                if (cc.equals(oc)) {
                    cntmp = cc;
                    break;
                }
            }
            if (cntmp == null) {
                removedList.add(oc);
            }
        }
    }

    /**
     * Called on the executor thread. On the first fill, addedList is the whole list and the other
     * two are null.
     */
    public interface OnContactChangedListener {
        /**
         * 
         * @param addedList
         *            添加List
         * @param removedList
         *            移除List
         * @param changedList
         *            改变了的List
         */
        void onContactsChanged(List<Contact> addedList, List<Contact> removedList, List<Contact> changedList);
    }

    /**
     * Receives the full provider list, on the worker thread, after each sync that read a non-empty
     * list.
     */
    public interface FinishLoadContactsLisenter {
        void finishLoad(List<Contact> contacts);
    }

    @SuppressWarnings("rawtypes")
    private boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
