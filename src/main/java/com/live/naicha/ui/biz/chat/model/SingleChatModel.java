/*
 * Data layer for the one-to-one chat. It combines local message storage (ChatMessageManager), the
 * blacklist (BlacklistManager) and HTTP requests. userInfoEntity is a per-instance cache:
 * syncUserInfo emits it, refreshes it from the server through updateUserInfoByHttp and emits it
 * again. Most network methods pass their arguments to one HttpUtils request and return its
 * ObservableWrapper unchanged, while the storage methods wrap synchronous database calls in an
 * emitter.
 */
package com.live.naicha.ui.biz.chat.model;

import com.ixtevo.entity.RespCheckCallPermissionBean;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxSchedulers;
import com.live.naicha.R;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.net.RespAddSendChatBean;
import com.live.naicha.entity.net.RespGetMsgOrderResultBean;
import com.live.naicha.entity.net.RespIntimacyBean;
import com.live.naicha.entity.net.RespRecevierConfirmBean;
import com.live.naicha.entity.net.RespSenderConfirmBean;
import com.live.naicha.entity.net.RespSyncOthers;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.contract.SingleChatContract;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class SingleChatModel implements SingleChatContract.Model {

	/**
	 * Cached profile of the chat partner, created on the first successful sync and overwritten in
	 * place on later ones; it is null until then.
	 */
	private ChatUserInfoEntity userInfoEntity;

	@Override
	public ObservableWrapper<ChatUserInfoEntity> syncUserInfo(final String uid) {
		// A subscriber can get two values: the cached entity at once if one exists, then the same
		// object after the server refresh. A failed sync ends the stream with an error after any
		// cached value.
		return ObservableWrapper.create((ObservableOnSubscribe<ChatUserInfoEntity>) subscriber -> {
			if (subscriber != null && userInfoEntity != null) {
				subscriber.onNext(userInfoEntity);
			}
			SyncInfoUtils.syncOtherUserInfo(uid)
					.subscribeHttpRequest(new RxCallbackSubscriber<RespSyncOthers>() {
						@Override
						public void onSuccess(RespSyncOthers respSyncOthers) {
							// The cache must be updated before emitting, so the second onNext
							// carries the fresh server fields.
							updateUserInfoByHttp(uid,respSyncOthers);
							if(subscriber != null){
								subscriber.onNext(userInfoEntity);
							}
						}

						@Override
						public void onFailed(int failReason, String error) {
							if(subscriber != null){
								subscriber.onError(new RxException(error));
							}
						}

						@Override
						public void onException(Throwable t) {
							if(subscriber != null){
								subscriber.onError(t);
							}
						}

						@Override
						public void onComplete() {
							if(subscriber != null){
								subscriber.onComplete();
							}
						}
					});
		}).compose(RxSchedulers.io_main());
	}

	@Override
	public ObservableWrapper<List<BaseSingleMessage>> loadMessages(String fromUid, int startPosition, int length) {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<BaseSingleMessage>>() {
			@Override
			public void subscribe(ObservableEmitter<List<BaseSingleMessage>> e) throws Exception {
				e.onNext(ChatMessageManager.getInstance().getRecentMessages(fromUid, startPosition, length));
				e.onComplete();
			}
		}).compose(RxSchedulers.<List<BaseSingleMessage>>io_main());
	}

	@Override
	public ObservableWrapper<File> downLoadSingleChatVoiceMessage(final SingleVoiceMessage message) {
		return ObservableWrapper.create(new ObservableOnSubscribe<File>() {
			@Override
			public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
				// Downloads voicePath to localvoice on io_main and passes the file and any error
				// on to the outer emitter.
				HttpUtils.downLoadFile(message.voicePath, message.localvoice).compose(RxSchedulers.<File>io_main())
						.subscribe(new Observer<File>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onNext(File file) {
								emitter.onNext(file);
							}

							@Override
							public void onError(Throwable e) {
								emitter.onError(e);
							}

							@Override
							public void onComplete() {

							}
						});
			}
		});
	}

	@Override
	public ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSettingData(long uid) {
		// This uses the common helper's HttpUtils, not the com.live.naicha.net.HttpUtils imported
		// above.
		return com.ixnetor.common.helper.HttpUtils.getSingleLiveSettingData(uid);
	}

	@Override
	public ObservableWrapper<BaseSingleMessage> deleteMessage(final String uid, final BaseSingleMessage chatMessage) {
		// Emits the deleted message when the database delete succeeds; otherwise it raises an
		// RxException.
		return ObservableWrapper.create((ObservableOnSubscribe<BaseSingleMessage>) emitter -> {
			boolean flag = ChatMessageManager.getInstance().deleteMessage(uid,chatMessage);
			if(!flag){
				emitter.onError(new RxException("删除数据库消息失败"));
			}else {
				emitter.onNext(chatMessage);
			}
			emitter.onComplete();
		});
	}

	@Override
	public ObservableWrapper<RespAddSendChatBean> addSendChat(long receiverUid){
		return HttpUtils.addSendChat(receiverUid);
	}


	@Override
	public ObservableWrapper<RespSenderConfirmBean> senderConfirm(long callId, long receiveUid){
		return HttpUtils.senderConfirmMsg(callId,receiveUid);
	}
	@Override
	public ObservableWrapper<RespGetMsgOrderResultBean> requestMsgResult(String msgId){
		return HttpUtils.requestChatOrderStatus(msgId);
	}
	@Override
	public ObservableWrapper<RespRecevierConfirmBean> receiverConfirm(long callId){
		return HttpUtils.recevierConfirmMsg(callId);
	}

	@Override
	public ObservableWrapper<RespIntimacyBean> requestIntimacy(long uid){
		return HttpUtils.getIntimacy(uid);
	}

	@Override
	public ObservableWrapper<RespAllToBlack> requestBlackMark(String uid, Boolean isAdd){
		// isAdd is passed through as a boxed Boolean, and blackOperation chooses whether to add or
		// remove.
		return HttpUtils.blackOperation(uid, isAdd);
	}

	@Override
	public ObservableWrapper<RespCheckCallPermissionBean> checkCallPermission(long uid,int isVideo){
		return HttpUtils.check_call_permission(uid, isVideo);
	}

	@Override
	public ObservableWrapper<List<BaseSingleMessage>> saveMessages(final String uid, final List<BaseSingleMessage> messages) {
		return ObservableWrapper.create((ObservableOnSubscribe<List<BaseSingleMessage>>) emitter -> {
			for (BaseSingleMessage chatMessage:messages) {
				boolean flag = ChatMessageManager.getInstance().addOrUpdateMessage(uid,chatMessage);
				// Unlike KeFuModel, an error is raised at the first failed save while the loop
				// keeps writing. The isDisposed check stops another error once the emitter reports
				// itself disposed.
				if(!flag && !emitter.isDisposed()){
					emitter.onError(new RxException(ResourceUtils.getString(R.string.save_message_fail)));
				}
			}
			emitter.onNext(messages);
			emitter.onComplete();
		});
	}

	@Override
	public BaseSingleMessage getDefriendNotice(String uid) {
		// A notice message (type 1) is built only for a uid that BlacklistManager lists as
		// blacklisted; any other uid gets null.
		if(BlacklistManager.INSTANCE.isBlackUser(uid)){
			return SingleMessageBuildHelper.buildNoticeMessage(uid,1);
		}
		return null;

	}

	@Override
	public BaseSingleMessage getCancelDefriendNotice(String uid) {
		return null;
	}

	/**
	 * Merges a sync response into the cache and creates the entity on first use. isFriend is
	 * always set to true and inBlackList to false, whatever the response says. The other fields
	 * are copied from uInfoBean.user or from the top level of the response, so uInfoBean.user must
	 * not be null.
	 */
	private void updateUserInfoByHttp(String uid,RespSyncOthers uInfoBean){
		if(userInfoEntity == null){
			userInfoEntity = new ChatUserInfoEntity();
		}
		userInfoEntity.uid = uid;
		userInfoEntity.nickname = uInfoBean.user.nickname;
		userInfoEntity.sex = uInfoBean.user.sex;
		userInfoEntity.isFriend = true ;
		userInfoEntity.inBlackList = false;
		userInfoEntity.face = uInfoBean.user.face;
		userInfoEntity.friendIsBlack = uInfoBean.friendIsBlack;
		userInfoEntity.constellation = uInfoBean.user.constellation;
		userInfoEntity.level = uInfoBean.user.level;
		userInfoEntity.followIntimacy = uInfoBean.followIntimacy;
		userInfoEntity.taskIntimacy = uInfoBean.taskIntimacy;
		userInfoEntity.intimacy = uInfoBean.intimacy;
		userInfoEntity.toll = uInfoBean.toll;
		userInfoEntity.leader = uInfoBean.leader;
		userInfoEntity.msgExpiredTime = uInfoBean.msgExpiredTime;
		userInfoEntity.imChatStint = uInfoBean.imChatStint;
	}
}
