/*
 * Implements the app-wide provider interface that other modules use to reach this app's screens,
 * dialogs, calls and stores without depending on them directly. Most methods forward to a single
 * helper, screen or manager. A few carry more logic. Blocking and unblocking go through a
 * confirmation dialog and an HTTP request, then update the local blacklist and post an event.
 * Push-notification targets that arrive with the main fragment are opened after a delay behind a
 * loading dialog, and only the latest pending jump is kept. Changing the language resets cached
 * locale data and restarts the app.
 */
package com.live.naicha;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.common.lib_web_style.WebViewBeanFirstRecharge;
import com.common.newers.NewerTipsUtils;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.common.AlbumPreviewEntity;
import com.ixtevo.entity.common.IModifyNickName;
import com.ixtevo.entity.eventbus.BlackEvent;
import com.ixtevo.entity.main.RespStartPageBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.webview.WebViewBeanAllIntent;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.UserBean;
import com.ixtevo.entity.zone.ZoneHomeDataEntity;
import com.ixtevo.gembox.widget.GemBoxSecondPageDialogFragment;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.net.CommonHotDataGetter;
import com.ixtevo.post.fragment.PostDynamicsFragment;
import com.ixtevo.post.fragment.PostPhotosOrVideosFragment;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.span.BidiFormatterHelper;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.DynamicMessageManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.fcm.FCMHelper;
import com.live.naicha.helper.AppIntentHelper;
import com.live.naicha.helper.BindingAccountHelper;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.FireflyWithdrawHelper;
import com.live.naicha.helper.GeTuiHelper;
import com.live.naicha.helper.GiftDownLoadTimeUtils;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.helper.live.room.FirstRechargeHelper;
import com.live.naicha.helper.live.room.SendGiftGuideHelper;
import com.live.naicha.service.CallService;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.biz.album.fragment.AlbumPreviewActivity;
import com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity;
import com.live.naicha.ui.biz.backpack.BackPackFragment;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.dew.fragment.DewRecordingFragment;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;
import com.live.naicha.ui.biz.myinfo.fragment.FriendFragment;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.photo.activity.CropActivity;
import com.live.naicha.ui.biz.ranklist.fragment.ZoneYingHuoRankFragment;
import com.live.naicha.ui.biz.settings.fragment.RealVerifiedFirstFragment;
import com.live.naicha.ui.biz.vip.dialog.BuyVipDialog;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.biz.webview.MultipleWebViewFragment;
import com.live.naicha.ui.biz.zone.fragment.ReportFragment;
import com.live.naicha.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.live.naicha.ui.biz.zone.fragment.ZoneFenSiListFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.NewZuojiaFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.live.naicha.ui.widget.dialog.DailySignDialog;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.CheckIfNeedJumpRoomCallBack;
import com.ixnetor.common.entity.BuyCallBack;
import com.ixnetor.common.entity.dynamic.MomentMessageBean;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.entity.web.WebViewBeanSendKfMessage;
import com.ixnetor.common.helper.HttpUtils;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.helper.NotificationSettingsDialogHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.widget.dialog.EditCallBack;
import com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

/**
 * Registered with ARouter under the provider path, so callers obtain this object by route lookup
 * through IProviderApp instead of constructing it.
 */
@Route(path = ProviderConstant.APP_PROVIDER)
public class AppProvider implements IProviderApp {
	/**
	 * Set only by init(). It is read by pullWeChat() and by the server-error toast in black(), so
	 * init() must run before either of those is used.
	 */
	private Context				context;
	/**
	 * Holds the last delayed push-navigation task so a newer one can remove it from the shared
	 * handler before it runs.
	 */
	private FCMRunnable mFCMRunnable;

	@Override
	public void init(Context context) {
		this.context = context;
	}

	@Override
	public void showVipBuyDialog(BaseView view, BuyCallBack buyCallBack) {
		// The dialog is created with a bottom-slide animation style. The callback is attached
		// before the dialog is shown, so a purchase made in it can report back.
		BuyVipDialog dialog = BuyVipDialog.newInstance(view, R.style.animation_from_bottom_dialog);
		dialog.setBuyCallBack(buyCallBack);
		view.showDialog(dialog, DialogID.BUY_VIP_PRICE_DIALOG);
	}

