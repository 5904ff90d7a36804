/*
 * Tracks one picture message through its upload. Each lifecycle callback writes a state code into
 * the message and persists it through ChatMessageManager, keyed by touid and msgid. It then posts
 * a command to a main-looper Handler, which calls notifyChanged. On success the returned key is
 * stored and the message is sent; success and failure both drop the msgid from the upload map,
 * while progress only updates the percent field.
 */
package com.live.naicha.helper.picture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.helper.KefuMsgSender;

//发送图片结果回调
public class SinglePictureUploadCallback implements PictureMessageSender.PictureUploadCallback {
    private Handler handler;
    private SinglePictureMessage pictureMessage;
    private static final int CMD_START = 0;
    private static final int CED_SUCCEED = 2;
    private static final int CMD_FAILED = 1;
    private static final int CMD_PROGRESS=3;

    public SinglePictureUploadCallback(SinglePictureMessage singlePictureMessage){
        pictureMessage = singlePictureMessage;
        // Bound to the main looper, so notifyChanged always runs on the main thread, whatever
        // thread the upload callbacks arrive on.
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case CMD_START:
                        pictureMessage.notifyChanged();
                        break;
                    case CMD_FAILED:
                        pictureMessage.notifyChanged();
                        break;
                    case  CED_SUCCEED:
                        pictureMessage.notifyChanged();
                        break;
                    case CMD_PROGRESS:
                        // The %f format prints six decimals, so a quarter done logs as
                        // percent-->>0.250000.
                        LogUtils.debug(String.format("percent-->>%f",pictureMessage.percent));
                        pictureMessage.notifyChanged();
                        break;
                }
            }
        };
    }

    @Override
    public void onStart() {
        LogUtils.debug("onStart");
        // The state is written and persisted before the message is posted, so the handler sees the
        // new state when it redraws.
        updatePictureState(2);
        handler.sendMessage(handler.obtainMessage(CMD_START));
    }

    @Override
    public void onFailed() {
        LogUtils.debug("onFailed");
        SinglePictureMessageUploadMap.remove(pictureMessage.msgid);
        updatePictureState(8);
        handler.sendMessage(handler.obtainMessage(CMD_FAILED));
    }

    @Override
    public void onSuccessed(String imgKey) {
        LogUtils.debug("onSuccessed");
        SinglePictureMessageUploadMap.remove(pictureMessage.msgid);
        // This must come before sendPicMsg, because the sender receives the same message object
        // and reads the key from it.
        pictureMessage.imgKey = imgKey;
        KefuMsgSender.getInstance().sendPicMsg(pictureMessage);//发送图片消息
        updatePictureState(4);
        handler.sendMessage(handler.obtainMessage(CED_SUCCEED));
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
        LogUtils.debug("onProgress");
        // The cast makes this a float division, so 512 of 2048 gives 0.25 instead of 0. A
        // totalSize of 0 gives NaN or Infinity rather than throwing.
        pictureMessage.percent = (float) currentSize / totalSize;
        handler.sendMessage(handler.obtainMessage(CMD_PROGRESS));
    }

    private void updatePictureState(int state) {
        pictureMessage.state = state;
        ChatMessageManager.getInstance().updateByMsgid(pictureMessage.touid,pictureMessage.msgid,pictureMessage);
    }

}
