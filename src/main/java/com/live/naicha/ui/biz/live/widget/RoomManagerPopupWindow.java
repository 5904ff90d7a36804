/*
 * Builds a popup menu of moderation actions for one user in a live room and carries out the chosen
 * action. setData must be called before show: it fills the list from the user's flags and the
 * caller's role, installs the adapter, and registers a click listener that matches the tapped
 * label against the label fields. Gagging goes through a confirmation dialog and then the
 * presenter, and particular result codes open a follow-up dialog built by the two private helpers,
 * leading to a VIP page or a guardian dialog. Every tap, Cancel included, dismisses the popup.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.widget.ListPopupWindow;
import com.live.naicha.R;
import com.live.naicha.entity.net.LivePurviewLevel;
import com.live.naicha.entity.net.room.RespRoomUserInfo;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.HasCancelButtonListPopAdapter;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerPopupWindow extends ListPopupWindow {

    /**
     * Labels are resolved once per instance and also serve as action keys, because the click
     * handler compares the tapped string with these fields using equals; if two labels resolved to
     * the same text, the branch checked first would win.
     */
    final String SET_BE_MANAGER = ResourceUtils.getString(R.string.set_be_manager);
    final String REMOVE_LIVE = ResourceUtils.getString(R.string.remove_live);
    final String SET_BE_GAG = ResourceUtils.getString(R.string.limit_speak);
    final String GAGED = ResourceUtils.getString(R.string.limit_speak_ed);
    final String CANCEL_GAG = ResourceUtils.getString(R.string.cancle_limit_speak);
    final String MANAGER_SETTING = ResourceUtils.getString(R.string.manager_settings);
    final String REMOVE_USER_MANAGER = ResourceUtils.getString(R.string.remove_user_manager);
    final String GAG_USER_MANAGER = ResourceUtils.getString(R.string.gag_user_manager);
    final String CANCEL = ResourceUtils.getString(R.string.cancel);

    public RoomManagerPopupWindow(Context context) {
        super(context);
    }

    public RoomManagerPopupWindow(Context context, int defStyleAttr) {
        super(context, defStyleAttr);
        // Only this constructor sets the padding that setData applies; with the one-argument
        // constructor mPadding keeps its default of 0.
        mPadding = DensityUtil.dip2px(context, 5);
    }

    private int mPadding;

    /**
     * Rebuilds the menu on each call. Example: with role 2, a user whose liveControl is false and
     * who is not gagged gets set manager, remove, gag, manager settings, remove manager, gag
     * manager, cancel. Any other role with a gagged user gets remove, cancel gag, cancel.
     */
    public void setData(RespRoomUserInfo userInfo, final int role, final BaseLiveContract.BaseLiveView baseLiveView) {
        setDimbackground(false);
        setPadding(mPadding, mPadding, mPadding, mPadding);
        // The presenter is captured by the click lambda, and this cast throws at once if the
        // view's presenter is not a BaseLivePresent.
        BaseLiveContract.BaseLivePresent presenter = (BaseLiveContract.BaseLivePresent) baseLiveView.getPresenter();

        // The click position indexes straight into this list, so its order must match what the
        // adapter shows.
        final List<String> list = new ArrayList<>();
        if (role == 2 && !userInfo.liveControl) {
            list.add(SET_BE_MANAGER);
        }
        list.add(REMOVE_LIVE);//移出直播间
        // Only one of cancel-gag and gag is offered, chosen by the user's current gag flag.
        if (userInfo.gag) {
            list.add(CANCEL_GAG);//取消禁言
        } else {
            list.add(SET_BE_GAG);//设为禁言
        }

        if (role == 2) {
            list.add(MANAGER_SETTING);//管理员设置
            list.add(REMOVE_USER_MANAGER);//移除管理员
            list.add(GAG_USER_MANAGER);//禁言管理员
        }
        // Cancel is always last, and it matches no branch, so tapping it only reaches dismiss.
        list.add(CANCEL);//取消
        setAdapter(new HasCancelButtonListPopAdapter(list));

        setOnItemClickListener((parent, view, position, id)
                -> {
            String string = list.get(position);
            if (string.equals(SET_BE_MANAGER)) {//设为管理
                // On success the server's message is shown through toastSuccessOrDetails, and no
                // local state changes.
                presenter.setBeManager(userInfo.user.realUid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        baseBean.toastSuccessOrDetails(getContext());
                    }
                });

            } else if (string.equals(REMOVE_LIVE)) {//移出房间
            } else if (string.equals(SET_BE_GAG)) {//设为禁言
                String msg = String.format(ResourceUtils.getString(R.string.gag_user_hint), userInfo.user.nickname);
                // The prompt is registered under GAG_USER_FROM_ROOM so both buttons can close it
                // by that id, and the gag request is sent only from the confirm button.
                baseLiveView.showDialog(
                        CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseLiveView.getBaseActivity(),
                                v1 -> {
                                    baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM);
                                },
                                v2 -> {
                                    // The prompt is closed before the request starts, so any
                                    // result dialog below opens by itself.
                                    baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM);

                                    presenter.gag(userInfo.user.realUid)
                                            .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<LivePurviewLevel>() {
                                                @Override
                                                public void onSuccess(LivePurviewLevel level) {
                                                    // Particular result codes choose the follow-up: one
                                                    // opens the VIP prompt with the returned purview
                                                    // level, one only toasts the message, and one offers
                                                    // the guardian dialog for the target's room. Any
                                                    // other code falls back to the generic toast.
                                                    if (level.code == -20069) {
                                                        showNotGagHighLevelUserDialog(baseLiveView, level.msg, level.getPurviewLevel());
                                                    } else if (level.code == -20057) {
                                                        ToastUtils.show(level.msg);
                                                    } else if (level.code == -40008) {
                                                        showNotGagGuardianUserDialog(baseLiveView, level.msg, userInfo.user.roomId);
                                                    } else {
                                                        level.toastSuccessOrDetails(getContext());
                                                    }
                                                }
                                            });
                                }
                                , msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm))
                        , DialogID.GAG_USER_FROM_ROOM);
            } else if (string.equals(CANCEL_GAG)) {//取消禁言
                // Cancelling a gag skips confirmation and calls HttpUtils directly with the room
                // id and a one-element uid list.
                List<Integer> uids = new ArrayList<>();
                uids.add(userInfo.user.realUid);

                HttpUtils.cancelForbidSpeak(presenter.getRoomId(), uids).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only code 1 shows the success toast, and other results show nothing
                        // here.
                        if (bean.code == 1) {
                            ToastUtils.show(ResourceUtils.getString(R.string.success_cancel_gag));
                        }
                    }
                });

            } else if (string.equals(MANAGER_SETTING)) { // 管理员设置
                baseLiveView.goRoomManagerSetting();
            } else if (string.equals(REMOVE_USER_MANAGER)) { // 移除管理
                baseLiveView.goRoomRemoveUserManagerSetting();
            } else if (string.equals(GAG_USER_MANAGER)) { // 禁言管理
                baseLiveView.goRoomGagUserManagerSetting();
            }
            // Runs after every branch, including the ones that start requests, so the popup is
            // gone before any response arrives.
            dismiss();
        });
    }

    /**
     * Reuses the GAG_USER_FROM_ROOM id, which is free again because the confirmation prompt was
     * cancelled first. The confirm button replaces this prompt with a BeGuardianInfoDialog for the
     * room, whose id is passed as a string.
     */
    private void showNotGagGuardianUserDialog(BaseLiveContract.BaseLiveView baseLiveView, String msg, int roomid) {
        baseLiveView.showDialog(
                CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseLiveView.getBaseActivity(),
                        v1 -> {
                            baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM);
                        },
                        v2 -> {
                            baseLiveView.cancelDialog(DialogID.GAG_USER_FROM_ROOM);
                            BeGuardianInfoDialog dialog = new BeGuardianInfoDialog(baseLiveView, roomid + "");
                            baseLiveView.showDialog(dialog, DialogID.BE_GUARDIAN_DIALOG);
                        }
                        , msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.know_guardian))
                , DialogID.GAG_USER_FROM_ROOM);
    }

    /**
     * Registered under REMOVE_USER_FORM_ROOM, so both buttons close it by that id. Confirm opens
     * NewVipFragment with the level under the key "level".
     */
    private void showNotGagHighLevelUserDialog(BaseView baseView, String msg, int level) {
        baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseView.getBaseActivity(),
                v -> {
                    baseView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);
                },
                v -> {
                    baseView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);
                    FragmentIntent fragmentIntent = new FragmentIntent(NewVipFragment.class);
                    fragmentIntent.putInt("level", level);
                    baseView.startFragment(fragmentIntent);
                },
                msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.get_detail)), DialogID.REMOVE_USER_FORM_ROOM);
    }

    @Override
    public void show() {
        super.show();
    }
}
