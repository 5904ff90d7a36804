/*
 * Reads the phone's contacts once the contacts permission is granted, uploads their numbers as one
 * comma-separated string, and merges the server's reply back into a local list of ContactEntity
 * objects. The public syncContacts creates the ContactManager once, with a change listener, and
 * hands the current contacts to the private overload, which rebuilds the local list and starts the
 * request. The syncing flag is set when a request starts and cleared in onComplete, so overlapping
 * syncs are skipped. On success the merged list is sorted by name and posted on the event bus
 * under "sync_contacts".
 */
package com.live.naicha.helper;

import android.content.Context;
import android.text.TextUtils;

import com.allen.contact.Contact;
import com.allen.contact.ContactManager;
import com.common.event.bus.EventBus;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.ContactEntity;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.entity.net.RespSyncContact;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.PingYinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 手机通讯录同步
 */
public class ContactsSyncHelper {
    private Context mContext;
    private List<ContactEntity> mContactEntities;
    private ContactManager mContactManager;
    /**
     * volatile pairs with the double-checked lock in getInstace, so no thread can see a partly
     * constructed instance.
     */
    private static volatile ContactsSyncHelper instance;
    /**
     * Stays true from the start of a server request until its onComplete. While it is set, new
     * contact lists are dropped rather than queued.
     */
    private boolean syncing;

