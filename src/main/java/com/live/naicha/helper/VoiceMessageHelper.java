/*
 * Handles play and stop of voice messages in a chat RecyclerView and keeps their rows showing the
 * right progress. playVoiceMessage toggles: tapping the playing message stops it, and tapping
 * another stops the current one and starts the new one through the shared VoiceMediaPlayer. A
 * background thread wakes every 100 ms and, under a shared lock, compares the message it was given
 * with the one it last saw. It writes isHearing and residualDuration onto those message objects
 * and asks the adapter, on the main thread, to redraw the changed rows. When playback ends without
 * a user stop, the end listener is told; destroy stops the thread, releases the player and clears
 * the singleton.
 */
package com.live.naicha.helper;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;

import ssss.HeaderAndFooterWrapper;
import com.ixnetor.common.util.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public class VoiceMessageHelper {
    
    Handler                                 handler;
    /**
     * Created on first play and kept until stopUiRefreshTask. playVoice dereferences it, which is
     * why playVoiceMessage starts it before calling playVoice.
     */
    private       RefreshUiTask             uIRefreshTask;              //通过开启子线程更新UI
    private       VoiceMessagePlayEndListener listener;
    /**
     * Guards the refresh thread's view of the current message against newMessagePlaying and
     * destroy.
     */
    private final Object                    lock = new Object();
    /**
     * Set when the user taps the message that is playing; it suppresses playVoiceEnd for that
     * stop.
     */
    private       boolean                   userForceStopPlayVoice;     //是否是用户点击导致的停止播放
    private       VoiceMediaPlayer          voiceMediaPlayer;
    private       RecyclerView              recyclerView;
    /**
     * The message last started from here; it becomes null after a user toggle-off, or when the
     * refresh thread sees the message stop.
     */
    private       SingleVoiceMessage        currentVoiceMessage;
    private final int                       REFRESH_GAP_TIME_MILLS = 100;
    
    private static VoiceMessageHelper         instance;
    
    private VoiceMessageHelper(RecyclerView recyclerView) {
        voiceMediaPlayer = VoiceMediaPlayer.getInstance();
        this.recyclerView = recyclerView;
    }
    
    /**
     * The RecyclerView is used only when the instance is first created. Later calls get the
     * instance bound to the first view until destroy clears it.
     */
    public static synchronized VoiceMessageHelper getInstance(RecyclerView recyclerView) {
        if (instance == null) {
            instance = new VoiceMessageHelper(recyclerView);
        }
    
        return instance;
    }
    
    public void setVoiceMessagePlayEndListener(VoiceMessagePlayEndListener l) {
        listener = l;
    }
    
    /********************************** 播放 **********************************/
    private void playVoice(SingleVoiceMessage voiceMessage) {
        // This field is updated before the player starts, because the refresh thread passes it to
        // isPlayingCurrent.
        this.currentVoiceMessage = voiceMessage;
        voiceMediaPlayer.playVoice(currentVoiceMessage);
        uIRefreshTask.newMessagePlaying(currentVoiceMessage);
    }
    
    /********************************** 停止 **********************************/
    private void stopVoiceMessage(SingleVoiceMessage voiceMessage) {
        // Stops whatever the player holds; the argument is not used.
        voiceMediaPlayer.stopVoice();
    }
    
    /********************************** handler 处理 **********************************/
    
    private void startUIRefreshTaskIfNeed() {
        if (uIRefreshTask == null) {
            uIRefreshTask = new RefreshUiTask();
            uIRefreshTask.start();
        }
    
    }
    
    /**
     * 更新UI线程 封装
     */
    private class RefreshUiTask extends Thread {
        
        /**
         * Cleared by stopUiRefreshTask. It is checked in the loop condition and again inside the
         * lock, so a shutdown made during the sleep is seen before any row is touched.
         */
        private boolean            running         = true;
        /**
         * The message this thread should track. newMessagePlaying writes it under the lock, and
         * the thread nulls it when it sees playback stop.
         */
        private SingleVoiceMessage currentMessage;
        
        
        //开启新的消息语音的监听
        private void newMessagePlaying(SingleVoiceMessage message) {
            LogUtils.i("上锁：newMessagePlaying");
            synchronized (lock) {
                currentMessage = message;
            }
            LogUtils.i("解锁：newMessagePlaying");
        }
    
        /**
         * 开启线程检查当前listView界面上语音消息的播放情况
         * 和 语音播放立即刷新处 构成2重更新
         */
        @Override
        public void run() {
            // The last message this loop saw. When currentMessage changes, that old row is reset
            // to not hearing with its full duration.
            SingleVoiceMessage oldMessage = null;
            try {
                while (running) {
                    //isPlayingCurrent() 得到停止的消息    [音频长度-已经播放到的位置]
                    Thread.sleep(REFRESH_GAP_TIME_MILLS);
                    //通过对比当前播放时的消息和定时任务此时获取的播放消息，来处理 isHearing 和 residualDuration ：要是发现二者不等，认为已经播放结束，要重置当前消息的 isHearing 和 residualDuration
                    //要是发现二者相等，则认为当前正在播放，要更新 isHearing 和 residualDuration
                    //notifySetDataChanged 更新
                    synchronized (lock) {
                        if (!running) {
                            break;
                        }
                        if (currentMessage != oldMessage) {
                            if (oldMessage != null) {
                                oldMessage.isHearing = 0;
                                oldMessage.residualDuration = oldMessage.voice_length;
                                notifySetDataChanged(oldMessage, getModifyPosition(oldMessage));
                            } else {
                                LogUtils.i("oldMessage == null");
                            }
                            oldMessage = currentMessage;
                        }
                        // Nothing is playing; the thread keeps polling until newMessagePlaying
                        // hands it a message.
                        if (currentMessage == null) {
                            continue;
                        }
                        // Progress is shown while the player's current message is the one this
                        // helper started and the player reports playing or downloading.
                        if (voiceMediaPlayer.isPlayingCurrent(currentVoiceMessage) && (voiceMediaPlayer.getState() == VoiceMediaPlayer.STATE_PLAYING || voiceMediaPlayer.getState() == VoiceMediaPlayer.STATE_DOWNLOADING)) {
                            // getCurrentPosition returns whole seconds; for example, voice_length
                            // 12 at position 5 gives 7 remaining.
                            int residualDuration = currentMessage.voice_length - voiceMediaPlayer.getCurrentPosition();
                            // A row is redrawn only when something changed, so at most once per
                            // 100 ms tick.
                            if (currentMessage.isHearing == 0 || currentMessage.residualDuration != residualDuration) {
                                currentMessage.isHearing = 1;
                                currentMessage.residualDuration = residualDuration;
                                notifySetDataChanged(currentMessage, getModifyPosition(currentMessage));
                            }
                        } else {//如果没有播放,设置为停止状态
                            // Runs once per stop: only a message still marked as hearing is reset,
                            // and currentMessage is then nulled so later ticks skip it.
                            if (currentMessage.isHearing == 1) {
                                currentMessage.isHearing = 0;
                                currentMessage.residualDuration = currentMessage.voice_length;
                                LogUtils.i("oldMessage" + ":" + oldMessage);
                                LogUtils.i("currentMessage" + ":" + currentMessage);
                                notifySetDataChanged(currentMessage, getModifyPosition(currentMessage));
                                if (currentVoiceMessage == currentMessage) {
                                    currentVoiceMessage = null;
                                }
                                currentMessage = null;
                                // A user toggle-off sets userForceStopPlayVoice, so only a natural
                                // end or a playback failure reaches the listener.
                                if (listener != null && !userForceStopPlayVoice) {
                                    listener.playVoiceEnd();
                                }
                            }
                        }
                    }  //end of lock synced

                }
            } catch (InterruptedException e) {
                // The interrupt from stopUiRefreshTask arrives here during the sleep and ends the
                // thread.
                e.printStackTrace();
                running = false;
            }
        }
        
    }
    
    /**
     * 动态获取指定消息在消息列表中的位置
     */
    private int getModifyPosition(SingleVoiceMessage voiceMessage) {
        // Expects the RecyclerView's adapter to be a HeaderAndFooterWrapper around a
        // SingleChatMessageAdapter; the position comes from the inner adapter.
        SingleChatMessageAdapter adapter = (SingleChatMessageAdapter) ((HeaderAndFooterWrapper) recyclerView.getAdapter()).getmInnerAdapter();
        return adapter.getPositionByMessage(voiceMessage);
    }
    
    /**
     *
     * @param voiceMessage  更新的消息对象
     * @param position      它在界面的位置
     */
    private void notifySetDataChanged(final SingleVoiceMessage voiceMessage, final int position) {
        // A short-lived thread is started only to post to the main looper, where adapter calls
        // run. A null message falls back to notifyDataSetChanged; otherwise a single row is
        // redrawn.
        new Thread() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // destroy may clear the view before the post runs, so it is checked again
                        // on the main thread.
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (voiceMessage == null) {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }
                });
            }
        }.start();
    }
    
    /**
     * The listener is dropped first so no end callback fires, and then the player is destroyed.
     * Under the lock, the thread is stopped and the references are cleared; the loop sees this
     * through its running check.
     */
    public void destroy() {
        listener = null;
        voiceMediaPlayer.destroy();
        synchronized (lock) {
            stopUiRefreshTask();
            recyclerView = null;
            voiceMediaPlayer = null;
        }
        instance=null;
        // Also clears the binding adapter's static state, so a later chat starts fresh.
        ChatVoiceBindingAdapter.clear();
    }
    
    public void stopUiRefreshTask() {
        if (uIRefreshTask != null) {
            uIRefreshTask.running = false;
            // The interrupt wakes the thread from its sleep, so it exits without waiting for the
            // next tick.
            uIRefreshTask.interrupt();
            uIRefreshTask = null;
        }
    }
    
    /**
     * 播放或停止音频
     *
     * @param m 需要播放或停止的SingleVoiceMessage对象
     */
    public void playVoiceMessage(SingleVoiceMessage m) {
    
        // Example: tapping A while A plays sets the flag, stops A and clears currentVoiceMessage.
        // Tapping B while A plays stops A, clears the flag and starts B.
        if (m == currentVoiceMessage) {
            userForceStopPlayVoice = true;
        }
        if (currentVoiceMessage != null) {
            stopVoiceMessage(currentVoiceMessage);
        }
        if (m != currentVoiceMessage) {    //若当前不在播放这个
            userForceStopPlayVoice = false;
            startUIRefreshTaskIfNeed();
            playVoice(m);
        } else {
            currentVoiceMessage = null;
        }
    }
    
    /********************************** 私用方法 **********************************/
    /**
     * 当前显示的 ItemView,即视区部分的view
     */
    private View getCurrentMessageView(SingleVoiceMessage m) {
        // Turns an adapter position into a child index by subtracting the first visible position;
        // for example, position 12 with first visible 9 gives child 3. getChildAt returns null for
        // an index outside the attached children.
        int firstPosition = ViewUtils.getRecyclerViewFirstVisiblePosition(recyclerView);
        LogUtils.i("firstPosition-->：" + firstPosition);
        SingleChatMessageAdapter adapter = (SingleChatMessageAdapter) recyclerView.getAdapter();
        int position = adapter.getPositionByMessage(m);
        return recyclerView.getChildAt(position - firstPosition);
    }
    
    /********************************** 设置停止播放UI **********************************/
    private synchronized void setUiVoiceStateStop(SingleVoiceMessage voiceMessage, View v) {
    
        // The row updates are posted to the view so they run on the UI thread. The tag records the
        // drawable shown, so setUiVoiceStatePlaying can tell whether its animation is already
        // running.
        if (v == null) {
            LogUtils.i("找不到那个View");
            return;
        }
    
        LogUtils.i("设置停止播放：" + voiceMessage.voicePath);
        v.post(() -> {
            ImageView ivVoiceAnimation = (ImageView) v.findViewById(R.id.animation_voice);
            if (voiceMessage.isFromMe()) {
                ivVoiceAnimation.setImageResource(R.mipmap.voice_1);
                ivVoiceAnimation.setTag(R.mipmap.voice_1);
            } else {
                ivVoiceAnimation.setImageResource(R.mipmap.voice_org_1);
                ivVoiceAnimation.setTag(R.mipmap.voice_org_1);
            }
    
            ((ImageView) v.findViewById(R.id.iv_voice_play)).setSelected(false);
            TextView length = (TextView) v.findViewById(R.id.tv_length);
            length.setText(voiceMessage.getResidualDuration());
        });
    }
    
    /********************************** 设置播放UI **********************************/
    private synchronized void setUiVoiceStatePlaying(final SingleVoiceMessage voiceMessage, final View v) {
    
        if (v == null) {
            LogUtils.i("找不到那个View");
            return;
        }
        LogUtils.i("设置开始播放：" + voiceMessage.voicePath);
        v.post(new Runnable() {
            @Override
            public void run() {
                ImageView ivVoiceAnimation = (ImageView) v.findViewById(R.id.animation_voice);
                if (voiceMessage.isFromMe()) {
                    // The tag check keeps the frame animation from restarting on every refresh;
                    // only a missing or different tag resets it.
                    if (ivVoiceAnimation.getTag() == null || (int) ivVoiceAnimation.getTag() != R.drawable.anim_recall_item_send) {
                        ivVoiceAnimation.setTag(R.drawable.anim_recall_item_send);
                        ivVoiceAnimation.setImageResource(R.drawable.anim_recall_item_send);
                        AnimationDrawable frameAnime = (AnimationDrawable) ivVoiceAnimation.getDrawable();
                        frameAnime.start();
                    }
                } else {
                    if (ivVoiceAnimation.getTag() == null || (int) ivVoiceAnimation.getTag() != R.drawable.anim_recall_item_recevie) {
                        ivVoiceAnimation.setTag(R.drawable.anim_recall_item_recevie);
                        ivVoiceAnimation.setImageResource(R.drawable.anim_recall_item_recevie);
                        AnimationDrawable frameAnime = (AnimationDrawable) ivVoiceAnimation.getDrawable();
                        frameAnime.start();
                    }
                }
                TextView length = (TextView) v.findViewById(R.id.tv_length);
                length.setText(voiceMessage.getResidualDuration());
                ((ImageView) v.findViewById(R.id.iv_voice_play)).setSelected(true);
            }
        });
    }
    
    
    /**
     * Called from the refresh thread, not the main thread, when a message stops without a user
     * tap.
     */
    public interface VoiceMessagePlayEndListener {
        void playVoiceEnd();
    }
}
