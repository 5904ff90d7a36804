/*
 * Drives the my-info screen by subscribing to the model's own-page and other-user requests through
 * subscribeUiHttpRequest and reporting each outcome to the view. It also formats the fans/follow
 * unread count for display. Both requests send failures to the same view callback, getDataFail, so
 * the view cannot tell which request failed.
 */
package com.live.naicha.ui.biz.myinfo.presenter;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.helper.FansFollowManager;
import com.live.naicha.ui.biz.myinfo.contract.MyInfoContract;

public class MyInfoPresenter extends MyInfoContract.Presenter{
	@Override public void getMyInfoData() {
		model.getMyInfoPageData().subscribeUiHttpRequest(new RxCallbackSubscriber<MyZoneHomePageDataEntity>(){
			@Override public void onSuccess(MyZoneHomePageDataEntity myInfo) {
				// When a response arrives but reports failure, only a toast with its detail is
				// shown, and the view gets neither getDataSuc nor getDataFail.
				if(myInfo.httpRequestSuccess()){
					view.getDataSuc(myInfo);
				}else{
					myInfo.toastDetail(getContext());
				}
			}

			@Override public void onException(Throwable throwable) {
				super.onException(throwable);
				// An exception has no server message, so the view gets an empty string; onFailed
				// below passes the server's message instead.
				view.getDataFail("");
			}

			@Override public void onFailed(int code, String message) {
				super.onFailed(code, message);
				view.getDataFail(message);
			}
		});
	}

	@Override public void getOtherInfoData(String toUid) {
		model.getZoneOtherData(toUid).subscribeUiHttpRequest(new RxCallbackSubscriber<RespZonePersonalInfoEntityV1>(){
			@Override public void onSuccess(RespZonePersonalInfoEntityV1 myInfo) {
				if(myInfo.httpRequestSuccess()){
					view.getOtherDataSuc(myInfo);
				}else{
					myInfo.toastDetail(getContext());
				}
			}

			@Override public void onException(Throwable throwable) {
				super.onException(throwable);
				view.getDataFail("");
			}

			@Override public void onFailed(int code, String message) {
				super.onFailed(code, message);
				view.getDataFail(message);
			}
		});
	}

	@Override public void getFansFollowUnReadNum() {
		int unReadNum = FansFollowManager.getInstance().getFansFollowUnReadNum();
		String showNum = "";
		// A count of zero or less shows nothing, while a count of 5 becomes "+5";
		// setFansFollowUnReadNum below formats a pushed count the same way.
		if(unReadNum>0){
			showNum = "+"+unReadNum;
		}
		view.setFansFollowUnReadNum(showNum);
	}

	@Override public void setFansFollowUnReadNum(int unReadNumber) {
		String showNum = "";
		if(unReadNumber>0){
			showNum = "+"+unReadNumber;
		}
		view.setFansFollowUnReadNum(showNum);
	}
}
