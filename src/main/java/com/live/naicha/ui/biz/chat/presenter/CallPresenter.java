/*
 * Runs the call screen: it rings and vibrates before a call, sends answer, end and follow requests
 * through the model, and passes call-engine and command-message callbacks on to the view. The peer
 * uid is read once in onCreate and is then used for refusal, mode-switch commands, the setup
 * message and the name card. The ring state in mp and isPlay is created by preCall and is released
 * by stopRing. Cancel, refuse, allow and destroy all call stopRing. registerEvent in onCreate and
 * unregisterEvent in onDestroy bound the time in which onEvent can receive gift updates.
 */
package com.live.naicha.ui.biz.chat.presenter;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.common.event.bus.EventBus;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.AnswerCallSuccessEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.eventbus.CallGiftUpdateEvent;
import com.live.naicha.entity.net.RespAnswerCallBean;
import com.live.naicha.entity.net.RespCallConsumeBean;
import com.live.naicha.entity.net.RespEndCallBean;
import com.live.naicha.entity.net.RespSenderEndCallBean;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.contract.CallContract;
import com.live.naicha.ui.biz.chat.viewmodel.CallConnectListener;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.chat.viewmodel.MessageDataBeanUtils;
import com.live.naicha.ui.widget.dialog.SingleLiveCommentActivity;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CallPresenter extends CallContract.Presenter implements MessageRecevieUtil.MessageRecevieListener
       ,CallConnectListener{

	/**
	 * Ringtone player, created in preCall and released and set to null by stopRing.
	 */
	public MediaPlayer mp;
	/**
	 * Peer uid for this call, taken from the extras or, failing that, from the saved state.
	 */
	public String mUid;
	public String face;

	/**
	 * Set true only after mp.start returns, so stopRing leaves alone a player whose start threw.
	 */
	private boolean isPlay = false;

	private ChatUserInfoEntity userInfoEntity;
	
	/**
	 * Set by onEvent when a CallGiftUpdateEvent asks for an update.
	 */
	private boolean isGiftNeedUpdate = false;

	@Override
	public void onCreate(Bundle extras, Bundle savedInstanceState) {
		super.onCreate(extras, savedInstanceState);
		// Registered first so onEvent can receive events; onDestroy unregisters after
		// super.onDestroy.
		registerEvent();
		if (extras != null){
			mUid = extras.getString("uid");

		}

		// The saved state is read only when the extras gave no uid, so the extras win when both
		// hold one.
		if (StringUtils.isEmpty(mUid)){
			if (savedInstanceState != null){
				mUid =  savedInstanceState.getString("uid");
			}
		}
	}

	@Override
	public void onDestroy() {
		// Releases any ringtone and vibration that is still running so they do not outlive the
		// screen.
		stopRing();
		super.onDestroy();
		unregisterEvent();
	}

	@Override
	public void preCall(boolean isCall) {
		// An IllegalStateException is only printed; if the player throws, the callee vibration and
		// the notice report below are skipped as well.
		try {
			mp = MediaPlayer.create(getContext(), R.raw.sound_ring);
			mp.setLooping(true);
			mp.start();
			isPlay = true;
			// Only the receiving side (isCall false) vibrates and reports the call notice for
			// view.getPreid(); the response is ignored and the subscription is kept in manage.
			if(!isCall){
				//被调用的震动方法
				SystemTool.doVibrate(BaseApplication.getAppContext(), true);
				manage.add(model.reportCallNotice(view.getPreid()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
					}
				}));
			}

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void callVideoItem(String itemEvent,String isStartCall,String uid,String preid,boolean mAvailable) {

	}

	public void callVoiceItem(String itemEvent,String isStartCall,String uid,String preid,boolean mAvailable) {

	}

	@Override
	public void closeSpeakerOn() {
		CallHelper.getInstance().setVideoTypeMicrophoneState(false);
	}

	@Override
	public void openSpeakerOn() {
		CallHelper.getInstance().setVideoTypeMicrophoneState(true);
	}


	@Override
	public  void endCall(final long uid, final long orderId, final int callType, final int callTime, final  String preid ,final long fromuid) {
		// The response is handled only when it is non-null: codes 1, -3006 and -3005 are only
		// logged, and any other code shows the bean's own detail toast.
		model.endCall(uid, orderId, callType, callTime,preid,fromuid).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespEndCallBean>() {
			@Override
			public void onSuccess(RespEndCallBean bean) {

				if (bean != null){
					switch (bean.code){
						case 1:
							LogUtils.debug("endCall發送成功");
							break;
						case -3006:
							LogUtils.debug("通话已结束");
							break;
						case -3005:
							LogUtils.debug("订单已不存在");
							break;
						default:
							bean.toastDetail(getContext());
							break;
					}
					
					// Runs after the switch whatever the code was: when the current account equals
					// the bean's fromUid and videoCommentSwitch is 1, it fetches the sender end
					// info, which may open the comment screen.
					if (StringUtils.equals(AccountInfoUtils.getCurrentUid(), ""+bean.getFromUid())){
						if (UserConfigHelper.getInstance().getConfig().videoCommentSwitch == 1) {
							getSenderEndInfo(uid, preid);
						}
					}
				}
			}

			@Override
			public void onFailed(Throwable e) {
				super.onFailed(e);
				// A network failure only shows the not-connected toast; the end request is not
				// retried.
				YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
			}
		});
	}

	/**
	 * Asks the server with the peer uid and the call id (endCall passes its preid here). It opens
	 * SingleLiveCommentActivity for that id only when isAllow is 1; failures get the subscriber's
	 * default handling.
	 */
	private void getSenderEndInfo(long uid,String callId){
		model.senderEndCall(uid,callId).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespSenderEndCallBean>() {
			@Override
			public void onSuccess(RespSenderEndCallBean bean) {
				if (bean != null){
					if (bean.getIsAllow() == 1){
						SingleLiveCommentActivity.start(getContext(),callId,true,0L,0L);
					}
				}
			}
		});
	}

	//接受请求
	@Override
	public void answerCall(final  String preid) {
		// The view moves to its connecting state before the request is sent, so it changes even if
		// the request later fails.
		view.setPreConnectingView();
		model.answerCall(preid).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespAnswerCallBean>() {
			@Override
			public void onSuccess(RespAnswerCallBean bean) {
				if (bean != null){
					switch (bean.code){
						case 1:
							// On success it stores the free time and the price for the current
							// mode, taking the video price for "video" and the audio price for
							// "voice"; the price is left as it was when chatWith is null.
							CallHelper.getInstance().setFreeTime(bean.getFreeTime());
							if (CallHelper.getInstance().getCallType().equals("video")){
								if (bean.getChatWith() != null)
									CallHelper.getInstance().setCallPrice(bean.getChatWith().getVideoPrice());
							}else if (CallHelper.getInstance().getCallType().equals("voice")){
								if (bean.getChatWith() != null)
									CallHelper.getInstance().setCallPrice( bean.getChatWith().getAudioPrice());	
							}
							view.allowAnswerCall();
							//你接受了通话所以你要显示你的聊天
							if (CallHelper.getInstance().getCallType().equals("video") &&
									bean.getChatWith() != null && bean.getChatWith().getVideoAuthState() == 0
									&&	StringUtils.equals(CallHelper.getInstance().getCallStartType(),"1")){	
								CallUtils.setVideoOfficialsetupMessage(mUid,AccountInfoUtils.getCurrentUser().sex);									
							}
							if(CallHelper.getInstance().getCallType().equals("voice") &&
									bean.getChatWith() != null && bean.getChatWith().getVideoAuthState() == 0
									&&	StringUtils.equals(CallHelper.getInstance().getCallStartType(),"1"))	{
								CallUtils.setVideoOfficialsetupMessage(mUid,AccountInfoUtils.getCurrentUser().sex);
								
							}
							
							// Posted after the price and view updates; hangUpVideoCall posts the
							// same event type with 1.
							EventBus.get().post(new AnswerCallSuccessEvent(0));
							break;
						// -3007 and -3005 are dropped without notice; -3006 sends command 17 to
						// the target and cancels the call locally with type 3.
						case -3007:
							break;
						case -3005:
							break;
						case -3006:
							CallUtils.sendCmdMessage(17,CallHelper.getInstance().getTargetUid());
							CallHelper.getInstance().inNormalCancleCallByTarget(3);
							break;
						default:
							bean.toastDetail(getContext());
							break;
					}
				}
			}

			@Override
			public void onFailed(Throwable e) {
				super.onFailed(e);
				YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
			}
		});
	}


	//挂断视频通话
	@Override
	public  void hangUpVideoCall(int errorType) {
		CallUtils.hangUpVideoCall(errorType);
		// Posted after CallUtils has hung up, so listeners see the event once the hang-up has been
		// issued.
		EventBus.get().post(new AnswerCallSuccessEvent(1));
	}


	@Override
	public void cancleCall(int cancleType, int callPayType) {
		CallUtils.cancleCall(cancleType,callPayType);
		// The ring is stopped after the cancel has been sent, whatever cancel type was given.
		stopRing();
	}


	//切换摄像头
	@Override
	public void changeCamera() {
		CallHelper.getInstance().switchCamera();
	}

	//拒绝请求
	@Override
	public void refuseCall() {
		stopRing();
		// The ring stops before the refusal is sent to mUid.
		CallUtils.refuseCall(mUid);	
	}
	//允许通话
	@Override
	public void allowAnswerCall() {
		stopRing();
		CallUtils.answerCall();
		
	}

	//静音
	@Override
	public void toBeQuiet(boolean beQuiet) {
		CallHelper.getInstance().muteLocalAudioStream(beQuiet);
	}

	//在通话中切换通话
	@Override
	public void changeVoiceCall(boolean beVoice) {
		if (beVoice){//变成语音
			// Only a command is sent to mUid here, 18 for voice and 19 for video; nothing local
			// changes in this method.
			CallUtils.sendCmdMessage(18,mUid);
		}else{//变成视频
			CallUtils.sendCmdMessage(19,mUid);
		}
	}

	//免提
	@Override
	public void handsFree(boolean beHandsFree) {
		CallHelper.getInstance().setDefaultAudioRouteToSpeakerPhone(beHandsFree);
	}

	
	//停止响铃
	public void stopRing() {
		try {
			// Does nothing unless mp exists and isPlay is set, so repeated calls from cancel,
			// refuse, allow and destroy release the player only once. isPlay is cleared before
			// stop, so if stop or release throws, later calls skip it.
			if (mp != null && isPlay) {
				SystemTool.stopVibrate();//停止震动
				isPlay = false;
				mp.stop();
				mp.release();
				mp = null;
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void sendIsLivingMessageCall() {
		CallUtils.sendIsLivingMessageCall(view,mUid);	
	}



	@Override
	public void onCmdMessageReceived(List<MessageDataBeanUtils.CMDMessageDataBean> beans) {
		// cmd_type is passed to the view as the same string, but only if it parses as an int: "17"
		// passes, while "abc" is printed and skipped.
		for (MessageDataBeanUtils.CMDMessageDataBean dataBean : beans){

			String action = (String) dataBean.getData().get("cmd_type");
			//命令类型必须是数字
			try {
				Integer.parseInt(action);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				continue;
			}
			view.onReceiveNotifyMsg(action);
		}
	}

	@Override
	public void onMessageRead(List<MessageDataBeanUtils.CMDMessageDataBean> msgList) {

	}
	/* 
	-----------------下方的方法用来处理声网回调
	 */
	//远端用户加入当前频道回调
	@Override
	public void onUserJoined(int uid, int elapsed) {
		// Most callbacks from here to joinChannelFail hand their arguments straight to the view;
		// the presenter keeps no state from them.
		view.onUserJoined(uid,elapsed);
	}
	@Override
	public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
		view.onJoinChannelSuccess(channel,uid,elapsed);
	}
	@Override
	public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
		view.onFirstRemoteVideoDecoded(uid,width,height,elapsed);
	}
	@Override
	public void onUserEnableVideo(int uid, boolean enabled) {
		view.onUserEnableVideo(uid,enabled);
	}
	//远端用户或主播离开当前频道回调
	@Override
	public void onUserOffline(int uid, int reason) {
		view.onUserOffline(uid,reason);
	}

	@Override
	public void onLeaveChannel() {
		view.onLeaveChannel();
	}

	//拒绝连线
	@Override
	public void toBeReject(int uid) {
		view.toBeReject(uid);
	}
	//通话取消
	@Override
	public void toBeCancle(int channelName) {
		view.toBeCancle(channelName);
	}
	//直播中取消通话(直播发起的别人取消通话)
	@Override
	public void livingToCancleCall(int uid) {
		view.livingToCancleCall(uid);
	}
	//有人在给我发起通话
	@Override
	public void toBeCalling(int channelName) {
		view.toBeCalling(channelName);
	}

	@Override
	public void toCameraUsing(int channelName) {
		view.toCameraUsing(channelName);
	}

	//发起通话时你被占用不能和他发起通话
	@Override
	public void toCameraUsing_otherCall(int channelName) {
		view.toCameraUsing_otherCall(channelName);
	}

	@Override
	public void requestCallConsume(RespCallConsumeBean coumseBean,final int callPrice) {
		// checkPay 0 reports too few diamonds and 1 reports enough; any other value makes no view
		// call, and callPrice is not consulted.
		if (coumseBean.getCheckPay() == 0){//不够支付
			view.notEnoughDiamondToPay();
		}else if (1 == coumseBean.getCheckPay()){
			view.enoughDiamondToPay();
		}
	}

	@Override
	public void overTimeToPay(final int callType) {
		view.overTimeToPay(callType);
	}

	@Override
	public void targetAnswerCall() {
		view.targetAnswerCall();
	}

	@Override
	public void targetHangUPCall(int flag) {
		view.targetHangUPCall(flag);
	}

	// 用户掉线的情况下挂断
	@Override
	public void targetHangUpCallByInnormal(int flag) {
		view.targetHangUpCallByInnormal(flag);
	}

	@Override
	public void voiceChangeToVideo() {
		view.voiceChangeToVideo();
	}

	@Override
	public void videoChangeToVoice() {
		view.videoChangeToVoice();
	}

	@Override
	public void CountDownDiamondNotEnough() {
		view.CountDownDiamondNotEnough();
	}

	//加入频道失败
	@Override
	public void joinChannelFail() {
		view.joinChannelFail();
	}

	@Override
	public void requestRoomInfoAndShowNameCard(int uid){
		// uid is passed as both arguments. Success, onFailed and the error consumer each dismiss
		// the loading dialog; on success the card is shown with mUid converted by
		// StringUtils.toInt.
		Disposable disposable = HttpUtils.getRoomUserInfo(uid,uid).
				subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespUserInformationCard>() {
			@Override
			public void onSuccess(RespUserInformationCard respUserInformationCard) {
				view.cancelDialog(DialogID.LOADING);
				view.showRoomUserInformationCard(respUserInformationCard,false,StringUtils.toInt(mUid),0,false,true);
			}

			@Override
			public void onFailed(Throwable throwable) {
				super.onFailed(throwable);
				view.cancelDialog(DialogID.LOADING);
			}
		}, new ErrorConsumer<Throwable>() {
			@Override
			public void errorDetail(String error) {
				view.cancelDialog(DialogID.LOADING);
			}
		});
		// The dialog is shown after subscribing because it takes the disposable, which is also
		// kept in manage.
		view.showDialog(CustomDialogUtils.showCommonLoadingDialog(view.getContext()),DialogID.LOADING,disposable);
		manage.add(disposable);
	}

	@Override
	public void careAbout(final int uid) {
		model.careAbout(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
				// A response counts as success only through httpRequestSuccess: then the view gets
				// the uid as a string and a toast is shown; otherwise the bean's detail toast is
				// shown.
				if (baseBean.httpRequestSuccess()){
					view.careSuc(uid+"");
					YzToastUtils.show(R.string.flow_suc);
				}else{
					baseBean.toastDetail(getContext());
				}
			}

			@Override
			public void onFailed(Throwable e) {
				super.onFailed(e);
				YzToastUtils.showNetWorkError();
			}
		});
	}

	@Override
	public void showGetProfit(int flag,int profitType) {
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Any loading indicator is hidden when the screen pauses.
		view.hideLoading();
	}

	@Subscribe
	public void onEvent(CallGiftUpdateEvent event)
	{
		// Null events and events with isNeedUpdate false are ignored; otherwise the flag is set
		// and loading is hidden.
		if(null != event && event.isNeedUpdate)
		{
			isGiftNeedUpdate = true;
			view.hideLoading();
		}
	}
}
