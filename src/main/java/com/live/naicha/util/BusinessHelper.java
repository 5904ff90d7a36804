/*
 * Routes the user into profile pages, live rooms and the VIP page, and checks whether live, call
 * or media actions may start. Most entry points first read two shared global states, the live
 * state from BaseLivePresentImpl and the call service state from CallService. They then either
 * show a toast and stop, or open the target fragment through the given BaseView. The goNormalRoom
 * overloads all end in the ten-argument version, which may first ask the user to end a call
 * through showCallingDialog. Forced-logout and reward notices open on every MainActivity found in
 * the application's activity stack, and one lazily created instance holds the preference helper
 * used for the private-bottle tip timing.
 */
package com.live.naicha.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.R;
import com.live.naicha.entity.eventbus.AuthEvent;
import com.live.naicha.entity.net.startlive_userverify.RespCreateRoom;
import com.live.naicha.helper.YzConfig;
import com.live.naicha.helper.live.LiveManager;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.widget.dialog.ReturnDiamondDialogActivity;
import com.live.naicha.ui.widget.dialog.ServiceDialogActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessHelper {
    /**
     * Preference store built once in the constructor from the application context; only the
     * private-bottle tip timing reads and writes it.
     */
    private YzSharedPreferenceHelper shareHelper;
    private static BusinessHelper instance;

    public static BusinessHelper getInstance() {
        if (instance == null)
            instance = new BusinessHelper();
        return instance;
    }

    private BusinessHelper() {
        shareHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext());
    }

    /**
     * Opens ZoneFragment with the id under the "user_id" key; a null view or an empty id makes the
     * call a no-op.
     */
    public void goOtherZone(BaseView db, String watchedUid) {
        if (db == null || StringUtils.isEmpty(watchedUid)) {
            return;
        }
        FragmentIntent intent = new FragmentIntent(ZoneFragment.class);
        intent.putString("user_id", watchedUid);
        db.startFragment(intent);
    }

    /**
     * Any non-empty id, the current user's or another user's, reaches goOtherZone.
     */
    public void goZonePage(BaseView db, String watchedId) {
        if (db == null || StringUtils.isEmpty(watchedId))
            return;
        if (watchedId.equals(AccountInfoUtils.getCurrentUid())) {// 去个人中心
            goOtherZone(db, watchedId);
        } else {
            goOtherZone(db, watchedId);
        }
    }

    /**
     * Like goOtherZone, but also passes isMe under the "from_where" key next to "user_id".
     */
    public void goZoneFromWhere(BaseView db, String watchedId, int isMe) {
        if (db == null || StringUtils.isEmpty(watchedId))
            return;
        FragmentIntent intent = new FragmentIntent(ZoneFragment.class);
        intent.putInt("from_where", isMe);
        intent.putString("user_id", watchedId);
        db.startFragment(intent);
    }

    /**
     * Passes cardIndex on as the user id for goOtherZone.
     */
    public void goOtherZonebyCard(BaseView view, String cardIndex) {
        goOtherZone(view, cardIndex);
    }

    /**
     * Handles a forced logout in order: ends any call, posts AuthEvent(1), flags the user offline
     * in YzConfig, then shows the offline notice. Returns true only if at least one MainActivity
     * is in the stack, so false means no dialog was shown.
     */
    public boolean showAuthFailDialog() {
        // As in goNormalRoom, call service state 1 is taken as a live call, which is hung up
        // before the notice appears.
        if (CallService.getServiceState() == 1) {
            CallUtils.hangUpVideoCall(9);
            LogUtils.debug("dev -----> showAuthFailDialog+ 账号被 登出");
        }
        EventBus.get().post(new AuthEvent(1));
        boolean isHasMainActivity = false;
        String forceOfflineTips = ResourceUtils.getString(R.string.force_offline_tips);
        YzConfig.INSTANCE.setUserOffline(true);
        List<? extends Activity> activityStacks = BaseApplication.getActivityStacks();
        // Each MainActivity instance in the stack gets its own dialog, because the loop does not
        // stop at the first match.
        for (Activity activity : activityStacks) {
            if (activity.getClass() == MainActivity.class) {
                ServiceDialogActivity.start(activity, null, forceOfflineTips);
                isHasMainActivity = true;
            }
        }
        return isHasMainActivity;
    }

    /**
     * Shows the diamond-reward notice on each MainActivity in the stack; with none present nothing
     * appears and the caller is not told.
     */
    public void showReturnDialog(long weChatPaidAmount) {
        String rewardTips = String.format(ResourceUtils.getString(R.string.return_diamond), weChatPaidAmount);
        List<? extends Activity> activityStacks = BaseApplication.getActivityStacks();
        for (Activity activity : activityStacks) {
            if (activity.getClass() == MainActivity.class) {
                ReturnDiamondDialogActivity.start(activity, ResourceUtils.getString(R.string.diamond_reward), rewardTips);
            }
        }
    }

    /**
     * These overloads fill in defaults and forward the call: isHasMC becomes false when it is not
     * given, QiangquanType is always -1, and the callback is null unless one is passed.
     */
    public void goNormalRoom(BaseView view, RoomEntity room_info, String passwd, Bitmap bitmap, ArrayList<RoomEntity> rawList, int roomPostion, boolean
            isNeedFinishPage, boolean isHasMC, IntentRoomSuccessCallback intentRoomSuccessCallback) {
        goNormalRoom(view, room_info, passwd, bitmap, rawList, roomPostion, isNeedFinishPage, -1, isHasMC, intentRoomSuccessCallback);
    }

    public void goNormalRoom(BaseView view, RoomEntity room_info, String passwd, Bitmap bitmap, ArrayList<RoomEntity> rawList, int roomPostion, boolean
            isNeedFinishPage, boolean isHasMC) {
        goNormalRoom(view, room_info, passwd, bitmap, rawList, roomPostion, isNeedFinishPage, -1, isHasMC, null);
    }

    public void goNormalRoom(BaseView view, RoomEntity room_info, String passwd, Bitmap bitmap, ArrayList<RoomEntity> rawList, int roomPostion, boolean
            isNeedFinishPage) {
        goNormalRoom(view, room_info, passwd, bitmap, rawList, roomPostion, isNeedFinishPage, false);
    }

    /**
     * Enters a live room, and room_info must be non-null because its room id is always read. While
     * the user is broadcasting (state 2) the method only shows a toast. The user's own room
     * restarts their live through LiveManager. Any other room opens directly, or opens after the
     * user agrees to end an ongoing call.
     */
    public void goNormalRoom(BaseView view, RoomEntity room_info, String passwd, Bitmap bitmap, ArrayList<RoomEntity> rawList, int roomPostion, boolean
            isNeedFinishPage, int QiangquanType, boolean isHasMC, IntentRoomSuccessCallback intentRoomSuccessCallback) {
        if (BaseLivePresentImpl.getLiveState() == 2) {// 正在直播
            YzToastUtils.show(R.string.is_living_now);
            return;
        }
        // Caps the preview bitmap at 100x100 before the room fragment gets it: a 200x50 image
        // exceeds the width limit and goes through zoomBitmap(bitmap, 100, 100), while an 80x60
        // image or null passes through unchanged.
        Bitmap cvtBitmap;
        if (bitmap != null) {
            if (bitmap.getWidth() > 100 || bitmap.getHeight() > 100) {
                cvtBitmap = ImageUtil.zoomBitmap(bitmap, 100, 100);
            } else {
                cvtBitmap = bitmap;
            }
        } else {
            cvtBitmap = bitmap;
        }

        if (AccountInfoUtils.isMe(room_info.getRoomId())) {// 我的
            LiveManager.getInstance().startLive(view, null);
        } else {//不是我的房间,看看有没有通话，如果有，则提示用户
            // The enter-room steps appear twice, once in the dialog's confirm action and once in
            // the direct branch, so a change must be made in both places.
            if (CallService.getServiceState() == 1) {
                showCallingDialog(view, v -> {
                    // Runs only after showCallingDialog has dismissed the dialog and hung up the
                    // call.
                    BaseLiveFragment.startFragment(view, room_info, null, 0, cvtBitmap, rawList, roomPostion, QiangquanType, isHasMC);
                    if (intentRoomSuccessCallback != null) {
                        intentRoomSuccessCallback.onSuccess();
                    }
                    // The page is finished only after startFragment and the callback have run.
                    if (isNeedFinishPage) {
                        view.finish();
                    }
                }, ResourceUtils.getString(R.string.while_calling_hint));
            } else {
                BaseLiveFragment.startFragment(view, room_info, null, 0, cvtBitmap, rawList, roomPostion, QiangquanType, isHasMC);
                if (intentRoomSuccessCallback != null) {
                    intentRoomSuccessCallback.onSuccess();
                }
                if (isNeedFinishPage) {
                    view.finish();
                }
            }
        }
    }

    /**
     * Shows a two-button dialog under WHILE_CALLING_DIALOG, the same id both listeners use to
     * dismiss it. The first listener only dismisses the dialog. The second dismisses it, hangs up
     * the video call and then runs confirm, so confirm must be non-null.
     */
    public void showCallingDialog(BaseView view, View.OnClickListener confirm, String tip) {
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), tip, v -> {
                    view.cancelDialog(DialogID.WHILE_CALLING_DIALOG);
                }
                , v -> {
                    view.cancelDialog(DialogID.WHILE_CALLING_DIALOG);
                    CallUtils.hangUpVideoCall(0);
                    LogUtils.debug("dev -----> showCallingDialog+ 结束通话");
                    confirm.onClick(v);
                }
        ), DialogID.WHILE_CALLING_DIALOG);
    }

    /**
     * Keeps only entries whose haveMC is 1 and uses the room's position in that filtered list. For
     * example, rawList [A(0), B(1), C(1)] with newRoomEntity C gives modifyList [B, C] and index
     * 1. If the room is not among the filtered entries, a list-error toast appears and nothing
     * opens; otherwise goNormalRoom runs with isNeedFinishPage and isHasMC both false.
     */
    public void goNormalRoomByModifyRawList(BaseView view, RoomEntity newRoomEntity, String passwd, Bitmap myCapture, ArrayList<RoomEntity> rawList) {
        int index = -1;
        ArrayList<RoomEntity> modifyList = new ArrayList<>();
        for (RoomEntity bean : rawList) {
            if (bean.getHaveMC() == 1)
                modifyList.add(bean);
        }
        for (int i = 0; i < modifyList.size(); i++) {
            if (modifyList.get(i).getRoomId() == (newRoomEntity.getRoomId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            YzToastUtils.show(ResourceUtils.getResource().getString(R.string.home_room_list_error));
            return;
        }
        goNormalRoom(view, newRoomEntity, passwd, myCapture, modifyList, index, false, false);
    }

    public ObservableWrapper<RespCreateRoom> createNormalRoom(String password, int openType) {
        return HttpUtils.requestCreateLive(password, openType);
    }

    /**
     * Opens a private room whose id is dst_uid, using mode 1 where goNormalRoom passes 0. Watching
     * (state 1), broadcasting (state 2) or an ongoing call each end in a toast. A live state
     * outside 0 to 2 falls through the switch and does nothing.
     */
    public void goPrivateRoom(BaseView view, int dst_uid, String passwd, Bitmap bitmap) {
        switch (BaseLivePresentImpl.getLiveState()) {
            case 1:// 正在观看他人
                YzToastUtils.show(R.string.live_state_hint_watching);
                break;
            case 2:// 正在直播
                YzToastUtils.show(R.string.live_state_hint_living);
                break;
            case 0:
                if (CallService.getServiceState() == 1) {
                    YzToastUtils.show(R.string.while_calling_hint);
                } else {
                    BaseLiveFragment.startFragment(view, new RoomEntity.Builder().roomId(dst_uid).build(), passwd, 1, bitmap, null, 0);
                }
                break;
        }
    }

    /**
     * The arguments go to HttpUtils in the order dst_uid, then password.
     */
    public ObservableWrapper<RespCreateRoom> createPrivateRoom(String password, int dst_uid) {
        return HttpUtils.requestCreateSinglePrivateLive(dst_uid, password);
    }

    /**
     * Does nothing when there is no view to start from; otherwise hands the origin code and target
     * number to NewVipFragment.start.
     */
    public void goVIP_forResult(BaseView startFromView, int from_where, String targetCarNo) {
        if (startFromView == null)
            return;
        NewVipFragment.start(startFromView, from_where, targetCarNo);
    }

    public void fromLiveRoomToZone(BaseView view, String uid, int isMe) {

    }

    /**
     * Media may play only when both the live state and the call service state are 0, and showHint
     * false keeps the check silent. For example, live state 1 returns false at the first test and
     * never reaches the call check.
     */
    public boolean canPlayMedia(boolean showHint) {
        if (BaseLivePresentImpl.getLiveState() == 2 || BaseLivePresentImpl.getLiveState() == 1) {
            if (showHint)
                YzToastUtils.show(R.string.cannot_play_video_on_live);
            return false;
        }
        if (CallService.getServiceState() != 0) {
            if (showHint)
                YzToastUtils.show(ResourceUtils.getString(R.string.cannot_play_video_on_vchat));

            return false;
        }
        return true;
    }

    /**
     * Unlike canPlayMedia, this always shows the toast and never checks the call state; live
     * states other than 1 and 2 allow recording.
     */
    public boolean isCanRecorderVideo() {
        switch (BaseLivePresentImpl.getLiveState()) {
            case 1:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_watching_living));
                return false;
            case 2:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_living_now));
                return false;
        }
        return true;
    }

    /**
     * Reads the calling flag kept by MessageRecevieUtil, which CallItemCreateUtils clears when a
     * call-duration item is recorded.
     */
    public boolean isCanRecordWhenVideoCalling() {
        if (MessageRecevieUtil.getInstance().isCalling()) {
            ToastUtils.show(ResourceUtils.getString(R.string.calling_ban_shoot));
            return false;
        }
        return true;
    }

    public boolean hasStreaming() {
        return false;
    }

    public boolean hasWatching() {
        return false;
    }

    /**
     * True once more than 24 * 60 * 60 * 1000 = 86,400,000 ms (one day) have passed since
     * markShowPrivateBottleTips last ran. The default of 0 for a missing key makes the first check
     * true.
     */
    public boolean canShowPrivateBottleTips() {
        long lastShowTime = shareHelper.getLong("lastTimeShowPrivateBottle", 0);
        return System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000;
    }

    /**
     * Stores the current time under the key canShowPrivateBottleTips reads, which holds the tip
     * back for the next day.
     */
    public void markShowPrivateBottleTips() {
        shareHelper.write("lastTimeShowPrivateBottle", System.currentTimeMillis());
    }

    /**
     * goNormalRoom calls this after the room fragment starts and before it finishes the caller's
     * page.
     */
    public interface IntentRoomSuccessCallback {
        void onSuccess();
    }


}