	@Override
	public boolean appIntent(BaseView view, int num, Object obj) {
		// Returns the helper's own result, which tells the caller whether the numbered intent was
		// handled.
		return AppIntentHelper.getInstance().intent(view, num, obj);
	}

	@Override
	public void startVipDetailFragmentForLevel(BaseView view, int viplevel) {
		FragmentIntent fragmentIntent = new FragmentIntent(NewVipFragment.class);
		// The target screen reads the requested VIP level from the "level" extra.
		fragmentIntent.putInt("level", viplevel);
		view.startFragment(fragmentIntent);
	}

	@Override
	public void goNotificationFragment(BaseView baseView) {
		// Shows the notification-settings prompt for new moment messages only when the helper
		// decides it is needed.
		new NotificationSettingsDialogHelper(baseView).showNotificationSettingDialogIfNeed(NotificationSettingsDialogHelper.MomentNotificationDialogType.MOMENT_NEW_MESSAGE);
	}

	@Override
	public IModifyNickName modifyNickName(int sex, BaseView basePage, int type, String pwd, EditCallBack callback) {
		ModifyNickNameDialog dialog = new ModifyNickNameDialog(sex, basePage, type, pwd, callback);
		basePage.showDialog(dialog, DialogID.MODIFY_ZONE_NICKNAME_DIALOG);
		// The dialog is returned as IModifyNickName so the caller can keep working with it after
		// it is shown.
		return dialog;
	}

	@Override
	public void requestBuy(BaseView view, String presentId, WebViewBeanFirstRecharge webViewBeanFirstRecharge) {
		FirstRechargeHelper.INSTANCE.doRecharge(view, presentId, webViewBeanFirstRecharge);
	}

	@Override
	public void startIntimacyFragment(BaseView baseView) {
		baseView.startFragment(FriendFragment.class);
	}

	@Override
	public void exit(BaseView baseView) {
		// The page argument is not used. Logout goes through YzUtils with true.
		YzUtils.exitLogin(true);
	}

	@Override
	public void startTaskFragment(BaseView baseView) {
		baseView.startFragment(TaskFragment.class);
	}

	@Override
	public int getUnreadFriendCount() {
		return RecentManger.INSTANCE.getUnreadFriendCount();
	}

	@Override
	public void pullWeChat() {
		// Uses the context stored by init(), not a page context.
		FireflyWithdrawHelper.getInstance().startWeixin(context);
	}

	@Override
	public CustomDialog getBeGuardianInfoDialog(BaseView view, String contentTitle) {
		return new BeGuardianInfoDialog(view, contentTitle);
	}

	@Override
	public void startAlbumPreviewActivityForResult(BaseView view, AlbumPreviewEntity albumPreviewEntity, int index, int position, boolean showElligible,
												   int requestCode) {
		AlbumPreviewActivity.startFragment(view, albumPreviewEntity, index, position, showElligible, requestCode);
	}

	@Override
	public boolean isCallingVChat() {
		// Any non-zero service state counts as an active call; only 0 means idle.
		return (CallService.getServiceState() != 0);
	}

	@Override
	public FragmentIntent getBagGiftRecorderFragmentIntent() {
		return new FragmentIntent(BackPackFragment.class);
	}

	@Override
	public boolean isFcmGoRoom() {
		return FCMHelper.getInstance().isGoRoom();
	}

	@Override
	public int getLiveState() {
		return BaseLivePresentImpl.getLiveState();
	}

	@Override
	public boolean hasWatching() {
		return BusinessHelper.getInstance().hasWatching();
	}

	@Override
	public void webSendKfMessage(WebViewBeanSendKfMessage webViewBeanSendKfMessage) {
		// Builds a text message with the fixed id "1000" and the web page's content, then records
		// it in the recent-conversation list so it appears as a chat entry.
		SingleTextMessage singleMessage = SingleMessageBuildHelper.buildTextMessage("1000", webViewBeanSendKfMessage.getMessageData().getContent());
		RecentManger.INSTANCE.recentByMessageBean(true, true, singleMessage, false);
	}

	@Override
	public ObservableWrapper<RespSyncMe> syncMyInfo() {
		return SyncInfoUtils.syncMyInfo();
	}

