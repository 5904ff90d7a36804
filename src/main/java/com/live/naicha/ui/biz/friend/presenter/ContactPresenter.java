/*
 * Presenter for the contacts screen. It reads the cached contacts from ContactsSyncHelper and
 * listens for "sync_contacts" bus events, passing either result to the view's
 * onLoadContactsResult. It can also open an SMS invite to a chosen set of contacts. onCreate
 * registers the bus subscription and onDestroy removes it, so events only reach a live view.
 */
package com.live.naicha.ui.biz.friend.presenter;

import android.os.Bundle;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ContactEntity;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.helper.ContactsSyncHelper;
import com.live.naicha.ui.biz.friend.contract.ContactContract;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class ContactPresenter extends ContactContract.Presenter {
	@Override
	public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		registerEvent();
	}

	@Override
	public void loadContacts() {
		// A null list makes this method do nothing, so the view gets no result from here; an empty
		// list is still passed on as a success.
		List<ContactEntity> list = ContactsSyncHelper.getInstace().getContacts();
		if (list != null) {
			view.onLoadContactsResult(true, list);
		}
	}

	@Override
	public void sendSms(List<ContactEntity> list) {
		String phoneSet = getPhoneSet(list);
		// All chosen numbers go into one SMS; the message is the localized invite text followed by
		// the app link.
		SystemTool.sendSMS(getContext(), phoneSet, ResourceUtils.getString(R.string.sms_invite_friend) + "http://www.app.example");
	}

	/**
	 * Joins the phone numbers with commas and no trailing comma, e.g. phones "111","222","333"
	 * give "111,222,333". An empty list gives "".
	 */
	private String getPhoneSet(List<ContactEntity> list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i).getPhone());
			if (i != list.size() - 1) sb.append(",");
		}
		return sb.toString();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterEvent();
	}

	/**
	 * Event data that is null is reported to the view as a failure; any list, even an empty one,
	 * counts as success.
	 */
	@Subscribe(tags = {@Tag("sync_contacts") })
	public void onEvent(Event<List<ContactEntity>> event) {
		LogUtils.debug("ContactPresenter..onEvent...");
		if (event.data != null) {
			view.onLoadContactsResult(true, event.data);
		} else {
			view.onLoadContactsResult(false, null);
		}
	}


}
