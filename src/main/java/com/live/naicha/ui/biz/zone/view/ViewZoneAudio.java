/*
 * Shows a single voice clip with a per-second countdown and handles recording a replacement.
 * notifyDataChange keeps only the first voice entry, storing its URL, mid and length, and switches
 * between a playable clip and an empty, recordable area. Tapping the clip downloads it through
 * VoiceLoadHelper, then playVoice checks the live state, starts the wave animation and the Handler
 * countdown, and plays the file through the shared VoiceUtils instance. Recording goes through
 * EaseVoiceRecorder, driven by SoundRecordingDialog callbacks, and a finished recording is
 * reported to OnRecordListener with its file path and duration. isAudioEnd and message what=0 tie
 * starting and stopping together.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.net.zone.RespVideoAudioEntity;
import com.live.naicha.helper.VoiceLoadHelper;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.widget.SoundRecordingDialog;
import com.live.naicha.util.VoiceUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

import java.util.List;

/**
 * Description : 空间留声音,语音播放记录
 */

public class ViewZoneAudio extends LinearLayout implements View.OnClickListener {

	public boolean isPlaying = false;						//是否正在播放

	public LinearLayout ly_show_audio;						//音频点击区域

	public LinearLayout ly_taped_click_area;				//录音点击区域

	public EaseVoiceRecorder mRecorder;

	public YzImageView img_animation, img_option;							//语音波动,操作选项

	public YzTextView tv_second;										//语音长度

	/**
	 * Set only through setVoiceUrl and setSecond, never by notifyDataChange.
	 */
	public int second = 0;

	public AnimationDrawable animationDrawable;

	private Handler mHandler;

	/**
	 * Clip length in seconds, taken from getMediaSize; the countdown runs from this value down to
	 * zero.
	 */
	private int mAudioLength = 0;

	//记录音频已播放时间
	private int secondCount = 0;

	/**
	 * True when no playback started by playVoice is running; playVoice starts only while it is
	 * true, and the end callback or playVoiceEnd sets it back.
	 */
	private boolean isAudioEnd = true;

	public CustomDialog optionDialog;

	public void onPlayClick(OnClickListener onClickListener) {
		this.ly_show_audio.setOnClickListener(onClickListener);
	}

	public void onImgoptionClickLisetener(OnClickListener onClickListener) {
		this.img_option.setOnClickListener(onClickListener);
	}

	public YzImageView img_state;

	public Context mContext;

	public String voiceUrl;

	public int mid;
	public OnRecordListener mOnRecordListener;

	public ViewZoneAudio(Context context) {
		this(context, null);
	}

	public ViewZoneAudio(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(context);
	}