	@Override
	public void addBlackUser(BaseView view, UserBean userBean, BlackCallback callback) {
		// Blocking always asks for confirmation first. The request is sent only when the user
		// confirms in showBlockDialog.
		showBlockDialog(view, userBean.getUid(), userBean.getFace(), userBean.getNickname(), true, callback);
	}

	@Override
	public void cancelBlack(String uid, BlackCallback callback) {
		// Unblocking skips the dialog and sends the request directly. Face and nickname are null
		// here, and black() reads them only when blocking.
		black(uid, null, null, false, callback);
	}

	@Override
	public ArrayList<UserBean> getAllBlackUser() {
		return BlacklistManager.INSTANCE.getAllBlackUser();
	}

	@Override
	public void goCustomService(BaseView baseView, String faq_id, String node_tags, String track_id, String from) {
		KeFuFragment.start(baseView, faq_id, node_tags, track_id, from);
	}

	@Override
	public boolean isGooglePlayAvailable(Context context) {
		// The check always uses the application context; the context argument is not passed on.
		return GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext());
	}

	@Override
	public void onMainFragmentCreate(BaseView baseView, Bundle savedInstanceState) {
		// Logs the main-screen event, starts the background service with the start action, and
		// tags analytics with the current uid before logging the login, so the login event is
		// attributed to that user.
		TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "ANDROID_USER_MAIN");
		// 启动服务
		Intent serviceIntent = new Intent(BaseApplication.getAppContext(), YzService.class);
		serviceIntent.setAction("com.live.peach.service.SERVICE_START");
		baseView.getBaseActivity().startService(serviceIntent);

		AnalyticsManager.getInstance().setUid(AccountInfoUtils.getCurrentUid());
		AnalyticsManager.getInstance().logLogin();

		// 提示绑定账号
		BindingAccountHelper.newInstance(baseView.getContext()).showBindingAccountDialog();

		// Push data is read from the fragment intent only when Google Play is available and the
		// intent exists. Otherwise no pending notification jump is processed on creation.
		if (GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext())
				&& baseView.getFragment().getIntent() != null) {
			Bundle fcmInfoBundle = baseView.getFragment().getIntent().getBundle("fcminfo");
			processFCMTarget(fcmInfoBundle, 1000L, baseView);
		}
		// The GeTui client id is requested last, after the push-notification handling has been
		// scheduled.
		GeTuiHelper.INSTANCE.requestSendGeTuiCid();
	}

	@Override
	public void onMainFragmentNewIntent(BaseView baseView, Bundle savedInstanceState) {
		// Without an intent there is nothing to read push data from.
		if (baseView.getFragment().getIntent() == null) {
			return;
		}
		// Returns early only when Google Play is unavailable and the saved state has no "fcminfo"
		// entry. If either condition fails, the intent's bundle is processed.
		if (!GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext()) && savedInstanceState.get("fcminfo") == null) {
			return;
		}

		Bundle fcmInfoBundle = baseView.getFragment().getIntent().getBundle("fcminfo");
		processFCMTarget(fcmInfoBundle, 1000L, baseView);
	}

	/**
	 * Runs one delayed push-notification jump. It opens the target screen and then closes the
	 * loading dialog that processFCMTarget showed before posting it.
	 */
	private class FCMRunnable implements Runnable {
		private Bundle		extras;
		private BaseView	baseView;

		public FCMRunnable(Bundle extras, BaseView baseView) {
			this.extras = extras;
			this.baseView = baseView;
		}

		@Override
		public void run() {
			FCMHelper.getInstance().toTargetFragment(extras, baseView);
			// The loading dialog is closed after navigation, so it covers the whole delay plus the
			// jump itself.
			baseView.cancelDialog(DialogID.LOADING);
		}
	}

	@Override
	public void checkNeedToDownLoadGift() {
		GiftDownLoadTimeUtils.instance().checkNeedToDownLoadGift();
	}

	@Override
	public boolean newertipsIsRegister() {
		return NewerTipsUtils.getInstance().isRegister();
	}

	@Override
	public void showDailyDialog(BaseView view, RespStartPageBean.SignData signData) {
		// The dialog is created with no extra callback and the fixed mode 1, and it shows itself
		// on the given page.
		DailySignDialog.newInstance(view, signData, null, 1).showDialog(view);
	}

	@Override
	public Fragment getMultiWebView(WebViewBeanMultipleWebView webViewBean, BaseView reusePageView) {
		MultipleWebViewFragment multipleWebViewFragment = MultipleWebViewFragment.newInstance(webViewBean);
		// The caller's page view is handed to the web fragment for reuse, so the fragment works
		// through that existing page rather than a new one.
		multipleWebViewFragment.setReUseBaseView(reusePageView);
		return multipleWebViewFragment;
	}

	@Override
	public void goGemBoxSecondDialogFragment(BaseView baseView, WebViewBeanAllIntent url) {
		GemBoxSecondPageDialogFragment dialogFragment = new GemBoxSecondPageDialogFragment();
		// The child fragment manager of the current page hosts the second page.
		dialogFragment.setFragmentManager(baseView.getFragment().getChildFragmentManager());
		dialogFragment.setBaseView(baseView);
		dialogFragment.setWebViewBeanUrl(url.data.url);
		// The first-page dialog is paused before the second page is shown, so the two dialogs stay
		// stacked and the first can be resumed when the second closes.
		baseView.resumeOrPauseSingleDialog(true, DialogID.GEM_BOX_RECORDER_FIRST_PAGE);
		baseView.showDialog(dialogFragment, DialogID.GEM_BOX_RECORDER_SECOND_PAGE);
	}

	@Override
	public void checkUpdateVersion(BaseView view, Context context) {
	}

	@Override
	public void checkUpdateVersion(BaseView view, Context context, CheckIfNeedJumpRoomCallBack callBack) {
	}

	@Override
	public void startZuoJiaFragment(BaseView basePage, int from) {
		// A from value of 1 opens the new mount screen. Every other value, including 0 and
		// negatives, opens the warehouse screen.
		if (from == 1) {
			basePage.startFragment(NewZuojiaFragment.class);
		}
		else {
			basePage.startFragment(ZuojiaWarehouseFragment.class);
		}
	}

	@Override
	public void startDewRecordFragment(BaseView basePage) {
		basePage.startFragment(DewRecordingFragment.class);
	}

	@Override
	public void showBeGuardianDialog(BaseView baseView, String uid) {
		baseView.showDialog(new BeGuardianInfoDialog(baseView, uid), DialogID.BE_GUARDIAN_DIALOG);
	}

	@Override
	public void startFollowedFragment(BaseView baseView, String uid) {
		FragmentIntent fragmentIntent = new FragmentIntent(TakeCareContainerFragment.class);
		// The followed list uses the fragment's USER_ID constant as its key. The fans list below
		// uses the literal "user_id".
		fragmentIntent.putString(TakeCareContainerFragment.USER_ID, uid);
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void startFansFragment(BaseView baseView, String uid) {
		FragmentIntent fragmentIntent = new FragmentIntent(ZoneFenSiListFragment.class);
		fragmentIntent.putString("user_id", uid);
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void startReportFragment(BaseView baseView, String title, String reportUserId, int come_from) {
		FragmentIntent fragmentIntent = new FragmentIntent(ReportFragment.class);
		fragmentIntent.putString("title", title);
		fragmentIntent.putString("user_id", reportUserId);
		fragmentIntent.putInt("come_from", come_from);
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void goToCropAct(Uri srcImgUri, String backgroundColor, boolean needCorp, BaseView basePage, int addFlag) {
		// The crop screen always receives 257 as its last argument; addFlag is not forwarded.
		CropActivity.goToCropAct(srcImgUri, backgroundColor, needCorp, basePage, 257);
	}

	@Override
	public void blackUserSuccess(RespAllToBlack respAllToBlack, String source) {
		// A null response is ignored. Otherwise the user from the response is added to the local
		// blacklist.
		if (respAllToBlack != null) {
			BlacklistManager.INSTANCE.addBlackUser(respAllToBlack.user);
		}
	}

	@Override
	public void cancelBlackUserSuccess(String uid, String source) {
		BlacklistManager.INSTANCE.cancelBlackByUid(uid);
	}

	@Override
	public void goRoomFromZone(BaseView baseView, ZoneHomeDataEntity zoneHomeDataEntity, int role) {

		TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "userhomepage_enterroom");
		// Builds a minimal room entity from the profile's nickname, face and uid and the zone's
		// lock, toll price and channel. It then enters the room with an empty string, two null
		// values, the caller's role and false. Two TalkingData events are logged around the entry,
		// and a FALogEvenHelper event is logged with the "homepage" source.
		BusinessHelper.getInstance().goNormalRoom(baseView,
				RoomEntity.buildSimpleEntity(zoneHomeDataEntity.zoneInfo.getNickname(), zoneHomeDataEntity.zoneInfo.getFace(), zoneHomeDataEntity.zoneInfo
						.getUid(), zoneHomeDataEntity.zoneData.getSelfLock(), zoneHomeDataEntity.zoneData.getTollPrice(), zoneHomeDataEntity.zoneData
						.getChannelId()), "", null, null, role, false);
		TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "userhomepage_streamingtime");
		FALogEvenHelper.logEnterRoomEvent(baseView.getContext(), "homepage", AccountInfoUtils.getCurrentUid(),
				zoneHomeDataEntity.zoneInfo.getUid() + "");

	}

	@Override
	public void requestCallVideo(BaseView baseView, int source, String name, String targetUid, String faceUrl) {

		// The face and nickname are stored for the call screen only when the video call request
		// reports success. A failed request leaves the previous values in place.
		if (CallUtils.requsetCallVideo(source, baseView, ChatInfo.build(targetUid, name, faceUrl, 0))) {// 呼叫成功时记录头像和昵称

			CallHelper.getInstance().setIcon(faceUrl);
			CallHelper.getInstance().setNickName(name);
		}
	}

	@Override
	public void requestCallVoice(BaseView baseView, int source, String name, String targetUid, String faceUrl) {
		// The voice path does not record face or nickname in CallHelper, unlike the video path.
		CallUtils.requsetCallVoice(ChatInfo.build(targetUid, name, faceUrl, 0), baseView);
	}

	@Override
	public void startSingleChatFragment(BaseView baseView, boolean isClearTop, ChatInfo chatInfo, int from) {
		FragmentIntent fragmentIntent = SingleChatFragment.getFragmentIntent(chatInfo, from);
		// When clearing to the top, an existing chat instance is finished and a standard launch
		// creates a fresh one. Otherwise single-task launch reuses any existing chat screen in the
		// stack.
		if (isClearTop) {
			if (SingleChatFragment.getInstance() != null) {
				SingleChatFragment.getInstance().finish();
			}
			fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_STANDARD);
		}
		else {
			fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
		}
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void startBuyGemFragment(BaseView baseView) {
		BuyGemStoneFragment.start(baseView);
	}

	@Override
	public void startAlbumSelectActivityForResult(BaseView baseview, int maxCount, String action, int minLimitTime, int maxLimitTime, int mediaType, boolean	showCamera, int requestCode, boolean showBigImage) {
		AlbumSelectActivity.startFragment(baseview, maxCount, action, minLimitTime, maxLimitTime, mediaType, showCamera, requestCode, showBigImage);
	}
	@Override
	public void showMomentCommentPicture(BaseView view, String pic, int position) {
		AlbumPreviewActivity.previewSinglePicture(view, pic, position);
	}

	@Override
	public boolean canPlayMedia(boolean isVideo) { // isVideo 暂未使用
		// Media permission is checked with true, whatever isVideo holds.
		return BusinessHelper.getInstance().canPlayMedia(true);
	}

	@Override
	public boolean canRecorderVideo() {
		// Recording needs both checks to pass: recording must be allowed in general, and allowed
		// while a video call is active.
		return BusinessHelper.getInstance().isCanRecorderVideo() && BusinessHelper.getInstance().isCanRecordWhenVideoCalling();
	}

	@Override
	public void startVipDetailFragment(BaseView baseView) {
		// The relative page path is resolved to a full URL by WebUrlHelper before the default web
		// screen opens it.
		String url = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/vip/vipInstruction.html");
		GoWebHelper.getInstance().goWebDefault(baseView, url, true);
	}
	
	@Override
	public void startZoneYingHuoRankFragment(BaseView baseView, String uid) {
		ZoneYingHuoRankFragment.go2ZoneYingHuoRankFragment(baseView, uid);
	}

	@Override
	public void startNewVipFragment(BaseView baseView) {
		FragmentIntent fragmentIntent = new FragmentIntent(NewVipFragment.class);
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void startRealVerifiedFirstFragment(BaseView baseView, String source, int verifyStatus) {
		FragmentIntent fragmentIntent =new FragmentIntent(RealVerifiedFirstFragment.class);
		// Both values travel as extras under these keys: source as "extra_avatar" and the verify
		// status as "extra_from".
		fragmentIntent.putString("extra_avatar", source);
		fragmentIntent.putInt("extra_from", verifyStatus);
		baseView.startFragment(fragmentIntent);
	}

	@Override
	public void setMessageRead() {
		// Clears the unread state across all recent conversations at once.
		RecentManger.INSTANCE.clearAllUnread();
	}

	@Override
	public void changedLanguageAndRestartApp(Context activity, int language) {
		// Saves the new language first, then applies it to both the application context and the
		// given activity. The global context is replaced by the activity's application context so
		// later resource lookups use the updated configuration.
		SettingManager.getInstance().setLanguage(language);
		LanguageHelper.getInstance().loadLanguage(language, BaseApplication.getAppContext());
		LanguageHelper.getInstance().loadLanguage(language, activity);
		BaseApplication.setContext(activity.getApplicationContext());
		// Time formatting, the bidi formatter, the currency type and the hot-data cache are reset
		// after the language change, because each of them can hold text or formats from the old
		// locale. The app is then restarted.
		TimeUtils.updateLocal();
		BidiFormatterHelper.releaseBidiFormatterInstance();
		FireflyWithdrawHelper.getInstance().clearCurrencyType();
		CommonHotDataGetter.getInstance().clear();
		YzUtils.rebootApp(activity);
	}

	/**
	 * Both callers pass 1000 ms, so normally the delayed branch runs. A delay of 0 or less
	 * navigates at once, with no loading dialog.
	 */
	private void processFCMTarget(Bundle fcmInfoBundle, long delayed, BaseView baseView) {
		// Bundles without this app's push data, including a null bundle if the helper treats it
		// that way, are ignored.
		if (!FCMHelper.getInstance().hasMyFCMData(fcmInfoBundle)) {
			return;
		}
		if (delayed <= 0) {
			FCMHelper.getInstance().toTargetFragment(fcmInfoBundle, baseView);
		}
		else {
			// Cancelling the earlier task keeps only one pending jump. If a new intent arrives 400
			// ms after the first, the first jump is dropped and the new one runs 1000 ms later.
			if (mFCMRunnable != null) {
				BaseApplication.commonHandler.removeCallbacks(mFCMRunnable); // 取消尚未执行的跳转
			}
			// The loading dialog is shown before the task is posted. FCMRunnable closes it with
			// the same DialogID.LOADING key when it runs.
			baseView.showDialog(CustomDialogUtils.showCommonLoadingDialog(baseView.getBaseActivity()), DialogID.LOADING);
			mFCMRunnable = new FCMRunnable(fcmInfoBundle, baseView);
			BaseApplication.commonHandler.postDelayed(mFCMRunnable, delayed);
		}

	}

	@Override
	public List<MomentMessageBean> getRecentDynamicMessages(int count, int offset) {
		// Count and offset are passed straight to the dynamic-message store for paging.
		return DynamicMessageManager.INSTANCE.getRecentMessages(count,offset);
	}

	/**
	 * 检查是否需要显示立即送礼弹窗
	 */
	@Override
	public void checkNeedShowSendGiftHideDialog(){
		SendGiftGuideHelper.INSTANCE.checkNeedShowSendGiftGuideDialog();
	}

	/**
	 * 进入房间统计
	 */
	@Override
	public void logEnterRoomEvent(Context context, String eventType, String userUid, String anchorUid) {
		// The anchor uid is concatenated with an empty string, so a null value is logged as the
		// text "null".
		FALogEvenHelper.logEnterRoomEvent(context, eventType, userUid, anchorUid + "");
	}

	/**
	 * 进入充值页面统计
	 */
	@Override
	public void logTopUpEvent(Context context, String stage, String userUid) {
		FALogEvenHelper.logTopuppageEvent(context, stage, userUid);
	}

	/**
	 * 启动发动态页面
	 */
	@Override
	public void startPostDynamicFragment(BaseView baseView, int type) {
		// Type 1 opens the text post screen, 2 opens the media post screen for photos, and 3 opens
		// it for video. Any other type opens nothing.
		if(type == 1)
			baseView.startFragment(PostDynamicsFragment.class);
		else if(type == 2){
			FragmentIntent fragmentIntent = new FragmentIntent(PostPhotosOrVideosFragment.class);
			fragmentIntent.putBoolean("extra_isviedo", false);
			baseView.startFragment(fragmentIntent);
		} else if(type == 3){
			FragmentIntent fragmentIntent = new FragmentIntent(PostPhotosOrVideosFragment.class);
			fragmentIntent.putBoolean("extra_isviedo", true);
			baseView.startFragment(fragmentIntent);
		}
	}

	@Override
	public boolean isBlack(String uid) {
		// Scans the whole local blacklist on each call, so the cost grows with the list size.
		// TextUtils.equals compares null-safely, so a null uid matches only an entry whose uid is
		// also null.
		for (UserBean userBean : getAllBlackUser()) {
			if (TextUtils.equals(uid, userBean.getUid())) {
				return true;
			}
		}
		return false;
	}

	private void showBlockDialog(BaseView view, String uid, String face, String nickname, boolean isBlack,
								 BlackCallback callback) {
		// The title is the "black mark" text followed by the nickname. The confirm handler closes
		// the dialog under the same BLACK_FRIEND id before sending the request, so the dialog
		// never stays open during the network call.
		view.showDialog(CustomDialogUtils.showTitleVisibleTwoBtnDialog(view.getContext(), true,
				ResourceUtils.getString(R.string.black_mark) + nickname, ResourceUtils.getString(R.string.black_tips),
				ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), v -> {
					view.cancelDialog(DialogID.BLACK_FRIEND);
					black(uid, face, nickname, isBlack, callback);
				}), DialogID.BLACK_FRIEND);
	}

	private void black(String uid, String face, String nickname, boolean blackTureCancelFalse,
					   BlackCallback blackCallback) {
		// blackTureCancelFalse selects the operation: true blocks, false unblocks. The response is
		// handled on the UI through the HTTP subscriber.
		HttpUtils.blackOperation(uid, blackTureCancelFalse)
				.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAllToBlack>() {
					@Override
					public void onSuccess(RespAllToBlack respAllToBlack) {
						// The event is posted on every success callback, before the response's own
						// success flag is checked. It carries 0 for a block and 1 for an unblock.
						EventBus.get().post(new BlackEvent(uid, !blackTureCancelFalse ? 1 : 0));
						if (respAllToBlack.httpRequestSuccess()) {
							if (blackTureCancelFalse) {
								// A UserBean is rebuilt from the values passed in rather than
								// taken from the response, so the local entry has only face, uid
								// and nickname.
								UserBean userBean = new UserBean();
								userBean.setFace(face);
								userBean.setUid(uid);
								userBean.setNickname(nickname);
								BlacklistManager.INSTANCE.addBlackUser(userBean);
								ToastUtils.show(R.string.black_suc);
								blackCallback.opResult(true);
							}
							else {
								BlacklistManager.INSTANCE.cancelBlackByUid(uid);
								ToastUtils.show(R.string.cancel_black_suc);
								blackCallback.opResult(true);
							}
						}
						else {
							// When the server reports failure, the callback gets false and the
							// response shows its own error toast using the context stored by
							// init().
							blackCallback.opResult(false);
							respAllToBlack.toastDetail(AppProvider.this.context);
						}
					}

					@Override
					public void onFailed(Throwable e) {
						// The base handling runs first, then a generic network-error toast is
						// shown and the callback is told the operation failed.
						super.onFailed(e);
						ToastUtils.show(R.string.net_error);
						blackCallback.opResult(false);
					}
				});
	}

	@Override
	public void clearUnRead(int type) {
	}
}
