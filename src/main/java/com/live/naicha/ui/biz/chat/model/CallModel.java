/*
 * Stateless model for voice and video calls. Each method passes its arguments to one HttpUtils
 * request and returns that request's ObservableWrapper unchanged, so scheduling and subscription
 * are left to the caller.
 */
package com.live.naicha.ui.biz.chat.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespAnswerCallBean;
import com.live.naicha.entity.net.RespEndCallBean;
import com.live.naicha.entity.net.RespRecevierEndCallBean;
import com.live.naicha.entity.net.RespSenderEndCallBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.contract.CallContract;

public class CallModel implements CallContract.Model {

	@Override
	public ObservableWrapper<RespEndCallBean> endCall(long callId, long receiverUid, int timeLong, int callType,
			String content, long giftId) {
		return HttpUtils.endCall(callId, receiverUid, timeLong, callType, content, giftId);
	}

	@Override
	public ObservableWrapper<RespAnswerCallBean> answerCall(String content) {
		return HttpUtils.answerCall(content);
	}

	@Override
	public ObservableWrapper<RespSenderEndCallBean> senderEndCall(long callId, String reason) {
		return HttpUtils.senderEndCall(callId, reason);
	}

	@Override
	public ObservableWrapper<RespRecevierEndCallBean> recevierEndCall(long callId, String reason) {
		return HttpUtils.recevierEndCall(callId, reason);
	}

	/**
	 * Following here goes through HttpUtils.followRoom with the given uid.
	 */
	@Override
	public ObservableWrapper<BaseBean> careAbout(int uid) {
		return HttpUtils.followRoom(uid);
	}

	/**
	 * Sends the notice content as is; the response is only a BaseBean.
	 */
	@Override
	public ObservableWrapper<BaseBean> reportCallNotice(String content){
		return HttpUtils.requestReportCallNotice(content);
	}

}
