/*
 * Hosts a one-to-one chat screen inside the fragment stack: initExtra reads the ChatInfo from the
 * opening FragmentIntent, and initView builds a SingleChatMainView from it and adds it to the
 * container. Back presses, activity results, hidden changes, resume and card sending are then
 * forwarded to that view. When a fragmentIntentManager is present, the screen runs as a panel over
 * a live room, which changes the soft-input mode, the container height and the top margin. A
 * static instance reference and the proximity sensor callback let other code check voice playback
 * and switch audio between speaker and earpiece.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.eventbus.LiveRoomCloseChatDialogEvent;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentSingleChatModifyLayoutBinding;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.helper.VoiceMediaPlayer;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;
import com.live.naicha.util.SingleChatPhotoUtils;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.DensityUtil;

public class SingleChatFragment extends YzBaseFragment<FragmentSingleChatModifyLayoutBinding, NullModel, NullPresenter> implements SensorEventListener {

	/**
	 * Extra keys for the opening intent; this class reads only EXTRA_CHAT_INFO and
	 * EXTRA_ENTER_ACTION, both in initExtra.
	 */
	public static final String EXTRA_CHAT_INFO 			= "chat_info";
	public static final String EXTRA_TARGET_UID 			= "chat_uid";
	public static final String EXTRA_DATA_TYPE 			= "data_type";
	public static final String EXTRA_TRANSFER_NUM 			= "transfer_num";
	public static final String EXTRA_TRANSFER_RESULT 		= "transfer_result";
	public static final String EXTRA_ENTER_ACTION = "enter_type";
	public static final String EXTRA_SINGLE_CHAT_PUSH_EVENT_TYPE ="chat_push_event_type";


	/**
	 * Request codes for started screens; onActivityResult acts only on REQUEST_CODE_TAKE_PHOTO and
	 * REQUEST_CODE_CHOOSE_PHOTO, and every other code passes through with no action.
	 */
	public static final int REQUEST_CODE_TAKE_PHOTO = 10;
	public static final int REQUEST_CODE_MAP = 1;
	public static final int REQUEST_CODE_CHOOSE_PHOTO = 18;
	public static final int REQUEST_CODE_CHOOSE_ZHAIYOU = 19;
	public static final int REQUEST_CODE_TRANSFER = 20;
	public static final int REQUEST_GO_RECHARGE = 21;
	public static final int GO_ZONE_REQUEST_CODE = 21;
	public static final int REQUEST_CODE_VIP = 22;

	/**
	 * Created in initView and cleared in onDestroyInMyTask. onBackPressed, onHiddenChanged,
	 * sendCardMessage and onResume use it directly, so they depend on initView having run.
	 */
	private SingleChatMainView view;

	/**
	 * Set in initView to true when the fragment was given a fragmentIntentManager, which is the
	 * live-room case that posts LiveRoomCloseChatDialogEvent on close.
	 */
	private Boolean isFromLive;
	private ChatInfo chatInfo;
	private int enterType;

	/**
	 * Set in onCreate and cleared in onDestroyInMyTask, so getInstance returns null before
	 * creation and after teardown.
	 */
	private static SingleChatFragment instance;
	/**
	 * Builds a single-task launch intent that carries only the chat info; enterType then gets
	 * whatever FragmentIntent.getInt returns for a key that is absent.
	 */
	public static FragmentIntent getFragmentIntent(ChatInfo chatInfo) {
		FragmentIntent intent = new FragmentIntent(SingleChatFragment.class);
		intent.putSerializable(EXTRA_CHAT_INFO,chatInfo);
		intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
		return intent;
	}

	/**
	 * Same as the overload above, but it also stores the enter type that initExtra reads back.
	 */
	public static FragmentIntent getFragmentIntent(ChatInfo chatInfo, int type) {
		FragmentIntent intent = new FragmentIntent(SingleChatFragment.class);
		intent.putSerializable(EXTRA_CHAT_INFO,chatInfo);
		intent.putInt(EXTRA_ENTER_ACTION, type);
		intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
		return intent;
	}

	public static SingleChatFragment getInstance() {
	    return instance;
    }

	/**
	 * False until the main view exists and again after teardown; onSensorChanged uses it to decide
	 * whether audio routing should follow the sensor.
	 */
	public boolean isVoiceClick() {
	    return view != null && view.isVoiceClick();
    }


	@Override
	protected void setDefaultSoftInputMode() {
		// Inside a live room the window is not resized when the keyboard opens; otherwise the base
		// class default applies.
		if (isFromLive) {
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		} else {
			super.setDefaultSoftInputMode();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_single_chat_modify_layout;
	}


	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only proximity readings are handled. Routing changes only while voice is clicked and the
		// shared VoiceMediaPlayer reports STATE_PLAYING.
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
			LogUtils.debug("-------Sensor------"+event.values[0]);
			if (isVoiceClick() && VoiceMediaPlayer.getInstance().getState() == (VoiceMediaPlayer.STATE_PLAYING) ) {
				// A reading at the sensor's maximum range selects the speaker; any lower value,
				// including 0 when the ear is near, selects the earpiece.
				if (event.values[0] >= event.sensor.getMaximumRange()) {
					VoiceMediaPlayer.getInstance().changeToSpeaker();
				} else {
					VoiceMediaPlayer.getInstance().changeToReceiver();
				}
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	protected void initExtra(FragmentIntent intent) {
		super.initExtra(intent);
		chatInfo = (ChatInfo) intent.getSerializable(EXTRA_CHAT_INFO);
		enterType = intent.getInt(EXTRA_ENTER_ACTION);
	}

	/**
	 * Unregisters from the event bus and destroys the view. Because view is set to null, a second
	 * call, such as the one from onDestroy after the stack has already run this, skips
	 * view.destroy().
	 */
	@Override public void onDestroyInMyTask() {
    	super.onDestroyInMyTask();
		unregisterEventBus();
		if (view != null) {
			view.destroy();
		}
		instance = null;
		view = null;
	}

    @Override
    public void onDestroy() {
    	super.onDestroy();
		onDestroyInMyTask();
    }

	@Override
	public boolean onBackPressed() {
		// While the half web view is open, back closes it and reports the press as handled instead
		// of leaving the screen.
		if (view.halfWebView!=null) {
			view.onCloseDewDialog();
			return true;
		}

		return super.onBackPressed();
	}

	@Override public void setSoftInputMode(int softInputMode) {
		super.setSoftInputMode(softInputMode);
	}

	@Override protected void initView(Bundle savedInstanceState) {
		registerEventBus();
		// A chat opened from a room (isFromRoom == 1) gets the rounded dialog background.
		if(chatInfo.isFromRoom==1){
			binding.singleChatViewContainer.setBackgroundResource(R.drawable.shape_message_dialog_round_bg);
		}
		// This must be set before SingleChatMainView is constructed, because the view receives
		// isFromLive and fragmentIntentManager.
		isFromLive = fragmentIntentManager != null;
		if (isFromLive) {
			// In live mode the container height is set to -1 (onDetach restores it) and the chat
			// container is pushed down by 150dp. Tapping the root layout finishes the fragment and
			// posts LiveRoomCloseChatDialogEvent.
			fragmentIntentManager.setContainerHeight(-1);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.singleChatViewContainer
					.getLayoutParams();
			binding.rlChatRoot.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					finish();
					EventBus.get().post(new LiveRoomCloseChatDialogEvent());
				}
			});
			params.topMargin = DensityUtil.dip2px(150);
		}
		view = new SingleChatMainView(getContext(), this, chatInfo, isFromLive,fragmentIntentManager);
		view.yzTitleBar.setHost(this);

		binding.singleChatViewContainer.addView(view);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Undoes the -1 height set in initView, so the host container returns to its default
		// height.
		if (isFromLive) {
			fragmentIntentManager.setContainerHeight(fragmentIntentManager.getDefaultHeight());
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		view.onHiddenChanged(hidden);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// Camera and album results go to the SingleChatPhotoUtils singleton with the raw result
		// code and data.
		switch (requestCode) {
			case REQUEST_CODE_TAKE_PHOTO:
				SingleChatPhotoUtils.getInstance().onCameraAlbumResult(resultCode,data);
				break;
			case REQUEST_CODE_CHOOSE_PHOTO:
				SingleChatPhotoUtils.getInstance().onChooseAlbumResult(resultCode,data);
				break;
			case REQUEST_CODE_CHOOSE_ZHAIYOU:
				break;
			default:
				break;
		}
	}

	@Override public void onFragmentResult(int requestCode, int resultCode, FragmentIntent args) {
		super.onFragmentResult(requestCode,resultCode,args);
	}

	public void sendCardMessage(Friend friend){
		view.sendCardMessage(friend);
	}

	@Override
	public void onResume() {
		super.onResume();
		view.onResume();
	}
}
