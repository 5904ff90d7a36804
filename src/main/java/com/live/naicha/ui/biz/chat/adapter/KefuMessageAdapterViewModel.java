/*
 * Handles taps and long presses on message items in the customer-service chat list hosted by
 * KeFuFragment. onItemClick picks a handler from the clicked view's id: open or download a
 * picture, offer to resend a failed picture, or enter a private live room. onLongClick builds a
 * fresh PromptViewHelper and hands it to the fragment first, then copies text when the text
 * content view was pressed. The fragment and its activity are captured once in the constructor and
 * used for every later dialog and activity launch.
 */
package com.live.naicha.ui.biz.chat.adapter;

import android.content.Intent;
import android.view.View;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.picture.KeFuPictureMessageReceiver;
import com.live.naicha.helper.picture.PictureMessageSender;
import com.live.naicha.helper.picture.SingleChatPictureKeFuDownloadCallback;
import com.live.naicha.helper.picture.SinglePictureUploadCallback;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.chat.widget.ChatPromptViewManager;
import com.live.naicha.ui.biz.chat.widget.Location;
import com.live.naicha.ui.biz.chat.widget.PromptViewHelper;
import com.live.naicha.ui.biz.photo.activity.PhotoViewActivity;
import com.live.naicha.ui.widget.ChatPictureImageView;
import com.live.naicha.ui.widget.popupwindow.ResendPicturePopupWindow;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class KefuMessageAdapterViewModel {

    /**
     * The cast throws ClassCastException unless the BaseView is a KeFuFragment, and the activity
     * is read only once here, so every later launch uses this activity.
     */
    public KefuMessageAdapterViewModel(BaseView view) {
        fragment = (KeFuFragment) view;
        activity = fragment.getBaseActivity();
    }

    private BaseActivity activity;
    private KeFuFragment fragment;
    private PromptViewHelper pvHelper;
    private ResendPicturePopupWindow resendPicturePopupWindow;

    /**
     * The message cast follows the view id, so callers must pass the matching subtype for that
     * view. Ids outside the three cases are ignored.
     */
    public void onItemClick(final View v, BaseSingleMessage message, int position) {
        switch (v.getId()) {
            case R.id.pic_image_view:
                onPictureClick((ChatPictureImageView) v, (SinglePictureMessage) message, position);
                break;
            case R.id.iv_failed:
                onPictureFaildClick(v, (SinglePictureMessage) message, position);
                break;
            case R.id.rl_private:
                onWatchPrivateLiveClick(v, (SinglePrivateLiveMessage) message, position);
                break;
        }
    }


    /**
     * Reads the current account's face field on every call, so the result follows whoever is
     * logged in at that moment.
     */
    public String MineFace() {
        return UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
    }

    /**
     * A new PromptViewHelper replaces the old one and is given to the fragment on every long
     * press, even when the view id matches no case. Returning true consumes the long press, so no
     * click is delivered after it. A text message is copied at once, with no popup.
     */
    public boolean onLongClick(final View v, final BaseSingleMessage message, int position) {
        pvHelper = new PromptViewHelper(activity);
        fragment.setPromptViewHelper(pvHelper);
        switch (v.getId()) {
            case R.id.tv_message_content://单纯的text消息
                onLongClickTextMessage((SingleTextMessage) message);
                break;
        }
        return true;
    }

    /**
     * 长按弹出删除
     */
    private void onLongClickMessageDelete(View v, final BaseSingleMessage message, PromptViewHelper pvHelper) {
        String[] contents = new String[]{ResourceUtils.getString(R.string.delete)};
        pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, contents));
        pvHelper.addPrompt(v);
        pvHelper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {

            @Override
            public void onItemClick(int index) {
            }
        });
    }

    /**
     * 长按弹出复制文本消息
     */
    private void onLongClickTextMessage(View v, final BaseSingleMessage message, PromptViewHelper pvHelper) {
        String[] contents = new String[]{ResourceUtils.getString(R.string.copy)};
        pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, contents));
        pvHelper.addPrompt(v);
        final SingleTextMessage textMessage = (SingleTextMessage) message;
        pvHelper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {

            @Override
            public void onItemClick(int index) {
                if (index == 0) {
                    SystemTool.copyToClipboard(BaseApplication.getAppContext(), textMessage.content);
                }
            }
        });
    }

    /**
     * 观看房间按下事件
     */
    private void onWatchPrivateLiveClick(View v, SinglePrivateLiveMessage message, int position) {
        if (StringUtils.isEmpty(message.roomId)) {
            YzToastUtils.show(R.string.private_live_has_deadline);
        } else {
            BusinessHelper.getInstance().goPrivateRoom(activity, StringUtils.toInt(message.roomId), message.roomKey,null);
        }
    }

    /**
     * 复制文本消息
     */
    private void onLongClickTextMessage(SingleTextMessage message) {
        SystemTool.copyToClipboard(BaseApplication.getAppContext(), message.content);
        YzToastUtils.show(R.string.message_copies);
    }

    /**
     * 消息内容中的链接点击事件
     */
    public void onLinkClick(View view, String url, int position) {
        GoWebHelper.getInstance().goWebDefault(activity, url, true);
    }

    /**
     * 自己发送的或已接收完成的图片点击查看大图，未接收完成的图片点击开始下载
     */
    private void onPictureClick(ChatPictureImageView v, SinglePictureMessage message, int position) {
        if (message.isFromMe() || message.state == 1024) {
            PhotoViewActivity.PhotoViewExtra extra = new PhotoViewActivity.PhotoViewExtra();
            extra.imgKey = message.imgKey;
            extra.smallimgPath = message.thumbnail_path;
            extra.bigimgPath = message.object_path;
            if (message.isFromMe()) {
                extra.rotation = message.rotation;
                extra.send_receive_state = 1;
            } else {
                extra.send_receive_state = 0;
            }

            // PhotoViewActivity must read the extra under the same "extra_photo_view" key.
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("extra_photo_view", extra);
            activity.startActivity(intent);
        }
        if (message.state == 2048) {
            KeFuPictureMessageReceiver.getInstance().receivePicture(message, new SingleChatPictureKeFuDownloadCallback(message));
        }
    }

    /**
     * 发送图片失败事件
     */
    private void onPictureFaildClick(View v, final SinglePictureMessage message, int position) {
        // A new popup is built on each tap and kept in the field, which the listener uses to
        // dismiss it before resending.
        resendPicturePopupWindow = new ResendPicturePopupWindow(activity);
        resendPicturePopupWindow.setListener(new ResendPicturePopupWindow.ResendListener() {
            @Override
            public void onClickResend() {
                resendPicturePopupWindow.dismiss();
                resendPicture(message);
            }

            @Override
            public void onClickCancel() {
                resendPicturePopupWindow.dismiss();
            }
        });
        resendPicturePopupWindow.show();
    }

    /**
     * Only state 8 is resent. Setting state to 1 before sending means a repeated tap during the
     * upload fails the check and sends nothing twice.
     */
    private void resendPicture(SinglePictureMessage message) {
        if (message.state == 8) {
            message.state = 1;
            PictureMessageSender.getInstance().sendPicture(message, new SinglePictureUploadCallback(message));
        }
    }
}
