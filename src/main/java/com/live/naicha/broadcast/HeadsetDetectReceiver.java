/*
 * Listens for the headset-plug broadcast and moves audio output between headset and speaker. While
 * CallService reports state 1, the switch goes through CallService; otherwise VoiceMediaPlayer and
 * VoiceUtils are each switched.
 */
package com.live.naicha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.helper.VoiceMediaPlayer;
import com.live.naicha.service.CallService;
import com.live.naicha.util.VoiceUtils;

/**
 * 类描述:耳机插拔广播
 */
public class HeadsetDetectReceiver extends BroadcastReceiver {
	/**
	 * Static flag, set only by this receiver, so other code can read the last plug state without
	 * asking the system.
	 */
	public static boolean isHeadSet;

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
			// A broadcast without a state extra is ignored and audio is not changed. State 1 means
			// plugged in and 0 means unplugged; any other value is also ignored.
			if (intent.hasExtra("state")){
				int state=intent.getIntExtra("state", 0);
				if (state==1){
					LogUtils.debug("插入耳机");
					isHeadSet=true;
					// 通话服务运行中时交给通话服务切换
					if (CallService.getServiceState() == 1){
						CallService.Headset();
					}else{
						VoiceMediaPlayer.getInstance().changeToHeadset();
						VoiceUtils.getInstance().changeToHeadset();
					}
				}else if (state==0){
					LogUtils.debug("拔出耳机");
					isHeadSet=false;
					if (CallService.getServiceState() == 1){
						CallService.openSpeakerOn();
					}else{
						VoiceMediaPlayer.getInstance().changeToSpeaker();
						VoiceUtils.getInstance().changeToSpeaker();
					}
				}
			}

		}
	}

}
