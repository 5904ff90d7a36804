/*
 * Drives the login landing screen. initView wires a click handler to each sign-in button, renders
 * the agreement text with its policy links, starts a version-update check and shows the
 * privacy-policy dialog until the user has agreed. onClick gates every button on that agreement,
 * then maps the clicked view to a LoginInter and hands it to the presenter: Facebook, Google,
 * phone, ID, or a shared web-auth login for Twitter and Line whose URL comes from the init-config
 * request. The presenter reports back through onLoginResult, which opens the main fragment on
 * success. Event-bus registration lets phone-login failure events slide in a feedback bar, and the
 * lifecycle callbacks pause, resume and release the media player field when one exists.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.RespInitConfig;
import com.ixtevo.entity.eventbus.PhoneLoginFeedbackEvent;
import com.ixtevo.facebook.FaceBookLoginHelper;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.login.LoginInter;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.web.thrid.party.AuthRequest;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.FragmentUserGuideBinding;
import com.live.naicha.helper.IWebAuthLogin;
import com.live.naicha.helper.IdLoginHelper;
import com.live.naicha.helper.InviteCodeDownCountHelper;
import com.live.naicha.helper.PhoneLoginHelper;
import com.live.naicha.helper.UpdateHelper;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.helper.live.room.LiveChatLinkHelper;
import com.live.naicha.ui.biz.login.contract.UserGuideContract;
import com.live.naicha.ui.biz.login.model.UserGuideModel;
import com.live.naicha.ui.biz.login.presenter.UserGuidePresenter;
import com.live.naicha.ui.widget.dialog.PrivatePolicyDialog;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.HttpUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.helper.html2.Html2SpannableHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UserGuideFragment extends YzBaseFragment<FragmentUserGuideBinding, UserGuideModel, UserGuidePresenter> implements UserGuideContract.View, SurfaceHolder.Callback, View.OnClickListener {

	private MediaPlayer mediaPlayer;
	/**
	 * Starts at 9 and is overwritten by showFeedbackView; the feedback click passes the current
	 * value to the feedback fragment as "feedback_login_type".
	 */
	private int feedbackLoginType = 9;
	/**
	 * Shared by the Twitter and Line buttons: each click resets its auth type, and its authRequest
	 * is set later in that click's init-config callback.
	 */
	private IWebAuthLogin webAuthLogin;
	private PrivatePolicyDialog privateDialog;

	@Override
	protected void setDefaultSoftInputMode() {
		// Default mode only; initView switches this fragment to ADJUST_PAN once the view is built.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_guide;
	}

	@Override
	protected void initPresenter() {
		binding.setPresenter(presenter);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Created before the listeners are attached, because the Twitter and Line branches of
		// onClick dereference it.
		webAuthLogin = new IWebAuthLogin(this);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Needed for the @Subscribe onEvent handler to receive PhoneLoginFeedbackEvent; the
		// matching unregister is in the destroy callbacks.
		EventBus.get().register(this);
		binding.surfaceView.getHolder().addCallback(this);
		binding.ivGoogle.setOnClickListener(this);
		binding.ivLine.setOnClickListener(this);
		binding.tvFeedback.setOnClickListener(this);
		binding.ivTwitter.setOnClickListener(this);
		binding.ivFacebook.setOnClickListener(this);
		binding.ivPhone.setOnClickListener(this);
		binding.ivPhone2.setOnClickListener(this);
		binding.ivWechat.setOnClickListener(this);
		binding.ivId.setOnClickListener(this);
		binding.yztvAgreement.setOnClickListener(this);
		YzLogReporter.INSTANCE.logShenHeNormal("2_0",null);

		//隐藏掉意见反馈控件
		binding.rootBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideFeedBackView();
			}
		});

		/**
		 * 初始化用户协议
		 */
		binding.yztvAgreement.setText(Html2.fromHtml(binding.yztvAgreement, ResourceUtils.getString(R.string.user_register_login_agreement_title) + " "
				+ Html2SpannableHelper.INSTANCE.addGoUserPolicySpannable(ResourceUtils.getString(R.string.用户协议), ResourceUtils.getString(R.string.隐私协议), ResourceUtils.getString(R.string.内容协议)), Html2SpannableHelper.INSTANCE.getDefaultUrlClickListener(this)));

		showChineseLogoTips();
		TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE");
		// The long press is consumed only in DEBUG_MODE, where it navigates to the test-service
		// route and logs if nothing is loaded; otherwise it returns false so the press is not
		// handled here.
		binding.ivHeadLogo.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (CommonConfig.DEBUG_MODE) {

					Object service = ARouter.getInstance().build("/test/service_settings").navigation();
					if(service == null){
						LogUtils.e("测试服务没有装载");
					}

					return true;
				}
				return false;
			}
		});

		// Forces the foreign layout: the login button and foreign container are shown and the
		// Chinese login row is hidden.
		binding.loginBtn.setVisibility(View.VISIBLE);
		binding.foreignContainer.setVisibility(View.VISIBLE);
		binding.llChineseLogin.setVisibility(View.GONE);
		//检测版本更新
		UpdateHelper.getInstance().startCheckVersionUpdateRequest(
				() -> UpdateHelper.checkIfNeedShowUpdateVersionDialog(this, getContext(), true, null), true, 0);
		// Runs last, so the policy dialog opens on top of the fully built screen.
		showPolicyDialog();
	}

	/**
	 * Returns true only when the dialog was shown, that is, when the stored
	 * "IS_AGREE_PRIVATE_POLICY" flag is false or absent, as on a fresh install; while that holds,
	 * each call creates and shows a new dialog.
	 */
	private Boolean showPolicyDialog(){
		if (!YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getBoolean("IS_AGREE_PRIVATE_POLICY", false)) {
			privateDialog = new PrivatePolicyDialog(this);
			showDialog(privateDialog, DialogID.PRIVATE_POLICY_DIALOG);
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyInMyTask() {
		super.onDestroyInMyTask();
		EventBus.get().unregister(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseVideo();
		EventBus.get().unregister(this);
	}

	@Override
	public void onPauseInMyTask() {
		super.onPauseInMyTask();
		pauseVideo();
	}

	@Override
	public void onResumeInMyTask() {
		super.onResumeInMyTask();
		continueVideo();
		// Cleared each time this fragment resumes in its task.
		UserConfigHelper.config = null;
	}

	@Override
	protected void onResumeFragment() {
		super.onResumeFragment();
		// The "1_1" start is logged only while the fragment is not hidden; onClick logs the
		// matching end.
		if (!isHidden()){
			YzLogReporter.INSTANCE.logStart("1_1",null,null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		pauseVideo();
	}



	private void pauseVideo() {
		// Pausing requires an existing player that is currently playing; in every other case this
		// method does nothing.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}
	}

	private void continueVideo() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		//刷新连麦状态
		LiveChatLinkHelper.instance().reset();
		//取消倒计时
		InviteCodeDownCountHelper.instance().destroy();
		LogUtils.debug("让我看看走了哪1");
		// The player is restarted only while the fragment is visible.
		if (isVisible()) {
			continueVideo();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	private void releaseVideo() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			// Nulling the field makes later pauseVideo and continueVideo calls no-ops instead of
			// touching a released player.
			mediaPlayer = null;
		}
	}

	private void initPlayer() throws IOException {
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setLooping(true);
			mediaPlayer.setVolume(0.5F, 0.5F);
			AssetFileDescriptor afd = getContext().getAssets().openFd("video/login_music.mp3");
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mediaPlayer.start();
				}
			});

			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					LogUtils.i("mediaPlayer error:" + what + "extr - > :" + extra);
					return false;
				}
			});
			mediaPlayer.prepareAsync();
		}
	}


	@Override
	public void onClick(View v) {
		// If the policy has not been accepted, the click only re-shows the dialog; no login,
		// feedback or analytics step below runs.
		if(showPolicyDialog()){
			return;
		}
		AnalyticsManager.getInstance().logEvent2("test_input");
		YzLogReporter.INSTANCE.logEnd("1_1",null,null);
		// These defaults feed the shared tail. Branches that leave loginInter null start no login
		// here: Twitter and Line log in asynchronously through loginWithInterface instead.
		LoginInter loginInter = null;
		String loginName = "unknown";
		switch (v.getId()) {
			case R.id.iv_facebook:
				//facebook 流程
			    YzLogReporter.INSTANCE.logStart("1_3",null,null);
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_FACEBOOK");
				loginInter = FaceBookLoginHelper.getInstances();
				loginName = "facebook";

				break;
			case R.id.iv_google:
				//google 流程
				if(GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(getBaseActivity())){
					loginInter = GoogleSignInHelper.INSTANCE;
					TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_GOOGLE");
				} else {
					GoogleSignInHelper.INSTANCE.notSupportGoogleServices(getBaseActivity());
					//不支持 TalkingData 记录一下
					TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT");
					//不支持
					TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GOOGLE_NOT_SUPPORT");
				}
                YzLogReporter.INSTANCE.logStart("1_5",null,null);
				loginName = "google";
				break;
			case R.id.tv_feedback: {//意见反馈
				FragmentIntent intent = new FragmentIntent(UserLoginFeedBackFragment.class);
				// Sends 9 unless a feedback event has since called showFeedbackView with another
				// type.
				intent.putInt("feedback_login_type", feedbackLoginType);
				startFragment(intent);
			} break;
			case R.id.iv_twitter:
				//twitter 流程 web登录
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_TWITTER");
				YzLogReporter.INSTANCE.logStart("1_6",null,null);
				// The same 5 is passed to AuthRequest below. The login starts only if the
				// init-config request succeeds and returns a non-empty Twitter URL; otherwise the
				// click has no further effect.
				webAuthLogin.setAuthType(5);
				HttpUtils.getInitConfig().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespInitConfig>() {
					@Override
					public void onSuccess(RespInitConfig respInitConfig) {
						if (respInitConfig.httpRequestSuccess() && !TextUtils.isEmpty(respInitConfig.getTwitterUrl())) {
							webAuthLogin.authRequest = new AuthRequest(5, respInitConfig.getTwitterUrl(), true);
							loginWithInterface(webAuthLogin, "web_twitter");
						}
					}
				});
				break;
			case R.id.iv_line:
				//line 流程 web登录
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_LINE");
				YzLogReporter.INSTANCE.logStart("1_4",null,null);
				// Same flow as Twitter, with 8 and the Line URL from the init config.
				webAuthLogin.setAuthType(8);
				HttpUtils.getInitConfig().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespInitConfig>() {
					@Override
					public void onSuccess(RespInitConfig respInitConfig) {
						if (respInitConfig.httpRequestSuccess() && !TextUtils.isEmpty(respInitConfig.getLineUrl())) {
							webAuthLogin.authRequest = new AuthRequest(8, respInitConfig.getLineUrl(), true);
							loginWithInterface(webAuthLogin, "web_line");
						}
					}
				});
				break;
			case R.id.iv_phone:
				//手机号 流程，只有此按钮上报点击，随后与 iv_phone2 共用登录逻辑
			    YzLogReporter.INSTANCE.logNormal("1_2",null,null);
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_PHONE");
			case R.id.iv_phone2:
				//手机号 流程
				loginInter = new PhoneLoginHelper();
				loginName = "phone";
				break;
			case R.id.iv_id:
				//id 流程
				loginInter = new IdLoginHelper();
				break;
		}
		// Same steps as loginWithInterface, applied to the synchronous branches.
		if (loginInter != null) {
			TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT");
			presenter.login(loginInter, this);
			Map<String, String> params = new HashMap<>();
			params.put("login_name", loginName);
			TalkingDataHelper.getINSTANCE().onEvent(getContext(), "loing", params);
		}

		// Skipped for the feedback and ID branches and for any view id not listed, since all of
		// these leave the name as "unknown".
		if (!loginName.equals("unknown")) FALogEvenHelper.logClickSignUpTypeEvent(getContext(), loginName);
	}

	/**
	 * Reached from the web-auth init-config callbacks, after the shared webAuthLogin has received
	 * its AuthRequest.
	 */
	private void loginWithInterface(LoginInter loginInter, String loginName) {
		if (loginInter != null) {
			TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT");
			presenter.login(loginInter, this);
			Map<String, String> params = new HashMap<>();
			params.put("login_name", loginName);
			TalkingDataHelper.getINSTANCE().onEvent(getContext(), "loing", params);
		}
	}

	@Subscribe
	public void onEvent(PhoneLoginFeedbackEvent feedbackEvent) {
		if (feedbackEvent != null) {
			// Type 1 logs a phone login failure with the device string and slides in the feedback
			// bar with type 9; any other type hides the bar.
			if (feedbackEvent.getType().intValue() == 1) {
				Map<String, String> map = new HashMap<>();
				map.put("failtype", "faileMsg");
				map.put("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
				map.put("loginmethod", "phone");
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "logfail", map);

				showFeedbackView(9);
			} else {
				hideFeedBackView();
			}
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the Facebook helper; only request code 9001 also goes to
		// the Google handler, whose exceptions are printed and swallowed.
		FaceBookLoginHelper.getInstances().onActivityResult(requestCode, resultCode, data);
		if (requestCode == 9001) {
			try {
				GoogleSignInHelper.INSTANCE.handleAuthResult(getBaseActivity(), data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onLoginResult(boolean result, String message) {
		if (result) {
			LogUtils.debug("登录成功");
			FragmentIntent mainFragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
			// Opens the main fragment with the clear-task and single-task flags combined.
			mainFragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
			startFragment(mainFragmentIntent);
		} else {
			LogUtils.debug("登录失败");
			// On failure the presenter's message is shown as a toast and the user stays on this
			// screen.
			YzToastUtils.show(message);
		}

	}



	@Override
	public void showFeedbackView(int feedbackType) {
		// The type is stored before the bar appears, so a later tap on the feedback link forwards
		// it.
		this.feedbackLoginType = feedbackType;
		showFeedBackAnim();
	}


	public void hideFeedBackView() {
		binding.rlFeedbackRoot.setVisibility(View.GONE);
	}

	private void showFeedBackAnim() {
		// Returns early if the bar is already visible, so repeated failure events do not replay
		// the slide. Otherwise the bar moves from 60dp down to 0 over 200 ms and is made visible
		// when the animation starts.
		if (binding.rlFeedbackRoot.getVisibility() == View.VISIBLE) return;
		Animator animator = AnimatorUtils.createTranslateYAnimator(binding.rlFeedbackRoot, DensityUtil.dip2px(60), 0);
		animator.setDuration(200L);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}

			@Override
			public void onAnimationStart(Animator animation) {
				binding.rlFeedbackRoot.setVisibility(View.VISIBLE);
			}
		});
		animator.start();
	}

	private void showChineseLogoTips() {
		if (ResourceUtils.getString(R.string.app_name).contains("Cream Live")) {
			binding.ivTipsLogo.setVisibility(View.GONE);
		} else {
			binding.ivTipsLogo.setVisibility(View.GONE);
		}


	}
}