	/** 初始化界面 */
	public void initView(Context context) {

		// The recorder is built with the current account uid and a Handler bound to the
		// constructing thread.
		mRecorder = new EaseVoiceRecorder(new Handler(), AccountInfoUtils.getCurrentUid(), getContext());

		View view = LayoutInflater.from(context).inflate(R.layout.view_zone_audio_item, this, true);
		img_state = (YzImageView) view.findViewById(R.id.img_state);
		img_option = (YzImageView) view.findViewById(R.id.img_option);
		ly_taped_click_area = (LinearLayout) view.findViewById(R.id.ly_taped_click_area);
		ly_show_audio = (LinearLayout) view.findViewById(R.id.ly_show_audio);
		//音频动画
		img_animation = (YzImageView) view.findViewById(R.id.img_animation);
		//语音长度
		tv_second = (YzTextView) view.findViewById(R.id.tv_second);

		ly_show_audio.setOnClickListener(this);
		//设置动画
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The label to update travels in msg.obj, so each tick re-posts it.
				TextView tv_second = (TextView) msg.obj;
				// With mAudioLength 3 the ticks show 2, 1 and 0 at 1 s, 2 s and 3 s. The fourth
				// tick resets the counter and shows 3 again with the pause icon. The countdown
				// runs on elapsed time, not on the player's end event.
				if (secondCount < mAudioLength) {
					secondCount += 1;
					updateSecond(tv_second, mAudioLength - secondCount);

					Message message = Message.obtain();
					message.what = 0;
					message.obj = tv_second;
					// Uses what=0 so removeMessages(0) can cancel the chain.
					mHandler.sendMessageDelayed(message, 1000);
				} else {
					secondCount = 0;
					updateSecond(tv_second, mAudioLength);
					//移除消息
					mHandler.removeMessages(0);
				}
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ly_show_audio:
			//播放语音
			playOnLineVoice(voiceUrl, tv_second);
			break;
		}
	}

	/** 更新语音播放时间 */
	private void updateSecond(TextView mSecond, long surplusTime) {
		// The remaining seconds are followed by a full-width quotation mark as the unit sign.
		mSecond.setText(surplusTime + "＂");
		// Only the full-length value switches the icon back to pause, which marks the idle state;
		// during the countdown the play icon stays.
		if (surplusTime == mAudioLength) {
			ViewUtils.setDrawableLeft(tv_second, R.mipmap.icon_zone_audio_pause);
		}

	}

	public void onTapedClickListener(OnClickListener onClickListener) {
		this.ly_taped_click_area.setOnClickListener(onClickListener);
	}

	public void setTapedClick(boolean isClick) {
		this.ly_taped_click_area.setClickable(isClick);
	}

	/**
	 * 开始录音
	 */
	public void startRecording(Context context) {
		// With no SD card, a toast is shown and the recorder is never started.
		if (!EaseCommonUtils.isSdcardExist()) {
			Toast.makeText(context, R.string.zone_no_sdcard, Toast.LENGTH_SHORT).show();
			return;
		}

		mRecorder.startRecording(mContext);
	}

	/**
	 * 录音相关逻辑
	 */
	//放弃录音
	public void discardRecording() {
		// Discarding is only passed on while a recording is in progress.
		if (mRecorder.isRecording()) {
			mRecorder.discardRecording();
		}
	}

	//停止录音
	public int stopRecoding() {
		return mRecorder.stopRecoding();
	}

	//获取路径
	public String getVoiceFilePath() {
		return mRecorder.getVoiceFilePath();
	}

	//播放点击的语音
	public void playVoice(String voicePath, TextView tv_second) {

		int livestate = BaseLivePresentImpl.getLiveState();

		// Live states 1 and 2 each block playback with their own toast; any other value lets
		// playback go ahead.
		switch (livestate) {
		case 1:
			YzToastUtils.show(getContext().getString(R.string.is_watching_living));
			return;
		case 2:
			YzToastUtils.show(getContext().getString(R.string.is_living_now));
			return;
		}

		// A tap during playback is ignored rather than pausing, because the flag stays false until
		// playback ends.
		if (isAudioEnd) {
			isAudioEnd = false;

			//开始播放
			animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.anim_recall_item_send);
			img_animation.setBackgroundDrawable(animationDrawable);
			animationDrawable.start();
			ViewUtils.setDrawableLeft(tv_second, R.mipmap.icon_zone_audio_play);
			//设置语音播放动画
			Message message = Message.obtain();
			message.what = 0;
			message.obj = tv_second;
			// The first countdown tick fires one second after playback starts.
			mHandler.sendMessageDelayed(message, 1000);
			VoiceUtils.getInstance().playVoice(voicePath, new VoiceUtils.PlayAudioListener() {
				//播放完毕
				@Override
				public void isPlayEnd(boolean isTesting, ImageView img_voice_detail) {
					// Ending playback restores the flag and the still image, but the countdown
					// messages keep running until the counter reaches the length.
					isAudioEnd = true;
					animationDrawable.stop();
					img_animation.setImageResource(R.mipmap.voice_1);
				}

				@Override
				public void isOtherClick(boolean isTesting, ImageView oldChatImg, AnimationDrawable oldAnimationDrawable,
						View oldMessageView, SingleVoiceMessage singleVoiceMessage, int oldPosition,
						AnimationDrawable animationDrawable) {
					//其他ImageView,为了停止第三音频的其他ImageView播放语音动画
					animationDrawable.stop();

				}
			});
		}
	}

	/**
	 * 停止播放
	 */
	public void playVoiceEnd() {
		// Resets the label and cancels pending ticks before stopping the shared player. The null
		// check covers the case where nothing has been played yet, so animationDrawable was never
		// assigned.
		updateSecond(tv_second, mAudioLength);
		//移除消息
		mHandler.removeMessages(0);
		secondCount = 0;
		//停止播放
		VoiceUtils.getInstance().stopPlayVoice();
		isAudioEnd = true;
		//停止动画设置为静止
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
		img_animation.setImageResource(R.mipmap.voice_1);
	}

	//播放网络语音
	public void playOnLineVoice(final String upLineVoicePath, final TextView tv_second) {
		// Downloads or looks up the remote file first and plays the local path on success; a
		// failure only shows a toast.
		VoiceLoadHelper.load(upLineVoicePath, new VoiceLoadHelper.OnLoadVoiceListener() {
			@Override
			public void onSuccess(String voicePath) {
				playVoice(voicePath, tv_second);
			}

			@Override
			public void onFailure() {
				YzToastUtils.show(mContext.getString(R.string.zone_play_voice_fail));

			}
		});
	}

	public SoundRecordingDialog dialog;

	/**
	 * 监听录音弹框
	 */
	public void setSoundRecordingListener() {

		// A new dialog is created on each call and kept in the field so the preview callback can
		// update its state.
		dialog = new SoundRecordingDialog(getContext());

		dialog.setSoundRecordingListener(new SoundRecordingDialog.SoundRecordingListener() {
			@Override
			public void startSoundRecording() {
				//开始录音
				startRecording(getContext());
			}

			@Override
			public void endOfSoundRecording() {
				//结束录音
				stopRecoding();

			}

			@Override
			public void playSoundRecording() {
				//结束录音播放录音
				preViewRecorderAudio(getVoiceFilePath());
			}

			@Override
			public void stopSoundPlay() {
				//停止播放
				VoiceUtils.getInstance().stopPlayVoice();
			}

			@Override
			public void soundRecordingPlayPause() {

				LogUtils.debug("---------soundRecordingPlayPause----------");
				VoiceUtils.getInstance().pausePlayVoice();

			}

			@Override
			public void againSoundRecording() {
				// A request to record again only logs here.
				LogUtils.debug("---------againSoundRecording----------");

			}

			@Override
			public void completeSoundRecording() {
				//完成录音
				mOnRecordListener.completeRecoding(getVoiceFilePath(), VoiceUtils
						.getDuration(getVoiceFilePath()));

			}

			@Override
			public void recorderDialogDismiss() {
				VoiceUtils.getInstance().stopPlayVoice();

			}
		});

		dialog.show();
	}

	//预览录音
	private void preViewRecorderAudio(String voicePath) {
		VoiceUtils.getInstance().playVoice(voicePath, new VoiceUtils.PlayAudioListener() {
			@Override
			public void isPlayEnd(boolean isTesting, ImageView img_voice_detail) {
				if (dialog != null) {
					// When preview ends, the dialog moves to the play-finished state unless it has
					// already gone back to NO_RECORDING.
					if (dialog.getState() != SoundRecordingDialog.SoundRecording.NO_RECORDING) {
						dialog.setState(SoundRecordingDialog.SoundRecording.PLAY_END_OF_RECORDING);
					}
				}
			}

			@Override
			public void isOtherClick(boolean isTesting, ImageView oldChatImg,
					AnimationDrawable oldAnimationDrawable, View oldMessageView,
					SingleVoiceMessage singleVoiceMessage, int oldPosition, AnimationDrawable animationDrawable) {

			}
		});
	}

	/**
	 * 修改语音
	 */
	public void changeVoice(final BaseFragment baseFragment, final FragmentActivity mContext,
			final OnChangeVoiceListener onChangeVoiceListener) {
		//停止播放语音
		playVoiceEnd();
		// Each option first closes the dialog by its ID and then hands the action to the caller's
		// listener.
		OnClickListener replaceVoiceListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				//替换语音
				baseFragment.cancelDialog(DialogID.ZONE_AUDIO_OPTION_DIALOG);
				onChangeVoiceListener.replaceVoice();
			}
		};

		OnClickListener deleteVoiceListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				//删除语音
				baseFragment.cancelDialog(DialogID.ZONE_AUDIO_OPTION_DIALOG);
				onChangeVoiceListener.deleteVoice();
			}
		};

		optionDialog = CustomDialogUtils.zoneAudioOptionDialog(mContext,
				mContext.getString(R.string.zone_replace_voice), mContext.getString(R.string.zone_delete_voice),
				replaceVoiceListener, deleteVoiceListener);
		// The dialog is shown under the same ID that the option listeners use to cancel it.
		baseFragment.showDialog(optionDialog, DialogID.ZONE_AUDIO_OPTION_DIALOG);

	}

	/**
	 * 修改语音接口
	 */
	public interface OnChangeVoiceListener {
		//替换语音
		void replaceVoice();

		//删除语音
		void deleteVoice();
	}

	/**
	 * 监听录音回调
	 */
	public interface OnRecordListener {
		//完成录音
		void completeRecoding(String voiceFilePath, int duration);
	}

	public OnRecordListener getOnRecordListener() {
		return mOnRecordListener;
	}

	public void setOnRecordListener(OnRecordListener onRecordListener) {
		this.mOnRecordListener = onRecordListener;
	}

	/**
	 * 更新界面UI
	 */
	public void notifyDataChange(List<RespVideoAudioEntity.VoicesBean> voiceBean) {
		//隐藏语音相关的View
		if (voiceBean.size() == 0) {
			whenNullVoice();
			return;
		}
		// Only the first entry is used, and an empty URL is handled the same as an empty list.
		if (!TextUtils.isEmpty(voiceBean.get(0).getMediaUrl())) {
			//设置语音刷新
			voiceUrl = voiceBean.get(0).getMediaUrl();
			mid = voiceBean.get(0).getMid();
			setViewIsViwsible(img_option, true);
			// While a voice exists the record area stops taking clicks and the play area takes
			// them instead.
			setViewisEnableClick(ly_taped_click_area, false);
			setViewIsViwsible(ly_show_audio, true);
			setViewisEnableClick(ly_show_audio, true);
			// Showing the full length here also selects the idle pause icon.
			updateSecond(tv_second, voiceBean.get(0).getMediaSize());
			mAudioLength = voiceBean.get(0).getMediaSize();
		} else {
			whenNullVoice();
		}

	}

	//语音不存在时
	public void whenNullVoice() {
		// Reverses notifyDataChange's visible state: the option button and play area are hidden
		// and the record area becomes clickable.
		setViewIsViwsible(img_option, false);
		setViewisEnableClick(ly_taped_click_area, true);
		setViewIsViwsible(ly_show_audio, false);
		setViewisEnableClick(ly_show_audio, false);
	}

	public int getMid() {
		return mid;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	/**
	 * Assumes a non-empty list. Unlike notifyDataChange, it changes neither mid nor visibility or
	 * clickability.
	 */
	public void setVoiceUrl(List<RespVideoAudioEntity.VoicesBean> voiceBean) {
		voiceUrl = voiceBean.get(0).getMediaUrl();
		second = voiceBean.get(0).getMediaSize();
		mAudioLength = voiceBean.get(0).getMediaSize();
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	private void setViewIsViwsible(View view, boolean isVisible) {
		// INVISIBLE keeps the view's space in the layout, so the row does not shift.
		view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
	}

	private void setViewisEnableClick(View view, boolean isClickable) {
		view.setClickable(isClickable);
	}

	public boolean isCanRecorder(){

		// Uses the same live-state rule as playVoice, with recording-specific messages, and
		// returns false for states 1 and 2.
		int livestate = BaseLivePresentImpl.getLiveState();

		switch (livestate) {
			case 1:
				YzToastUtils.show(getContext().getString(R.string.is_watching_living_cant_not_recorder_audio));
				return false;
			case 2:
				YzToastUtils.show(getContext().getString(R.string.is_living_now_cant_not_recorder_audio));
				return false;
		}

		return true;

	}
}
