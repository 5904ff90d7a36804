/*
 * Records the result of a full-size picture download for a single-chat message. Success sets state
 * 1024 and failure sets 2048. Each one updates the stored row by fromUid and msgid, then calls
 * notifyChanged.
 */
package com.live.naicha.helper.picture;

import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;

public class SingleChatPictureDownloadCallback implements PictureMessageReceiver.PictureDownloadCallback {
	private SinglePictureMessage message;

	public SingleChatPictureDownloadCallback(SinglePictureMessage be) {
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
		message.notifyChanged();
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
