/*
 * Presenter behind a settings screen that loads call prices, syncs switch states and sends setting
 * changes to the server, with results passed back to the view. onCreate registers for bus events,
 * then requests the call price table and the switch states (chat bottle, stranger messages, hidden
 * mode). The price response is cached in mPriceBean and later feeds setCallLivePriceSet. Picking a
 * price there calls setSingleLivePrice, which turns the server's rejection codes into dialogs
 * leading to verification, VIP or the rank list. settingBean, filled only by getSetData, decides
 * whether a not-verified rejection shows a wait toast instead of that dialog, and onDestroy
 * unregisters the bus events registered in onCreate.
 */
package com.live.naicha.ui.biz.settings.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.entity.eventbus.OnNetworkDetectScreenShotEvent;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.entity.net.RespSpeedSurveyBean;
import com.live.naicha.entity.net.SetUserHideBean;
import com.live.naicha.entity.net.ThirdAccountBindBean;
import com.live.naicha.entity.net.settings.RespMineConfig;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.fragment.VideoRankMainFragmentList;
import com.live.naicha.ui.biz.settings.contract.SettingContract;
import com.live.naicha.ui.biz.settings.fragment.RealVerifiedFirstFragment;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.widget.dialog.NetworkDetectDialog;
import com.live.naicha.ui.widget.dialog.NetworkDetectShotResultDialog;
import com.live.naicha.ui.widget.dialog.SingleLivePriceChooserDialog;
import com.live.naicha.ui.widget.dialog.VideoOrVoicePriceDialog;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CleanCacheUtil;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SettingPresenter extends SettingContract.Presenter {
	/**
	 * Rejection codes from setUserHide; for these two the server message goes to the view instead
	 * of being shown as a toast.
	 */
	public static final int NO_HIDE_VIP_ERROR_CODE = -40006;
	/**
	 * Sent to the server by setUserHide; OPEN_HIDE_SETTING is also compared with hideStatus in
	 * syncConfigStatus.
	 */
	public static final int CLOSE_HIDE_SETTING = 1;
	public static final int OPEN_HIDE_SETTING = 2;
	public static final int LEVEL_NO_ENOUGH_ERROR_CODE = -40003;
	/**
	 * Values for the type argument of setCallLivePriceSet: CALL_TYPE_VOICE picks the audio list,
	 * and any other value picks the video list.
	 */
	public static final int CALL_TYPE_VOICE = 1;
	public static final int CALL_TYPE_VIDEO = 2;

	private SingleLivePriceChooserDialog chooserDialog;
	/**
	 * Last successful price response; it stays null until requestPriceList succeeds, and while
	 * null setCallLivePriceSet returns without showing anything.
	 */
	private RespPrivateLivePricesEntity mPriceBean;
	/**
	 * Maps each video price to its pid, so a duplicate price keeps the pid of the later entry.
	 */
	private SparseArray<Integer> mPricIds = new SparseArray<>();
	private CustomDialog customDialog;
	/**
	 * Set only when getSetData succeeds; it is read when the server says the user is not verified.
	 */
	private RespSingleLiveSettingBean settingBean;

	/**
	 * Rejection codes that setSingleLivePrice answers with a dialog instead of a plain toast.
	 */
	public static final int NET_COED_STATE_NO_VERIFY = -3021;//未认证
	public static final int NET_COED_STATE_NO_VIP = -3022;//不是vip
	public static final int NET_COED_STATE_NOT_TOP50 = -3023;//不在榜单

	@Override
	public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		registerEvent();
		requestPriceList();
		syncConfigStatus();
	}

	public void requestPriceList() {
		model.getPriceList().subscribe(new RxCallbackSubscriber<RespPrivateLivePricesEntity>() {
			@Override
			public void onSuccess(RespPrivateLivePricesEntity respPriceBean) {

				// Only a successful response replaces the cache; on failure the earlier
				// mPriceBean, if any, stays in use.
				if (respPriceBean.httpRequestSuccess()) {
					mPriceBean = respPriceBean;
					// Entries are added to mPricIds without clearing it first, so a refresh
					// overwrites matching prices and keeps the pairs from earlier responses.
					initPriceIds(mPriceBean);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail));
				}
			}

			@Override
			public void onException(Throwable throwable) {
				super.onException(throwable);
				YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail));
			}

			@Override
			public void onFailed(int errorCode, String msg) {
				super.onFailed(errorCode, msg);
				YzToastUtils.show(msg);
			}
		}, new ErrorConsumer<Throwable>() {
			@Override
			public void errorDetail(String errLog) {
				YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail));
			}
		});
	}

	private void initPriceIds(RespPrivateLivePricesEntity mPriceBean) {
		// Only the video list is indexed here; audio prices never enter mPricIds.
		List<RespPrivateLivePricesEntity.VideolistBean> list = mPriceBean.getVideolist();
		int size = list.size();
		for (int i = 0; i < size; i++) {
			RespPrivateLivePricesEntity.VideolistBean videolistBean = list.get(i);
			// For example, a video entry with price 30 and pid 5 makes mPricIds.get(30) return 5.
			mPricIds.put(videolistBean.getPrice(), videolistBean.getPid());
		}
	}

	@Override
	public void bindThirdInfo(int openType, BaseView baseView) {
		// A second tap that comes too soon returns early, so only one toast is shown.
		if (ClickUtil.isFastDoubleClick()) {
			return;
		}
		// Only a toast is shown here; openType and baseView do not affect it.
		YzToastUtils.show(ResourceUtils.getString(R.string.bein_binding_third));
	}

	@Override
	public void getBindThirdAccountInfo() {
		HttpUtils.getBindThirdAccountInfo()
				.subscribeUiHttpRequest(
						new HttpRxCallbackSubscriber<ThirdAccountBindBean>() {
							@Override
							public void onSuccess(ThirdAccountBindBean bindBean) {
								// Needs response data and a non-empty account list; each bound
								// account is passed to the view once, with its type, avatar path
								// and nickname.
								if (bindBean.httpRequestHasData() && CollectionUtils.isNotEmpty(bindBean.getAccount())) {
									for (ThirdAccountBindBean.AccountBean accountBean : bindBean.getAccount()) {
										view.showBindingThird(
												accountBean.getOpenType(), accountBean.getFacePath(), accountBean.getNickname());
									}
								}
							}
						});
	}

	private void syncConfigStatus() {
		model.requestConfigStatus().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespMineConfig>() {
			@Override
			public void onSuccess(RespMineConfig respMineConfig) {
				if (respMineConfig.httpRequestHasData()) {
					// a virtualState of 0 means the chat bottle is on
					view.showChatBottleSwitch(respMineConfig.virtualState == 0);
					// Opposite polarity from virtualState: here 1 means on, matching the value
					// setStrangerMessageSwitch sends for open.
					view.showStrangerMessageSwitch(respMineConfig.strangerState == 1);
					// Hidden mode shows as on only when hideStatus is 2 (OPEN_HIDE_SETTING); 0 is
					// passed as the hide level because this response carries none.
					view.showHideSetState(respMineConfig.hideStatus == OPEN_HIDE_SETTING, respMineConfig.msg,
							respMineConfig.code, 0);
				} else {
					// If the config response has no data, the switches are left alone and only the
					// server's detail is shown as a toast.
					respMineConfig.toastDetail(getContext());
				}
			}
		});
	}

	@Override
	public void startClearCache() {
		// A null size means there is no cache to clear, so the else branch only shows a toast.
		if (CleanCacheUtil.getAllCashSize() != null) {
			view.showClearCacheProgress();
			CleanCacheUtil.deleteCache();
			// The progress indicator is hidden after a fixed 2-second delay, not when a completion
			// signal arrives.
			BaseApplication.commonHandler.postDelayed(() -> {
				view.hideClearCacheProgress();
				ToastUtils.show(ResourceUtils.getString(R.string.cache_already_clear));
			}, 2000);
		} else {
			ToastUtils.show(ResourceUtils.getString(R.string.not_available_cache));
		}
	}

	@Override
	public void requestSpeedSurvey() {
		// The subscription is added to manage so it is tracked with the presenter's other
		// requests.
		manage.add(
				model
						.requestSpeedSurvey()
						.subscribeUiHttpRequest(
								new HttpRxCallbackSubscriber<RespSpeedSurveyBean>() {
									@Override
									public void onSuccess(RespSpeedSurveyBean respSpeedSurveyBean) {
										if (respSpeedSurveyBean.httpRequestSuccess()) {
											// The dialog gets the two server URLs and the last CDN
											// from the survey response.
											NetworkDetectDialog dialog = new NetworkDetectDialog(view, respSpeedSurveyBean.getWsUrl(), respSpeedSurveyBean.getBsUrl(), respSpeedSurveyBean.getLastCdn());
											view.showDialog(dialog, DialogID.NETWORK_DETECT);
										} else {
											ToastUtils.show(ResourceUtils.getString(R.string.net_error));
										}
									}
								}));
	}

	@Override
	public void setCallLivePriceSet(int curPrice, int type) {
		// The dialog is built before the list is checked, but it is shown only when prices exist.
		VideoOrVoicePriceDialog videoOrVoicePriceDialog = new VideoOrVoicePriceDialog(view, getContext());
		ArrayList<RespPrivateLivePricesEntity.VideolistBean> priceList = new ArrayList<>();
		if (type == CALL_TYPE_VOICE) {
			// The chosen list is copied into a new ArrayList, so the dialog works with its own
			// list and not the cached one.
			if (mPriceBean != null&&mPriceBean.audiolist!=null) {
				priceList.addAll(mPriceBean.audiolist);
			}
		} else {
			if (mPriceBean != null&& mPriceBean.videolist!= null) {
				priceList.addAll(mPriceBean.videolist);
			}
		}
		// The list is empty when prices never loaded or the chosen list is null or empty; then
		// nothing is shown and no message appears.
		if (priceList.isEmpty()){
			return;
		}
		videoOrVoicePriceDialog.setPriceList(priceList);
		int size = priceList.size();
		// This preselects the current price: with prices 10, 20, 30 and curPrice 20 the index is
		// 1, and with no match the dialog keeps its default.
		for (int i = 0; i < size; i++) {
			if (curPrice == priceList.get(i).getPrice()) {
				videoOrVoicePriceDialog.setCurrentShowIndex(i);
				break;
			}
		}
		// The chosen entry goes straight to setSingleLivePrice.
		videoOrVoicePriceDialog.setSelectCallBack(bean -> {
			setSingleLivePrice(bean);
			return null;
		});
		view.showDialog(videoOrVoicePriceDialog, DialogID.VIDEO_OR_VOICE_PRICE_DIALOG);
	}

	public void setSingleLivePrice(RespPrivateLivePricesEntity.VideolistBean priceBean) {
		// Only the pid and pricetype of the chosen entry are sent.
		manage.add(HttpUtils.setSingleLivePrice(priceBean.getPid(), priceBean.getPricetype())
				.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
						if (baseBean.httpRequestSuccess()) {
							view.setSingleLivePriceSuccess(priceBean);
						} else if (baseBean.code == NET_COED_STATE_NO_VERIFY) {//未认证
							// When settings have loaded and videoAuthState is 1, a wait toast
							// replaces the verify dialog; before getSetData succeeds, settingBean
							// is null and the dialog shows.
							if (settingBean != null && settingBean.getResult().getVideoAuthState() == 1) {//待审核
								YzToastUtils.show(R.string.verifying_plz_wait);
								return;
							}
							view.showDialog(
									CustomDialogUtils.showWithOutTitleTwoBtnDialog(view.getBaseActivity(), s -> {
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
									}, s -> {
										// sex 0 opens the verification flow; any other value only
										// gets a toast.
										if (AccountInfoUtils.getCurrentUser().sex == 0) {
											view.startFragment(RealVerifiedFirstFragment.class);
										} else {
											ToastUtils.show(ResourceUtils.getString(R.string.female_verify_application));
										}
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
									}, baseBean.msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_verify)), DialogID.SET_CALL_PRICE_FAILED_DIALOG);
						} else if (baseBean.code == NET_COED_STATE_NO_VIP) {//不是vip
							view.showDialog(
									CustomDialogUtils.showWithOutTitleTwoBtnDialog(view.getBaseActivity(), s -> {
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
									}, s -> {
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
										view.startFragment(new FragmentIntent(NewVipFragment.class));
									}, baseBean.msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_open_vip)), DialogID.SET_CALL_PRICE_FAILED_DIALOG);

						} else if (baseBean.code == NET_COED_STATE_NOT_TOP50) {//不在榜单
							view.showDialog(
									CustomDialogUtils.showWithOutTitleTwoBtnDialog(view.getBaseActivity(), s -> {
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
									}, s -> {
										view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG);
										view.startFragment(VideoRankMainFragmentList.class);
										// After the rank list is opened, this screen is closed.
										view.finish();
									}, baseBean.msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_check)), DialogID.SET_CALL_PRICE_FAILED_DIALOG);

						} else {
							// Any other rejection code only shows the server's detail as a toast.
							baseBean.toastDetail(getContext());
						}
					}

					@Override
					public void onFailed(Throwable e) {
						super.onFailed(e);
						// A thrown error reports an empty message to the view.
						view.setSingleLivePriceFailed("");
					}
				}));
	}

	/**
	 * 获取设置的数据
	 */
	@Override
	public void getSetData(Activity activity) {

		// The loading dialog is built from the Application and made non-cancelable, so only the
		// callbacks below dismiss it.
		customDialog = CustomDialogUtils.showCommonLoadingDialog(activity.getApplication(), ResourceUtils.getString(R.string.getting_data));
		customDialog.setCancelable(false);
		customDialog.show();
		model.getSingleLiveSetting().
				compose(RxSchedulers.<RespSingleLiveSettingBean>io_main())
				.subscribe(new RxCallbackSubscriber<RespSingleLiveSettingBean>() {
					@Override
					public void onSuccess(RespSingleLiveSettingBean bean) {
						view.getSetDataSuc(bean);
						// Kept so setSingleLivePrice can check the video verification state later.
						settingBean = bean;
						customDialog.dismiss();
					}

					@Override
					public void onException(Throwable throwable) {
						// This handler and onFailed only report the failure; the dialog is
						// dismissed in onSuccess, onComplete and errorDetail.
						view.getSetDataFail(ResourceUtils.getString(R.string.get_data_fail));
					}

					@Override
					public void onFailed(int code, String errStr) {
						view.getSetDataFail(errStr);
					}


					@Override
					public void onComplete() {
						super.onComplete();
						customDialog.dismiss();

					}
				}, new ErrorConsumer<Throwable>() {
					@Override
					public void errorDetail(String errLog) {
						view.getSetDataFail(ResourceUtils.getString(R.string.get_data_fail));
						customDialog.dismiss();
					}
				});
	}

	@Override
	public void setSingleLiveSwitch(int state) {
		HttpUtils.setSingleLiveSwitch(state)
				.compose(RxSchedulers.<BaseBean>io_main())
				.subscribe(new RxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
						// The view gets the state that was requested, not a value from the
						// response, and the response code is not checked.
						view.setSingleLiveSwitchSuccess(state);

					}

					@Override
					public void onFailed(int errorCode, String msg) {
						super.onFailed(errorCode, msg);
						view.setSingleLiveSwitchFailed(msg);
					}
				}, new ErrorConsumer<Throwable>() {
					// This consumer is empty, so errors that reach it are not shown.
					@Override
					public void errorDetail(String errLog) {

					}
				});
	}

	@Override
	public void setChatBottle(boolean open) {
		view.showLoading();
		// Open sends 0 and closed sends 1, the same polarity syncConfigStatus reads from
		// virtualState.
		model.requestSetChatBottle(open ? 0 : 1).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onComplete() {
				super.onComplete();
				// The loading indicator shown at the start is hidden on completion, whatever the
				// result.
				view.hideLoading();
			}

			@Override
			public void onSuccess(BaseBean baseBean) {
				if (baseBean.httpRequestSuccess()) {
					view.showChatBottleSwitch(open);
				} else {
					baseBean.toastDetail(getContext());
				}
			}
		});
	}

	@Override
	public void setStrangerMessageSwitch(boolean open) {
		// Open sends 1 and closed sends 0.
		model.requestSetStrangerMessage(open ? 1 : 0).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
				if (baseBean.httpRequestSuccess()) {
					view.showStrangerMessageSwitch(open);
				} else {
					baseBean.toastDetail(getContext());
				}
			}

			@Override
			public void onComplete() {
				super.onComplete();
				view.hideLoading();
			}
		});
	}

	@Override
	public void setUserHide(boolean open) {
		manage.add(model
				.setUserHide(open ? OPEN_HIDE_SETTING : CLOSE_HIDE_SETTING)
				.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<SetUserHideBean>() {
					@Override
					public void onSuccess(SetUserHideBean baseBean) {
						if (baseBean.httpRequestSuccess()) {
							// On success the view gets an empty message and the hide level from
							// the server.
							view.showHideSetState(open, "", baseBean.code, baseBean.getHideLevel());
						} else if (baseBean.code == NO_HIDE_VIP_ERROR_CODE
								|| baseBean.code == LEVEL_NO_ENOUGH_ERROR_CODE) {
							// 开通VIP彈框提示
							view.showHideSetState(
									open, baseBean.msg, baseBean.code, baseBean.getHideLevel());
						} else {
							baseBean.toastDetail(getContext());
						}
					}
				}));
	}


	@Subscribe
	public void onEvent(EditInfoEvent event) {
		// Only edit events of type 14 refresh the price list; the cache and mPricIds are refilled
		// on success.
		if (event.type == 14) {
			LogUtils.i("SettingPresenter---->refresh price list");
			requestPriceList();
		}
	}

	@Subscribe
	public void onEvent(OnNetworkDetectScreenShotEvent event) {
		// A null event or an empty file path is ignored.
		if (event != null && !TextUtils.isEmpty(event.getFilePath())) {
			NetworkDetectShotResultDialog dialog = new NetworkDetectShotResultDialog(view, event.getFilePath());
			view.showDialog(dialog, DialogID.NETWORK_DETECT_RESULT);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This matches the registerEvent call in onCreate, so bus events stop when the presenter
		// is destroyed.
		unregisterEvent();
	}
}
