/*
 * Records the result of a customer-service picture download. Success sets state 1024, updates the
 * stored row by fromUid and msgid, and calls notifyChanged. Failure sets 2048 and updates the row
 * but does not call notifyChanged.
 */
package com.live.naicha.helper.picture;

import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;

public class SingleChatPictureKeFuDownloadCallback implements KeFuPictureMessageReceiver.PictureDownloadCallback {
	private SinglePictureMessage message;

	public SingleChatPictureKeFuDownloadCallback(SinglePictureMessage be) {
		this.message = be;
	}

	@Override
	public void onSmallPictureSuccess(SinglePictureMessage message) {
		message.state = 1024;
		ChatMessageManager.getInstance().updateByMsgid(message.fromUid, message.msgid, message);
		message.notifyChanged();

	}

	@Override
	public void onFailed() {
		message.state = 2048;
		ChatMessageManager.getInstance().updateByMsgid(message.fromUid, message.msgid, message);
	}

	@Override
	public void onProgress() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

}