    public static ContactsSyncHelper getInstace() {
        if (instance == null) {
            synchronized (ContactsSyncHelper.class) {
                if (instance == null) {
                    instance = new ContactsSyncHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null before the first accepted sync. After that it returns the list from the latest
     * sync, whose server fields are filled only once the reply has been merged.
     */
    public List<ContactEntity> getContacts() {
        return mContactEntities;
    }

    public ContactsSyncHelper() {
        mContext = BaseApplication.getAppContext();
    }

    public void syncContacts() {
        LogUtils.i("syncContacts ------start");
        // Nothing happens when permission is denied; the log line below runs either way, before
        // the callback may fire.
        PermissionMananger.getInstances().requestContactsPermission(granted -> {
            if (granted) {
                if (mContactManager == null) {
                    mContactManager = new ContactManager(mContext);
                    mContactManager.addOnContactChangedListener(mOnContactChangedListener);
                }
                if (null != mContactManager) {
                    // Registered before getAllContacts, so when the manager reports that loading
                    // has finished the whole sync runs again. This covers the case where the list
                    // read just below is null.
                    mContactManager.setFinishLoadContactsLisenter(loaded -> {
                        LogUtils.i("syncContacts ------end3");
                        syncContacts();
                        LogUtils.i("syncContacts ------end4");
                    });
                    List<Contact> list = mContactManager.getAllContacts();
                    if (list != null) {
                        syncContacts(list);
                    }
                    LogUtils.i("syncContacts ------end2");
                }
            }
        });
        LogUtils.i("syncContacts ------end");
    }

    private void syncContacts(List<Contact> contacts) {
        // Empty lists, and calls made while a request is in flight, are ignored. For example, a
        // contacts-changed event that arrives during an upload is not synced until a later call.
        if (CollectionUtils.isNotEmpty(contacts) && !syncing) {
            syncing = true;
            // A fresh list replaces the previous one, so matches from an earlier sync are gone
            // until the new reply is merged.
            mContactEntities = new ArrayList<>(contacts.size());
            for (int i = 0; i < contacts.size(); i++) {
                Contact contact = contacts.get(i);
                // Only the device's display name and phone number are taken here. Face, nickname,
                // state and uid are copied in later by updateLocalContacts from a matching server
                // entry.
                ContactEntity contactEntity = new ContactEntity(null, contact.displayName, null, contact.phoneNumber, 0, null, -1, 0, null);
                mContactEntities.add(contactEntity);
            }
            requestSyncContacts(buildContactsNumber(contacts));
        }
    }

    private ContactManager.OnContactChangedListener mOnContactChangedListener = new ContactManager.OnContactChangedListener() {
        @Override
        public void onContactsChanged(List<Contact> inserted, List<Contact> removed, List<Contact> updated) {
            // Events are ignored until a first sync has built the list. Inserts or removals
            // trigger a full re-sync, while updates only repost the current list unchanged.
            if (mContactEntities != null) {
                if (CollectionUtils.isNotEmpty(inserted) || CollectionUtils.isNotEmpty(removed)) {//如果有增加或者删除
                    syncContacts();
                } else if (CollectionUtils.isNotEmpty(updated)) {
                    EventBus.get().post("sync_contacts", new Event(mContactEntities));
                }
            }
        }
    };
    /**
     * Sorts by the pinyin of the display name. Entries whose first letter is "#" go after all
     * others and are ordered among themselves the same way.
     */
    private Comparator<ContactEntity> mContactComparator = new Comparator<ContactEntity>() {
        @Override
        public int compare(ContactEntity lho, ContactEntity rho) {
            String pingYin = PingYinUtil.getPingYin(lho.getDisplayName());
            String pingYin2 = PingYinUtil.getPingYin(rho.getDisplayName());
            if (lho.getFirstLetter().equals("#") && rho.getFirstLetter().equals("#")) {
                return pingYin.compareTo(pingYin2);
            } else if (lho.getFirstLetter().equals("#")) {
                return 1;
            } else if (rho.getFirstLetter().equals("#")) {
                return -1;
            } else {
                return pingYin.compareTo(pingYin2);
            }
        }
    };

    /**
     * Joins the numbers in list order with commas and no trailing comma; for example, contacts
     * with numbers a, b and c give "a,b,c".
     */
    protected String buildContactsNumber(List<Contact> contacts) {
        StringBuffer phoneNumberSb = new StringBuffer();
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            Contact contact = contacts.get(i);
            phoneNumberSb.append(contact.phoneNumber);
            if (i != size - 1) {
                phoneNumberSb.append(",");
            }
        }
        LogUtils.debug(phoneNumberSb.toString());
        return phoneNumberSb.toString();
    }

    /**
     * Phones are compared as strings, so the order is lexicographic; for example, "100" sorts
     * before "20".
     */
    private Comparator<ContactEntity> mComparatorByPhone = new Comparator<ContactEntity>() {
        @Override
        public int compare(ContactEntity lho, ContactEntity rho) {
            return lho.getPhone().compareTo(rho.getPhone());
        }
    };

    private RxCallbackSubscriber<RespSyncContact> requestCallback = new RxCallbackSubscriber<RespSyncContact>() {
        @Override
        public void onSuccess(RespSyncContact syncContact) {
            // Normalises states in the server list in place, before updateLocalContacts copies
            // them, so the order of these two calls matters.
            setMyFriendState(syncContact.getResult());
            List<ContactEntity> result = syncContact.getResult();
            updateLocalContacts(result);//匹配手机通讯录信息
            EventBus.get().post("sync_contacts", new Event(mContactEntities));//发送了一条 SYNC_CONTACTS 消息
        }

        @Override
        public void onComplete() {
            syncing = false;
        }
    };

    /**
     * 将服务端返回的联系人信息匹配到本地通讯录
     *
     * @param contactEntities
     */
    private void updateLocalContacts(List<ContactEntity> contactEntities) {
        LogUtils.debug("开始匹配联系人");
        LogUtils.i("syncContacts ------end5");
        // A null or empty reply leaves the local list unmatched and unsorted, yet onSuccess still
        // posts it.
        if ((contactEntities != null) && (!contactEntities.isEmpty())) {
            Collections.sort(contactEntities, mComparatorByPhone);
            int leftSize = mContactEntities.size();
            for (int i = 0; i < leftSize; i++) {
                // Walks the reply backwards so that removing index j does not shift entries still
                // to be visited. Each matched reply entry is removed, so when two local contacts
                // share a number only the earlier one is filled. If the reply lists that number
                // twice, both copies are written into the same local entry, and the lower index is
                // written last.
                for (int j = contactEntities.size() - 1; j >= 0; j--) {//找到匹配上的手机号
                    if (mContactEntities.get(i).getPhone().equals(contactEntities.get(j).getPhone())) {
                        ContactEntity tmpSrc = contactEntities.get(j);//备选联系人
                        ContactEntity dest = mContactEntities.get(i);//手机联系人
                        LogUtils.debug("匹配一个：targetId-->>" + tmpSrc.getUid()+", state-->>"+tmpSrc.getState());
                        if(TextUtils.isEmpty(tmpSrc.getUid())){
                            LogUtils.debug("tmpSrc空指针 phone number-->>" + tmpSrc.getPhone());
                        }
                        dest.setFace(tmpSrc.getFace());
                        dest.setNickname(tmpSrc.getNickname());
                        dest.setState(tmpSrc.getState());
                        dest.setUid(tmpSrc.getUid());
                        contactEntities.remove(j);//这个被匹配了的要删掉
                    }
                }
            }
            LogUtils.i("syncContacts ------end6");
            // The list is sorted only after merging, so the posted event carries the final order.
            Collections.sort(mContactEntities, mContactComparator);
            LogUtils.i("syncContacts ------end7");
        }
    }

    private void requestSyncContacts(String phoneNumberData) {
        HttpUtils.requestSyncContacts(phoneNumberData).subscribeHttpRequest(requestCallback);
    }

    /**
     * Null entries are skipped, and the list is changed in place.
     */
    private void setMyFriendState(List<ContactEntity> friends) {
        if (CollectionsUtils.isEmpty(friends)) {
            return;
        }
        for (int i = 0, j = friends.size(); i < j; i++) {
            ContactEntity friend = friends.get(i);
            if (friend != null && friend.getState() != 1 && friend.getState() != 0) {
                //状态既不是1也不是0的统一置为1
                friend.setState(1);
            }
        }
    }
}
