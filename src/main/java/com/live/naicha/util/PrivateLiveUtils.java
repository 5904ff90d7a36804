/*
 * Decides whether to join or start a private live with another user. A singleton sends one network
 * check. The reply either opens the other user's existing private room, recording a chat message
 * for it at most once, or starts a new private stream. The singleton keeps the current loading
 * dialog and request handle: cancelling the dialog disposes the request, and completion dismisses
 * the dialog.
 */
package com.live.naicha.util;

import android.content.DialogInterface;

import com.common.event.bus.EventBus;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.entity.eventbus.SingleMsgEvent;
import com.live.naicha.entity.net.RespPrivateLive;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.StatisticsHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.startlive.createlive.StartStreamFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

public class PrivateLiveUtils {
    /**
     * Created eagerly and shared by all callers, so a new check replaces the previous dialog and
     * request references.
     */
    private static PrivateLiveUtils instance = new PrivateLiveUtils();
    private CustomDialog dialog;
    private Disposable request;

    private PrivateLiveUtils() {

    }

    public static PrivateLiveUtils getInstance() {
        return instance;
    }

    /**
     * @param fid         对方id
     * @param mUserName   对方名字
     * @param baseView
     */
    public void checkIsPrivateLiveWithLoadingDialog(final BaseView baseView, final int fid, final String mUserName) {
        // Records the start statistic with type 1, the same type used by both sendFailure calls
        // below.
        StatisticsHelper.Instance.saveStartData(1);
        dialog = CustomDialogUtils.showCommonLoadingDialog(baseView.getBaseActivity());
        // Being cancelable lets the back key reach onCancelListener, which disposes the request.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(onCancelListener);
        dialog.show();
        checkIsPrivateLive(baseView, fid, mUserName);
    }

    /**
     * @param baseView
     * @param fid        对方id
     * @param mUserName  对方名字
     */
    public void checkIsPrivateLive(final BaseView baseView, final int fid, final String mUserName) {
        // When called directly rather than through the loading variant, dialog can be null;
        // dismissDialog handles that.
        request = HttpUtils.checkIsPrivateLive(fid)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPrivateLive>() {
                    @Override
                    public void onSuccess(final RespPrivateLive data) {
                        // Code 1 leads into the other user's existing room; any other code starts
                        // a new private stream with fid.
                        if (data.code == 1) {

                            // The lookup uses fid as a string plus roomKey, so repeated checks for
                            // the same room add no duplicate message or event.
                            if (!ChatMessageManager.getInstance().isMessageExists("" + fid, data.info.roomKey)) {

                                SinglePrivateLiveMessage liveMessage = SingleMessageBuildHelper.buildPrivateLiveMessage(data.info.roomKey,
                                        data.info.title,
                                        data.info.content, data.info.roomId,
                                        data.info.roomKey, data.info.userinfo);
                                ChatMessageManager.getInstance().addMessage(fid + "", liveMessage);
                                // The event is posted after the message is stored, so listeners
                                // can find it in the manager.
                                EventBus.get().post(new SingleMsgEvent(liveMessage));
                            }
                            // The start attempt is recorded as a failure with the "other side has
                            // live" text just before the room is joined.
                            StatisticsHelper.Instance.sendFailure(1, 0, ResourceUtils.getString(R.string.the_other_side_has_live));
                            BusinessHelper.getInstance().goPrivateRoom(baseView, data.info.roomId,
                                    data.info.roomKey, null);
                        } else {
                            StartStreamFragment.startPrivateStreaming(baseView, fid, mUserName, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Dismisses the loading dialog once the request completes.
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        super.onFailed(t);
                        // A network failure is recorded in the statistics and shown to the user as
                        // a toast.
                        StatisticsHelper.Instance.sendFailure(1, 0, ResourceUtils.getString(R.string.net_error));
                        YzToastUtils.showNetWorkError();
                    }
                });
    }

    //取消请求
    public void cancel() {
        // request is null before the first check. cancel() does not touch the dialog, so calling
        // it alone leaves a loading dialog on screen.
        if (request != null) {
            request.dispose();
        }
    }

    //loading dialog 点击取消事件
    private DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Disposes the request so onSuccess cannot open a room after the user has backed out,
            // then clears the dialog reference.
            cancel();
            dismissDialog();
        }
    };

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next check starts
        // from null.
        dialog = null;
    }
}
