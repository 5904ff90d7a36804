/*
 * Acts as the view side of a live room screen: presenter calls arrive here and are forwarded
 * either to the host BaseView (dialogs, loading, navigation, context, finishing) or to the panel
 * widgets that are injected through setters after construction. Joining, confirming and leaving a
 * room fan out to each injected panel that is not null, toggle the keep-screen-on window flag and
 * track isExitRoom, while reset and finish tear the widgets, helpers and overlays back down.
 * Full-screen effects coordinate by querying each other: car entries, big awards and guardian
 * animations skip while the gift animation is playing, and the guardian animation cancels the
 * others before it starts. PK mode inserts a PkView into the fragment's live root and shifts the
 * chat area by a distance measured on screen. Subclasses supply the half-screen web view and fix
 * the presenter type that getRealPresent casts to.
 */
package com.live.naicha.ui.biz.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.common.keyboard.KeyboardUtil;
import com.common.lib_web_style.BasePushWebView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.live.PushTurnTableOpen;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.turnTableGame.StageDataInterface;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.gembox.widget.SendGemBoxDialog;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.resource.entity.MotoringWebpResourceBean;
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.GameHelper;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.ixtevo.widget.ListPopupWindow;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushGiftChange;
import com.live.naicha.entity.im.room.PushGrandPrizeAnim;
import com.live.naicha.entity.im.room.PushLiveGlobalNotice;
import com.live.naicha.entity.im.room.PushSendGift;
import com.live.naicha.entity.im.room.PushSomeOneExitRoom;
import com.live.naicha.entity.im.room.PushSomeoneBeGuardian;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.LivePurviewLevel;
import com.live.naicha.entity.net.room.RespBarrageCardBean;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.entity.net.room.RespRoomUserInfo;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.entity.net.room.User;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.MotoringEffectHelper;
import com.live.naicha.helper.live.LiveWebViewHelper;
import com.live.naicha.helper.live.room.FirstRechargeGuideHelper;
import com.live.naicha.helper.live.room.SendGiftGuideHelper;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.fragment.LiveManagerFragment;
import com.live.naicha.ui.biz.live.fragment.LiveRemoveGagOrKickFragment;
import com.live.naicha.ui.biz.live.widget.AnchorFaceView;
import com.live.naicha.ui.biz.live.widget.BaseCustomView;
import com.live.naicha.ui.biz.live.widget.GlobalGiftAnimationView;
import com.live.naicha.ui.biz.live.widget.HalfWebView;
import com.live.naicha.ui.biz.live.widget.LiveContentCenterView;
import com.live.naicha.ui.biz.live.widget.LiveContentTopView;
import com.live.naicha.ui.biz.live.widget.LivePanelAnchorView;
import com.live.naicha.ui.biz.live.widget.LivePanelClearView;
import com.live.naicha.ui.biz.live.widget.LivePanelContentView;
import com.live.naicha.ui.biz.live.widget.LivePanelView;
import com.live.naicha.ui.biz.live.widget.LiveRoomDialog;
import com.live.naicha.ui.biz.live.widget.OpenGuardianAnimationView;
import com.live.naicha.ui.biz.live.widget.OverBroadcastLiveLookerView;
import com.live.naicha.ui.biz.live.widget.OverBroadcastLiveMasterView;
import com.live.naicha.ui.biz.live.widget.RoomActiveView;
import com.live.naicha.ui.biz.live.widget.RoomManagerPopupWindow;
import com.live.naicha.ui.biz.live.widget.RoomPushWebView;
import com.live.naicha.ui.biz.live.widget.RoomUserInformationCarDialog;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;
import com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.live.naicha.ui.biz.live.widget.live.LiveView;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkView;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.SoundPoolManager;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract base shared by the room's concrete views; T is the presenter type getRealPresent casts
 * the host presenter to, and createHalfWebView must be implemented by each subclass.
 */
public abstract class BaseLiveViewImpl<T extends BaseLiveContract.BaseLivePresent> implements BaseLiveContract.BaseLiveView {
    /**
     * Implemented by the end-of-live summary views so setViewBackground can reach their background
     * ImageView without knowing which summary view it holds.
     */
    public interface BaseLiveViewInterface {
        ImageView getBackgroundView();
    }

    /**
     * Host view, fixed in the constructor, that receives every dialog, loading, navigation and
     * context request this class delegates.
     */
    private BaseView mBaseView;

    /**
     * The panel widgets below start null and are filled by their setters; the join, exit and reset
     * paths tolerate null, but many other methods call them directly, so the setters must run
     * before those calls.
     */
    protected LiveContentTopView liveContentTopView;
    protected LiveContentCenterView liveContentCenterView;
    private LiveContentBottomView liveContentBottomView;
    private LivePanelContentView livePanelContentView;
    private LivePanelAnchorView livePanelAnchorView;
    protected LivePanelView livePanelView;
    private LivePanelClearView livePanelClearView;
    protected RoomActiveView roomActiveView;
    private LiveRoomDialog liveRoomDialog;

    /**
     * Hosting fragment; its binding provides liveRoot, liveView, the gift panel container and
     * cdGift, and it also answers lifecycle, destroy and playback queries.
     */
    public BaseLiveFragment baseLiveFragment;
    /**
     * True from onExitRoom until the next onJoinRoom; boomAward skips while it is set and
     * showSingleButtonDialogAndExit passes it on as the exit flag.
     */
    private boolean isExitRoom;

    /**
     * The one half-screen web overlay currently attached to liveRoot, or null;
     * showHalfScreenWebDialog replaces it and closeHalfWebView detaches and clears it.
     */
    private HalfWebView mHalfWebView;
    /**
     * Latest push web view added to the push container; showLiveRoomWebview swaps it and onClick
     * closes it when isAutoCloseWeb is set.
     */
    private RoomPushWebView mRoomPushWebView;
    private AnchorFaceView anchorFaceView;
    /**
     * Boxed flag set by showLiveRoomWebview from the push's clickBlank() value equalling 1;
     * onClick reads it to decide whether a tap closes the push view.
     */
    private Boolean isAutoCloseWeb = false;
    /**
     * Filled with the push's picture URL by the RoomPushWebView callback and reset by
     * removePushWebview.
     */
    private String mRoomPushWebViewUrl = "";

    /**
     * The recharge guide helper is created here with this view so it exists before joinRoomSuccess
     * and reset use it.
     */
    public BaseLiveViewImpl(BaseView baseView, BaseLiveFragment baseLiveFragment) {
        this.mBaseView = baseView;
        this.baseLiveFragment = baseLiveFragment;
        rechargeGuideHelper = new FirstRechargeGuideHelper(this);
    }

    /**
     * Does nothing at this level; the recursive depthTraversal helper below performs the same call
     * on nested custom views.
     */
    @Override
    public void resetViewPresetModel(BaseLiveContract.BaseLiveView _blfView, BaseLiveContract.BaseLivePresent _blfPresent, BaseLiveContract.BaseLiveModel _blfModel) {
    }

    /**
     * Pre-order recursion: a ViewGroup that is also a BaseCustomView gets resetViewPresetModel
     * before its children are visited. Views that are not ViewGroups are never reset, even if they
     * are custom views. Example: a FrameLayout holding custom view A, which holds custom view B,
     * resets A and then B.
     */
    private void depthTraversal(View currentView, BaseLiveContract.BaseLiveView _blfView, BaseLiveContract.BaseLivePresent _blfPresent, BaseLiveContract.BaseLiveModel _blfModel) {
        if (currentView instanceof ViewGroup) {
            if (currentView instanceof BaseCustomView) {
                ((BaseCustomView) currentView).resetViewPresetModel(_blfView, _blfPresent, _blfModel);
            }
            ViewGroup vg = (ViewGroup) currentView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View view = vg.getChildAt(i);
                depthTraversal(view, _blfView, _blfPresent, _blfModel);
            }
        }
    }

    /**
     * Only the bottom content view reacts to resume, so it must already be set.
     */
    @Override
    public void onResume() {
        liveContentBottomView.onResume();
    }

    @Override
    public boolean isDestroy() {
        return baseLiveFragment.isDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return baseLiveFragment.getLifecycle();
    }

    /**
     * Playback state comes from the fragment; both showGiftDialog overloads pass its negation as
     * their third argument.
     */
    @Override
    public boolean isPlayBackLive() {
        return baseLiveFragment.isPlayBackRoom();
    }

    /**
     * Does nothing here; dismissAllDialogsIfExist and showKeyBoardFromGemBox both call it, so an
     * override takes effect on both paths.
     */
    @Override
    public void closeGiftPanel() {
    }

    /**
     * A new intent for the room closes every dialog, popup and web overlay through
     * dismissAllDialogsIfExist.
     */
    @Override
    public void resetOnNewIntent() {
        LogUtils.e("resetOnNewIntent------>");
        dismissAllDialogsIfExist();
    }

    /**
     * Of the flags only isBlacklist reaches the card dialog, and its last argument is fixed to
     * false; registering it under ROOM_INFO_NAME_CARD is what lets dismissInformationIfExist
     * cancel it later.
     */
    @Override
    public void showRoomUserInformationCard(RespUserInformationCard card, BaseLiveContract.BaseLiveView baseLiveView, boolean isOwner, int isManager, int isBlacklist, boolean showGiftsButton) {
        showDialog(new RoomUserInformationCarDialog(card, baseLiveView, getRealPresent(), isBlacklist, false), DialogID.ROOM_INFO_NAME_CARD);
    }

    /**
     * The numeric room id becomes a string by appending an empty string.
     */
    @Override
    public void showBeGuardianDialog() {
        this.showDialog(new BeGuardianInfoDialog(this, getRealPresent().getRoomId() + ""), DialogID.BE_GUARDIAN_DIALOG);
    }

    @Override
    public void showWorldSurfaceViewAnimation(boolean guardian) {
        livePanelView.showWorldSurfaceViewAnimation(guardian);
    }

    @Override
    public void setSoftKeyboardMode(int state) {
        baseLiveFragment.setSoftInputMode(state);
    }

    /**
     * Builds the screen shown when a live ends, with three outcomes: cause 1 or 2 inflates the
     * forced-end layout; otherwise the anchor gets a master summary and a viewer gets a looker
     * summary. Only the two summary views reach the click-swallowing setup at the end. For the
     * anchor the label name is set only when the presenter's model is an AnchorModel.
     */
    @Override
    public View getEndLiveView(final EndLive endLive) {
        // Causes 1 and 2 return early with a back button that calls finish and the server message
        // as text; the fragment is reset before returning.
        if (endLive.cause == 1 || endLive.cause == 2) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_endlive_force_end, null);
            inflate.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
            TextView tv_main_tips = inflate.findViewById(R.id.tv_main_tips);
            tv_main_tips.setText(endLive.msg);
            baseLiveFragment.onReset();
            return inflate;
        }

        RelativeLayout rl = null;
        // The anchor summary shows the current account's nickname and face, not the ones carried
        // by endLive.
        if (getRealPresent().isAnchor()) {//主播 直播结束界面
            OverBroadcastLiveMasterView liveMasterView = new OverBroadcastLiveMasterView(getContext());
            liveMasterView.setRoomNameAndRoomFace(AccountInfoUtils.getCurrentUser().nickname, AccountInfoUtils.getCurrentUser().face);
            liveMasterView.setAddAttention(endLive.likenum);
            liveMasterView.setCircuseeNum(endLive.looknum);
            liveMasterView.setAddDew(endLive.chipnum);
            liveMasterView.setAddZhaiTicket(endLive.bonds);

            //设置用户标签名称
            if (getPresenter().model instanceof AnchorContract.AnchorModel)
                liveMasterView.setLabelName(((AnchorContract.AnchorModel) getPresenter().model).getLabelId());
            liveMasterView.setBroadcastLiveDuration(endLive.times);
            liveMasterView.setViewOnClickListener(() -> finish());
            // Passing true makes setViewBackground use the loading bitmap as it is, without
            // blurring.
            setViewBackground(liveMasterView, endLive.loadingbitmap, true);
            rl = liveMasterView;
            View liveAward = liveMasterView.findViewById(R.id.tv_live_award);
            // The award entry is only made visible and clickable when a prompt with a non-empty
            // URL is present; its click opens that URL and then finishes this screen.
            if (endLive.prompt != null && !endLive.prompt.url.isEmpty()) {
                liveAward.setVisibility(View.VISIBLE);
                liveAward.setOnClickListener(v -> {
                    new GoWebHelper().goWebDefault(mBaseView, endLive.prompt.url, true);
                    BaseLiveViewImpl.this.finish();
                });
            }
        } else {
            // The viewer path resets the fragment and closes the gift panel before building its
            // summary.
            baseLiveFragment.onReset();
            baseLiveFragment.closeGiftPanel();
            Bitmap bitmap = null;
            boolean isFans = false;
            //普通用户 直播结束界面
            OverBroadcastLiveLookerView liveLookerView = new OverBroadcastLiveLookerView(getContext());
            // The looker view receives this class as its base view, so its own actions go through
            // the same delegation.
            liveLookerView.setBaseView(this);
            liveLookerView.setRoomId(endLive.roomId);
            liveLookerView.setRoomNameAndRoomFace(endLive.roomId, endLive.face);
            liveLookerView.setConcernAnchorText(endLive.liked);
            liveLookerView.setYzCircuseeNum(endLive.looknum);
            liveLookerView.setLiveDuration(endLive.times);
            // A recommended anchor tap assumes this instance is a ViewerContract.ViewerView; it
            // shows the close view, scales the entity's bitmap to 100 by 100 and hands it, the
            // room list and the tapped index to goNormalRoom.
            liveLookerView.setOnRecommendAnchorClickListener((recommendAnchorEntity, anchorIndex, anchorRoomList) -> {
                Bitmap bitmap_ = recommendAnchorEntity.obj;
                ((ViewerContract.ViewerView) BaseLiveViewImpl.this).setCloseViewVisibility(View.VISIBLE);
                BusinessHelper.getInstance().goNormalRoom(BaseLiveViewImpl.this, recommendAnchorEntity, recommendAnchorEntity.getIntroduce(),
                        ImageUtil.zoomBitmap(bitmap_, 100, 100), anchorRoomList, anchorIndex, false);
            });
            // Closing from the viewer summary tells the presenter the room is closed before
            // finishing.
            liveLookerView.setViewOnClickListener(() -> {
                getPresenter().onCloseLiveRoom();
                finish();
            });
            // Bitmap and blur flag come only from a ViewerView; otherwise bitmap stays null and
            // setViewBackground leaves the background unchanged.
            if (BaseLiveViewImpl.this instanceof ViewerContract.ViewerView) {
                ViewerContract.ViewerView viewerView = ((ViewerContract.ViewerView) BaseLiveViewImpl.this);
                bitmap = viewerView.getLoadingBitmap(endLive.loadingbitmap);
                isFans = viewerView.isLoaingBitmapBlued();
            }
            setViewBackground(liveLookerView, bitmap, isFans);
            rl = liveLookerView;
        }
        // Marking the view clickable is what makes it consume touches; the listener itself only
        // logs.
        rl.setClickable(true);
        rl.setOnClickListener(v -> {
            // 拦截点击，避免穿透到下层视图
            LogUtils.debug("dev, endLiveClick");
        });
        return rl;
    }

    /**
     * A null bitmap changes nothing. With isBlue true the bitmap is used directly; with false it
     * is replaced by ImageUtil.getBlurBitmap(bitmap, 10).
     */
    private void setViewBackground(BaseLiveViewInterface baseLiveViewInterface, Bitmap bitmap, boolean isBlue) {
        if (bitmap != null) {
            if (isBlue) {
                baseLiveViewInterface.getBackgroundView().setImageBitmap(bitmap);
            } else {
                baseLiveViewInterface.getBackgroundView().setImageBitmap(ImageUtil.getBlurBitmap(bitmap, 10));
            }
        }
    }

    /**
     * A tap closes the push web view only when one exists and the last shown push asked for
     * closing on blank clicks.
     */
    @Override
    public void onClick() {
        if (mRoomPushWebView != null && isAutoCloseWeb) {
            mRoomPushWebView.close();
        }
    }

    @Override
    public BaseLiveFragment getLiveFragment() {
        return baseLiveFragment;
    }

    /**
     * Reads straight from the fragment binding, so the binding must be inflated; removePkView
     * relies on this being the same view as binding.liveView.
     */
    @Override
    public LiveView getLiveView() {
        return baseLiveFragment.binding.liveView;
    }

    /**
     * With a joined room, the helper receives the URL, room id, room rating and package name; when
     * the join response has no room object an empty string is returned instead of the URL.
     */
    @Override
    public String appendWebUrlLiveBasicParam(String url) {
        if (getRealPresent().getRespJoinRoom().room != null) {
            return LiveWebViewHelper.Companion.roomAppendParam(url, getRealPresent().getRoomId() + "",
                    getRealPresent().getRespJoinRoom().room.rating + "", getContext().getPackageName());
        }
        return "";
    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int requestCode, boolean replace) {
        mBaseView.startFragmentForResult(intent, requestCode, replace);
    }

    @Override
    public void hideLiveTextLinkView() {
        liveContentCenterView.hideLiveTextLinkView();
    }

    /**
     * Playback rooms open the gift dialog with the third flag false; this overload passes type 0.
     */
    @Override
    public void showGiftDialog(int tab, int gift) {
        baseLiveFragment.showGiftDialog(tab, gift, !isPlayBackLive(), 0);
    }

    @Override
    public void showGiftDialog(int tab, int gift, int type) {
        baseLiveFragment.showGiftDialog(tab, gift, !isPlayBackLive(), type);
    }

    @Override
    public void screenShot() {
        baseLiveFragment.screenshot();
    }

    @Override
    public LivePanelView getLivePanelView() {
        return livePanelView;
    }

    public RoomActiveView getRoomActiveView() {
        return roomActiveView;
    }

    @Override
    public void clearChatRecorder() {
        liveContentCenterView.clearChatRecorder();
    }

    @Override
    public void cancelDewAwardEffect() {
        livePanelView.cancelDewAwardEffect();
    }

    /**
     * Public so other code can reach the same recharge guide instance that joinRoomSuccess and
     * reset drive.
     */
    public FirstRechargeGuideHelper rechargeGuideHelper;

    /**
     * Shows the recharge guide with its flag set to false.
     */
    @Override
    public void showFirstRechargeDialog() {
        rechargeGuideHelper.showRechargeGuideDialog(false);
    }

    /**
     * Reacts only to awards for the current user, and not while the gift animation, room exit or
     * guardian animation is in progress.
     */
    @Override
    public void boomAward(UserGiftBean pushAwardBean) {
        if (!AccountInfoUtils.isMe(pushAwardBean.readId)) {
            return;
        }
        if (isGiftAnimationPlaying() || isExitRoom || isShowOpenGuardianAnimation()) {
            return;
        }
        // Plays the big award effect, then schedules the vibration.
        livePanelView.boomMyBigAward(pushAwardBean);
        // Removing before posting keeps at most one vibration pending: two awards 200 ms apart
        // produce a single vibration 500 ms after the second.
        livePanelView.removeCallbacks(doVibrateRunnable);
        livePanelView.postDelayed(doVibrateRunnable, 500);
        // A running car entry effect is cancelled so it does not overlap the award.
        cancelZuojiaEffect();
        // Sound plays only when lottery is at least 500 or a big-win object is present, the sound
        // setting is on, and this side is not the anchor. Example: lottery 499 with no big-win
        // object stays silent.
        if ((pushAwardBean.lottery >= 500 || pushAwardBean.bigWinVo != null)
                && SettingManager.getInstance().isSoundNotify()
                && !getRealPresent().isAnchor()) {
            SoundPoolManager.getInstance().play(10);
        }
    }

    /**
     * Dismisses every PK dialog through BasePkDialog's static method.
     */
    @Override
    public void removeAllPkDialog() {
        BasePkDialog.dismissAll();
    }

    /**
     * Leaves PK mode: clears the PK background, shows the live view again, restores the activity
     * view, cancels the PK dialog, detaches the PkView and recomputes the chat offset.
     */
    @Override
    public void removePkView() {
        baseLiveFragment.binding.liveRoot.setBackground(null);
        // addPkView hides liveView only for viewers, so the same condition undoes it here.
        if (!getRealPresent().isAnchor()) {
            baseLiveFragment.binding.liveView.setVisibility(View.VISIBLE);
        }
        AgoraEngineHelper.log("removePkView");
        // getLiveView returns the same binding.liveView, so after this line it is visible for
        // anchors as well.
        getLiveView().setVisibility(View.VISIBLE);
        // The activity view that switchToPkView hid comes back only when the room actually has
        // activities.
        if (roomActiveView != null && roomActiveView.isRoomActiveExist()) {
            roomActiveView.setVisibility(View.VISIBLE);
        }
        cancelDialog(DialogID.PK_DIALOG);
        // Detaching and nulling the field means the next switchToPkView takes the addPkView path
        // and builds a fresh PkView.
        if (getPkView() != null) {
            ((ViewGroup) (getPkView().getParent())).removeView(getPkView());
            setPkView(null);
        }
        // With no PkView left, pkViewChange gives the center view an offset of 0.
        pkViewChange();
    }

    /**
     * Enters PK mode by putting a full-size PkView into liveRoot and hiding the viewer's own live
     * view.
     */
    @Override
    public void addPkView(UiPkBean uiPkBean) {
        // The PK background is drawn on liveRoot behind the PkView; removePkView sets it back to
        // null.
        baseLiveFragment.binding.liveRoot.setBackgroundResource(R.drawable.icon_pk_bg);
        ViewGroup liveRoot = baseLiveFragment.binding.liveRoot;
        PkView pkView = getPkView();
        if (!getRealPresent().isAnchor()) {
            baseLiveFragment.binding.liveView.setVisibility(View.GONE);
        }
        // An existing PkView is reused, without updating its bean; switchToPkView only calls this
        // when none exists, so on that path a new one is always built.
        if (pkView == null) {
            pkView = new PkView(getContext(), getRealPresent(), this, uiPkBean);
        }
        // The current PkView is removed before being added again, since addView fails for a child
        // that already has a parent.
        if (getPkView() != null) {
            liveRoot.removeView(getPkView());
        }
        setPkView(pkView);
        // Index 1 puts the PkView directly above liveRoot's first child and below every later
        // child.
        liveRoot.addView(pkView, 1);

        // addView has given the view default layout params from liveRoot, so getLayoutParams is
        // not null here; they are then widened to fill the parent.
        ViewGroup.LayoutParams params = pkView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        pkView.setLayoutParams(params);
    }


    /**
     * Detaches the view from any current parent first, because ViewGroup.addView throws
     * IllegalStateException for a child that still has one.
     */
    protected void addViewToTarget(View view, FrameLayout targetView) {
        if (view.getParent() != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
        targetView.addView(view);
    }

    /**
     * An active PK only gets its bean updated; otherwise the activity view is hidden and a new
     * PkView is added.
     */
    @Override
    public void switchToPkView(UiPkBean uiPkBean) {
        if (getPkView() != null) {
            getPkView().setUiPkBean(uiPkBean);
        } else {
            roomActiveView.setVisibility(View.GONE);
            addPkView(uiPkBean);
        }
    }

    /**
     * Null outside PK mode; protected so subclasses can read it directly as well as through
     * getPkView.
     */
    protected PkView pkView;

    /**
     * Offsets the chat area so it sits below the remote PK video. Example: bottom view top at 1800
     * px, local video top at 300 px, remote height 900 px and 70 dp at density 3 giving 210 px
     * results in 1800 - 300 - 900 - 210 = 390.
     */
    @Override
    public void pkViewChange() {
        //获取pkViewLocation顶部的位置x,y的坐标
        final int[] pkViewLocation = new int[2];
        //获取bottomView顶部的位置x,y的坐标
        final int[] bottomViewLocation = new int[2];
        // Screen positions are only meaningful once both views are laid out; before that
        // getLocationOnScreen reports zeros.
        if (getPkView() != null) {
            getPkView().binding.liveViewLocal.getLocationOnScreen(pkViewLocation);
            liveContentBottomView.getLocationOnScreen(bottomViewLocation);

            int distance = bottomViewLocation[1] - pkViewLocation[1] - getPkView().binding.liveViewRemote.getHeight() - DensityUtil.dip2px(70);
            AgoraEngineHelper.log("bottomViewLocation【1】 " + bottomViewLocation[1] + " pkViewLocation[1] " + pkViewLocation[1] +
                    " getPkView().binding.flPkVideoAnchorRemote.getHeight()->" + getPkView().binding.liveViewRemote.getHeight());
            AgoraEngineHelper.log("distance:" + distance);
            // A distance of 0 or less calls nothing, so the center view keeps whatever offset it
            // had before.
            if (distance > 0) {
                liveContentCenterView.pkViewChange(distance);
            }
        } else {
            liveContentCenterView.pkViewChange(0);
        }
    }

    @Override
    public BaseFragment getFragment() {
        return mBaseView.getFragment();
    }

    @Override
    public PkView getPkView() {
        return pkView;
    }

    @Override
    public void setPkView(PkView pkView) {
        this.pkView = pkView;
    }

    /**
     * Created lazily by the first car or entry effect request; until then cancelZuojiaEffect does
     * nothing.
     */
    MotoringEffectHelper motoringEffectHelper;

    /**
     * The helper and the anchor-mode listener are set up even when the effect is then skipped, so
     * the wiring happens on the first call.
     */
    @Override
    public void showZuojiaEffect(PushZuojiaEnter pushZuojiaEnter, MotoringWebpResourceBean web) {

        if (motoringEffectHelper == null) {
            motoringEffectHelper = new MotoringEffectHelper(
                    getRealPresent(),
                    livePanelView.getMotoringFrescoView(),
                    liveContentCenterView.getZuojiaView(),
                    livePanelView.getBigMotoringTipsView());
            liveContentCenterView.setAnchorModeSwitchListener(livePanelView);
        }
        // Gift animation, guardian animation and big dew award each take precedence over a car
        // entry; the dew award check always returns false in this class.
        if (isGiftAnimationPlaying()) {
            return;
        }
        if (isShowOpenGuardianAnimation()) {
            return;
        }
        if (isShowBigDewAwardAnimation()) {
            return;
        }
        // The panel's current anchor mode is passed so the helper can adapt the effect.
        motoringEffectHelper.showMotoring(pushZuojiaEnter, web, livePanelView.getAnchorMode());

    }


    /**
     * Same lazy setup and gates as showZuojiaEffect except the dew award check, and any running
     * car effect is cancelled before the plain entry effect starts.
     */
    @Override
    public void showEnterEffectWithoutMotoring(PushEmptyEffectEnter entity) {
        if (motoringEffectHelper == null) {
            motoringEffectHelper = new MotoringEffectHelper(
                    getRealPresent(),
                    livePanelView.getMotoringFrescoView(),
                    liveContentCenterView.getZuojiaView(),
                    livePanelView.getBigMotoringTipsView());
            liveContentCenterView.setAnchorModeSwitchListener(livePanelView);
        }
        if (isGiftAnimationPlaying()) {
            return;
        }
        if (isShowOpenGuardianAnimation()) {
            return;
        }

        cancelZuojiaEffect();

        motoringEffectHelper.showEnterEffectWithoutMotoring(entity);

    }

    @Override
    public void cancelZuojiaEffect() {
        if (motoringEffectHelper != null) {
            motoringEffectHelper.cancel();
        }
    }

    @Override
    public ViewGroup getLiveRootView() {
        return baseLiveFragment.binding.liveRoot;
    }

    public void setRoomActiveView(RoomActiveView roomActiveView) {
        this.roomActiveView = roomActiveView;
    }

    /**
     * The shake setting is read when the runnable runs, not when it is posted, so switching it off
     * within the 500 ms delay prevents the vibration.
     */
    private Runnable doVibrateRunnable = () -> {
        if (SettingManager.getInstance().isShakeNotify()) {
            SystemTool.doVibrateOneShot(getContext());
        }
    };

    /**
     * The guardian animation yields only to the gift animation and plays only for pushes flagged
     * as in this room.
     */
    @Override
    public void showOpenGuardianAnimation(PushSomeoneBeGuardian pushSomeoneBeGuardian) {
        if (isGiftAnimationPlaying()) {
            return;
        }
        if (pushSomeoneBeGuardian.inTheRoom != 1) {
            return;
        }
        // Small gift, car and dew award effects are cancelled so the guardian animation plays
        // alone; while it runs, boomAward and the entry effects skip.
        livePanelView.cancelSmallGiftAnimation();
        cancelZuojiaEffect();
        cancelDewAwardEffect();
        OpenGuardianAnimationView.startOpenGuardianAnimation(livePanelContentView, pushSomeoneBeGuardian);
    }

    /**
     * Reads the animating state of the guardian view inside the panel content view, so that view
     * must be set.
     */
    @Override
    public boolean isShowOpenGuardianAnimation() {
        return livePanelContentView.getOpenGuardianView().isAnimating();
    }

    @Override
    public void cancelOpenGuardianAnimation() {
        OpenGuardianAnimationView.clear(livePanelContentView);
    }

    @Override
    public void showGrandPrizeAnim(PushGrandPrizeAnim pushGrandPrizeAnim) {
        if (isGiftAnimationPlaying()) {
            return;
        }

    }

    /**
     * The list is shown only after a successful join, because it needs the room face from the join
     * response.
     */
    @Override
    public void showGuardianList(int disableClick) {
        if (getRealPresent().hasSuccessJoinRoom())
            showDialog(new GuardianListDialog(this, getRealPresent().getRoomId() + "", getRealPresent().getRespJoinRoom().room.face, disableClick), DialogID.GUARDIAN_DIALOG);
    }

    /**
     * Handles two kinds of global notices: a non-null broadcastBean takes precedence, and
     * globalNoticeBean is read only when broadcastBean is null.
     */
    @Override
    public void showGlobalAnimation(BroadcastBean broadcastBean, PushLiveGlobalNotice globalNoticeBean) {
        if (broadcastBean != null) {
            // Broadcasts without info, and broadcasts from this very room, are not replayed as
            // global animations.
            if (broadcastBean.info == null
                    || broadcastBean.info.roomId == getRealPresent()
                    .getRoomId()) {
                return;
            }
            if (isGiftAnimationPlaying()) {
                return;
            }
            int gid = broadcastBean.info.gid;
            // A gid of 20148 starts the animation at once with no resource argument and skips the
            // gift list lookup.
            if (gid == 20148) {
                GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView, broadcastBean, null, null);
                return;
            }
            // The gift key from the join response serves as the sign; without a join response it
            // stays empty.
            String sign = "";
            if (getRealPresent().getRespJoinRoom() != null) {
                sign = getRealPresent().getRespJoinRoom().giftKey;
            }
            ExclusiveLiveGiftResourceListRequestor.INSTANCE.syncBaseAndExclusiveLiveGift(false, getRealPresent().getRoomId() + "", sign,
                    (unionRespLiveGift, s) -> {
                        // The animation starts only after the base and exclusive gift lists are
                        // synced; a gid found in them supplies its resource, otherwise a fixed
                        // resource string is used.
                        GiftBean giftBean = unionRespLiveGift.findGiftBeanByGid(broadcastBean.info.gid + "");
                        if (giftBean != null) {
                            GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView, broadcastBean, null, giftBean.getResource());
                        } else {
                            GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView, broadcastBean, null, "res://mipmap/2131559297");
                        }
                        return null;
                    });
        } else {
            // Notices marked in-room are dropped when their fid equals the current room; both
            // branches then require checkGlobalNoticAppArea to pass and type 1, and neither checks
            // the gift animation.
            if (globalNoticeBean.inTheRoom == 1) {
                if (getRealPresent().getRoomId() == globalNoticeBean.getFid()) {
                    // 跨房间的需要全服广播，同房间的直接过滤
                    return;
                }
                if (!globalNoticeBean.checkGlobalNoticAppArea()) {
                    return;
                }
                if (globalNoticeBean.getType() != 1) {
                    return;
                }
                GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView, null, globalNoticeBean, null);
            } else {
                if (!globalNoticeBean.checkGlobalNoticAppArea()) {
                    return;
                }
                if (globalNoticeBean.getType() != 1) {
                    return;
                }
                GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView, null, globalNoticeBean, null);
            }
        }
    }

    /**
     * An entering viewer updates both the top viewer list and the center chat notice.
     */
    @Override
    public void viewerComing(PushSomeoneEnterRoom pushSomeoneEnterRoom) {
        liveContentTopView.viewerComing(pushSomeoneEnterRoom);
        liveContentCenterView.addViewerComingNotice(pushSomeoneEnterRoom);
    }

    /**
     * Unchecked cast of the host presenter: the generic type is erased, so a mismatched presenter
     * only fails where the result is used as the concrete type.
     */
    public T getRealPresent() {
        return (T) getPresenter();
    }


    @Override
    public void receiveTipsMsg(TipsMsg msg, boolean roomUpdate) {
        liveContentCenterView.receiveTipsMsg(msg, roomUpdate);
    }

    @Override
    public void receiveShareSuccess(TipsMsg msg, boolean roomUpdate) {
        liveContentCenterView.receiveSuccessShareMsg(msg, roomUpdate);
    }

    @Override
    public void receiveSystemChatAreaMessage(SystemChatAreaMessage msg, boolean roomUpdate) {
        liveContentCenterView.receiveSystemChatAreaMessage(msg, roomUpdate);
    }

    @Override
    public void fillOnlineMember(List<RoomUser> users, boolean roomUpdate) {
        liveContentTopView.fillOnlineMember(users, roomUpdate);
    }

    @Override
    public boolean isGiftAnimationPlaying() {
        return livePanelView.isGiftAnimationPlaying();
    }

    @Override
    public void viewerExit(PushSomeOneExitRoom pushSomeOneExitRoom) {
        liveContentTopView.viewViewerExit(pushSomeOneExitRoom);
    }

    /**
     * Every gift first shows the liked pop of type 1, then updates the sender's entry in the
     * viewer list and plays the gift on the panel.
     */
    @Override
    public void viewerSendGift(PushSendGift pushSendGift) {
        showLikedPop(1);
        LogUtils.debug("dev, levelupdate -> " + (pushSendGift.fromuser != null ? pushSendGift.fromuser.level : null));
        if (pushSendGift.fromuser != null) {
            // -1 is passed when the guardian value should not be applied to the viewer list.
            long guardNum = -1;
            // The room's guardian value is overwritten from the sender only after a successful
            // join, for a positive value and outside video replay. Example: guardian 3 in a live
            // room sets both to 3; in a replay guardNum stays -1.
            if (getRealPresent().hasSuccessJoinRoom() && pushSendGift.fromuser.guardian > 0 && !getRealPresent().isVideoReplayLive()) {
                getRealPresent().getRespJoinRoom().guardian = pushSendGift.fromuser.guardian;
                guardNum = pushSendGift.fromuser.guardian;
            }
            // realUid is parsed with Integer.valueOf, so a non-numeric id throws
            // NumberFormatException before the gift is played.
            updateUserInViewerList(Integer.valueOf(pushSendGift.fromuser.realUid), pushSendGift.fromuser.level,
                    pushSendGift.fromuser.privilege, guardNum);
        }

        livePanelView.someOneSendGift(pushSendGift);
    }

    @Override
    public void giftChange(PushGiftChange pushGiftChange) {
        liveContentTopView.giftChange(pushGiftChange);
    }

    /**
     * The room id is set on the activity view before it requests its activities.
     */
    @Override
    public void initRoomActivity() {
        roomActiveView.setRoomId(getRealPresent().getRoomId());
        roomActiveView.requestActivities();
    }

    @Override
    public void showLikedPop(int type) {
        livePanelContentView.showPop(type);
    }

    @Override
    public void updateZhaiquanCount(int zhaiQuanCount) {
        liveContentTopView.updateZhaiquanCount(zhaiQuanCount);
    }

    /**
     * The two flags are independent: danmu 1 sends the message to the barrage, isshow 1 to the
     * chat list, both can apply, and with neither it is not shown.
     */
    @Override
    public void receiveChatMessage(TextRoomMessage textRoomMessage, boolean roomUpdate) {

        if (textRoomMessage.danmu == 1)
            livePanelContentView.newBarrageText(textRoomMessage);

        if (textRoomMessage.isshow == 1)
            liveContentCenterView.receiveChatMessage(textRoomMessage, roomUpdate);

    }

    /**
     * System danmaku always goes to the barrage, without checking any message flag.
     */
    @Override
    public void receiveSystemDanmaku(TextRoomMessage textRoomMessage) {
        livePanelContentView.newBarrageText(textRoomMessage);
    }


    @Override
    public void guirenChange(int guiren) {
        liveContentTopView.guirenChange(guiren);
    }

    @Override
    public void delayShowZuojiaEnter() {
        liveContentCenterView.delayShowZuojiaEnter();
    }


    @Override
    public void setFollowButtonVisible(boolean follow) {
        liveContentTopView.setFollowButtonVisible(follow);
    }

    @Override
    public Boolean isKeyboardShow() {
        return liveContentBottomView.isKeyboardShow();
    }

    /**
     * The presenter is told whether this side is the anchor when closing.
     */
    @Override
    public void close() {
        getRealPresent().close(getRealPresent().isAnchor());
    }


    /**
     * Created once and reused; each show replaces its key listener and data.
     */
    private RoomManagerPopupWindow popupWindow;

    /**
     * Key events on the popup are routed to onKeyDown so the volume keys keep adjusting music
     * volume while it has focus.
     */
    @Override
    public void showManagerPopupWindow(int adminType, RespRoomUserInfo respRoomUserInfo) {
        if (null == popupWindow) {
            popupWindow = new RoomManagerPopupWindow(getContext(), 1);
        }
        popupWindow.setOnKeyListener(new ListPopupWindow.OnKeyListener() {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                return BaseLiveViewImpl.this.onKeyDown(keyCode, event);
            }
        });
        popupWindow.setData(respRoomUserInfo, adminType, this);
        popupWindow.show();
    }


    @Override
    public void dismissManagerPopWinIfExist() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns the room UI to an empty state; finish calls it for anchors.
     */
    @Override
    public void reset() {
        baseLiveFragment.onReset();

        // Leaving PK mode here also resets the chat offset to 0 through pkViewChange.
        removePkView();

        // resetView skips panels that were never set.
        resetView(liveContentTopView);
        resetView(liveContentCenterView);
        resetView(liveContentBottomView);
        resetView(livePanelContentView);
        resetView(livePanelAnchorView);
        resetView(livePanelClearView);
        resetView(livePanelView);
        // Pending global gift and guardian animations are cleared from the panel content view.
        GlobalGiftAnimationView.clear(livePanelContentView);
        OpenGuardianAnimationView.clear(livePanelContentView);
        // The send-gift guide is a singleton, so its state would otherwise carry into the next
        // room.
        SendGiftGuideHelper.INSTANCE.reset();
        rechargeGuideHelper.reset();
        baseLiveFragment.binding.cdGift.stop();
        // The gift panel helper may not exist yet; only when it does is its redo-sending callback
        // cleared.
        if (baseLiveFragment.liveGiftPanelHelper != null) {
            baseLiveFragment.liveGiftPanelHelper.setRedoGiftSending(null);
        }
    }

    /**
     * Null-tolerant wrapper, so reset works even when some panels were never injected.
     */
    public void resetView(BaseCustomView view) {
        if (view != null) {
            view.reset();
        }
    }


    @Override
    public void cancelSendGiftGuideDialog() {
        SendGiftGuideHelper.INSTANCE.hideSendGiftGuideDialog();
    }


    @Override
    public void setLiveContentCenterView(LiveContentCenterView contentCenterView) {
        this.liveContentCenterView = contentCenterView;
    }

    @Override
    public void setFollowed(boolean followed) {
        liveContentTopView.setFollowed(followed);
    }

    @Override
    public void dismissInformationIfExist() {
        cancelDialog(DialogID.ROOM_INFO_NAME_CARD);
    }


    @Override
    public void setLivePanelClearView(LivePanelClearView livePanelClearView) {
        this.livePanelClearView = livePanelClearView;
    }

    @Override
    public void setLivePanelContentView(LivePanelContentView panelContentView) {
        this.livePanelContentView = panelContentView;
    }

    @Override
    public void setLivePanelAnchorView(LivePanelAnchorView livePanelAnchorView) {
        this.livePanelAnchorView = livePanelAnchorView;
    }

    @Override
    public void setLivePanelView(LivePanelView livePanelView) {
        this.livePanelView = livePanelView;
    }

    @Override
    public void showKeyboard() {
        liveContentBottomView.showKeyboard();
    }

    /**
     * The keyboard opens 500 ms later through the application-wide handler rather than
     * immediately.
     */
    @Override
    public void showKeyFromRoomTask() {
        YzApplication.commonHandler.postDelayed(() -> {
            showKeyboard();
        }, 500);
    }

    /**
     * The barrage is always told about the change; hiding also returns the top and center views to
     * their normal layout, while setViewMode case 7 applies the keyboard layout.
     */
    @Override
    public void onKeyboardChange(boolean isPop) {
        livePanelContentView.barrageInKeyboardChange(isPop);
        if (!isPop) {
            liveContentTopView.changeOnKeyboard(false);
            liveContentCenterView.changeOnKeyboard(false);
        }
    }

    @Override
    public void setLiveContentTopView(LiveContentTopView liveContentTopView) {
        this.liveContentTopView = liveContentTopView;
    }

    /**
     * Passes the join response to the fragment first, then to each injected panel, then to the
     * send-gift guide and the first-recharge entry check; respJoinRoom.room must be present
     * because its face is read.
     */
    @Override
    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        baseLiveFragment.onJoinRoomSuccess(respJoinRoom);
        if (liveContentTopView != null)
            liveContentTopView.joinRoomSuccess(respJoinRoom);
        if (liveContentCenterView != null)
            liveContentCenterView.joinRoomSuccess(respJoinRoom);
        if (liveContentBottomView != null)
            liveContentBottomView.joinRoomSuccess(respJoinRoom);
        if (livePanelContentView != null)
            livePanelContentView.joinRoomSuccess(respJoinRoom);
        if (livePanelClearView != null)
            livePanelClearView.joinRoomSuccess(respJoinRoom);
        if (livePanelAnchorView != null)
            livePanelAnchorView.joinRoomSuccess(respJoinRoom);
        if (livePanelView != null)
            livePanelView.joinRoomSuccess(respJoinRoom);
        SendGiftGuideHelper.INSTANCE.joinRoomSuccess(getRealPresent().getRoomId() + "", respJoinRoom.room.face,
                this);

        checkNeedShowFirstRechargeEnter();
    }

    @Override
    public LivePanelContentView getLivePanelContentView() {
        return livePanelContentView;
    }

    /**
     * Starts a room session: clears isExitRoom, keeps the screen on for the window and notifies
     * each injected panel in a fixed order.
     */
    @Override
    public void onJoinRoom() {
        baseLiveFragment.onJoinRoom();
        isExitRoom = false;
        // FLAG_KEEP_SCREEN_ON stays on the activity window until onExitRoom clears it.
        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (liveContentTopView != null)
            liveContentTopView.onJoinRoom();
        if (liveContentCenterView != null)
            liveContentCenterView.onJoinRoom();
        if (liveContentBottomView != null)
            liveContentBottomView.onJoinRoom();
        if (livePanelContentView != null)
            livePanelContentView.onJoinRoom();
        if (livePanelClearView != null)
            livePanelClearView.onJoinRoom();
        if (livePanelAnchorView != null)
            livePanelAnchorView.onJoinRoom();
        if (livePanelView != null)
            livePanelView.onJoinRoom();

    }

    /**
     * Ends a room session: sets isExitRoom, lets the screen sleep again, notifies each panel in
     * the same order as onJoinRoom, then removes both web overlays.
     */
    @Override
    public void onExitRoom() {
        isExitRoom = true;
        getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (liveContentTopView != null)
            liveContentTopView.onExitRoom();
        if (liveContentCenterView != null)
            liveContentCenterView.onExitRoom();
        if (liveContentBottomView != null)
            liveContentBottomView.onExitRoom();
        if (livePanelContentView != null)
            livePanelContentView.onExitRoom();
        if (livePanelClearView != null)
            livePanelClearView.onExitRoom();
        if (livePanelAnchorView != null)
            livePanelAnchorView.onExitRoom();
        if (livePanelView != null)
            livePanelView.onExitRoom();
        closeHalfWebView();
        removePushWebview();
    }

    /**
     * The bottom view always receives the state; the PkView is updated only when it exists and
     * time remains, otherwise the remaining time is just logged. Example: remainingTime 0 leaves
     * the PkView untouched.
     */
    @Override
    public void setPkState(int sendReceiveState, int remainingTime) {
        liveContentBottomView.setPkState(sendReceiveState);
        if (getPkView() != null && remainingTime > 0) {
            if (getPkView() != null) {
                getPkView().setState(sendReceiveState, remainingTime);
            }
        } else {
            AgoraEngineHelper.log("setPkState remainingTime:" + remainingTime);
        }
    }

    /**
     * The helper is bound to the room and liveRootParent before it is asked; its Boolean answer
     * decides whether the bottom view shows the first-recharge entry.
     */
    private void checkNeedShowFirstRechargeEnter() {
        rechargeGuideHelper.joinRoomSuccess(getRealPresent().getRoomId() + "", baseLiveFragment.binding.liveRootParent, this);
        rechargeGuideHelper.checkNeedShowFirstRechargeEnter(getRealPresent().getRoomId() + "", new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                liveContentBottomView.showFirstRechargeEnter(aBoolean);
                // The Kotlin callback returns Unit, so null is returned to satisfy the Java
                // signature.
                return null;
            }
        });
    }

    @Override
    public void goRoomManagerSetting() {
        LiveManagerFragment.start(BaseLiveViewImpl.this, getRealPresent().getRoomId());
    }

    /**
     * Removing and gagging users open the same fragment; only the manager_type string tells them
     * apart.
     */
    @Override
    public void goRoomRemoveUserManagerSetting() {
        FragmentIntent intent = new FragmentIntent(LiveRemoveGagOrKickFragment.class);
        intent.putInt("roomId", getRealPresent().getRoomId());
        intent.putString("manager_type", "remove_user_manager_type");
        startFragment(intent);
    }

    @Override
    public void goRoomGagUserManagerSetting() {
        FragmentIntent intent = new FragmentIntent(LiveRemoveGagOrKickFragment.class);
        intent.putString("manager_type", "gag_user_manager_type");
        intent.putInt("roomId", getRealPresent().getRoomId());
        startFragment(intent);
    }

    @Override
    public void showLoading(String msg) {
        mBaseView.showLoading(msg);
    }

    /**
     * Unlike showLoading(String), which defers to the host, this shows a common loading dialog
     * under DialogID.LOADING, which hideLoading cancels by the same id.
     */
    @Override
    public void showLoading() {
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext()), DialogID.LOADING);
        LogUtils.i("showDialog：" + DialogID.LOADING);
    }

    /**
     * The Disposable and loading2 variants do nothing at this level.
     */
    @Override
    public void showLoading(Disposable disposable) {
    }

    @Override
    public void showLoading(String msg, Disposable disposable) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void updateLoadingDialog2Text(String msg) {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void hideLoading() {
        cancelDialog(DialogID.LOADING);
        LogUtils.i("cancelDialog：" + DialogID.LOADING);
    }

    /**
     * Only hides the host's loading; the DialogID.LOADING dialog from showLoading() is cancelled
     * by hideLoading instead.
     */
    @Override
    public void showError() {
        mBaseView.hideLoading();
    }

    @Override
    public void showBtnLoading(TextView textView) {
        mBaseView.showBtnLoading(textView);
    }

    @Override
    public void showBtnLoading() {
        mBaseView.showBtnLoading();
    }


    @Override
    public void dismissBtnDialog() {
        mBaseView.dismissBtnDialog();
    }


    @Override
    public void startFragment(Class<? extends RootFragment> cls) {
        mBaseView.startFragment(cls);
    }

    @Override
    public void startFragment(FragmentIntent intent) {
        mBaseView.startFragment(intent);
    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int code) {
        mBaseView.startFragmentForResult(intent, code);
    }

    @Override
    public void startActivity(Intent intent) {
        mBaseView.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int code) {
        mBaseView.startActivityForResult(intent, code);
    }

    @Override
    public Context getContext() {
        return mBaseView.getContext();
    }

    @Override
    public BasePresenter getPresenter() {
        return mBaseView.getPresenter();
    }

    /**
     * Leaves the screen: ends the ticketed live session, fully resets the room for anchors, closes
     * all dialogs and overlays, then finishes the host.
     */
    @Override
    public void finish() {
        TicketLiveHelper.INSTANCE.exitLive();
        if (getRealPresent().isAnchor()) {
            reset();
        }
        dismissAllDialogsIfExist();
        mBaseView.finish();
    }


    @Override
    public void cancelAllDialogs() {
        mBaseView.cancelAllDialogs();
    }

    @Override
    public String getResString(int res) {
        return mBaseView.getResString(res);
    }

    @Override
    public int getResColor(int res) {
        return mBaseView.getResColor(res);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId) {
        mBaseView.showDialog(dialog, dialogId);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable) {
        mBaseView.showDialog(dialog, dialogId, disposable);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable, DialogInterface.OnDismissListener onDismissListener) {
        mBaseView.showDialog(dialog, dialogId, disposable, onDismissListener);
    }

    @Override
    public void cancelDialog(int dialogId) {
        mBaseView.cancelDialog(dialogId);
    }


    /**
     * Asks for confirmation before removing a user; the nickname replaces the #NAME# placeholder
     * in the message.
     */
    @Override
    public void showRemoveUserFromRoomDialog(RespUserInformationCard respUserInformationCard) {
        String tips = getResString(R.string.tips_name_will_being_remove).replace("#NAME#", respUserInformationCard.getUser().getNickname());
        showDialog(CustomDialogUtils.showTextTwoButtonDialog(false, getContext(), getResString(R.string.tips_remove_confirm),
                tips,
                getResString(R.string.cancel), getResString(R.string.confirm),
                view -> {
                    cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);
                }, view -> {
                    // The confirm button fires the kick request with realUid parsed as an int and
                    // closes the dialog right away, without waiting for the response.
                    getRealPresent().kickOutUser(Integer.parseInt(respUserInformationCard.getUser().getRealUid())).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<LivePurviewLevel>() {
                        @Override
                        public void onSuccess(LivePurviewLevel info) {
                            // A -20069 response opens the cannot-kick dialog with the returned
                            // purview level, -40007 opens the guardian notice, and any other
                            // result shows the response's own success or details toast.
                            if (info.code == -20069) {
                                showCannotKickOutTheUserDialog(info.msg, info.getPurviewLevel());
                            } else if (info.code == -40007) {
                                showNotKickGuardianUserDialog(info.msg, getRealPresent().getRoomId());
                            } else
                                info.toastSuccessOrDetails(BaseLiveViewImpl.this.getContext());
                        }
                    }, new ErrorConsumer<Throwable>() {
                        @Override
                        public void errorDetail(String msg) {

                        }
                    });
                    // Runs right after the request is started, so the confirm dialog is gone
                    // before any response dialog appears.
                    cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);
                }, getResColor(R.color.blue_text_color)
                , getResColor(R.color.blue_text_color),
                Color.WHITE), DialogID.REMOVE_USER_FORM_ROOM);
    }

    /**
     * Maps mode numbers to layout changes: 0 shows and 1 hides both bottom bar and chat list, 4
     * hides and 5 shows only the bottom bar, 3 and 2 switch the top viewer display on and off, and
     * 7 applies the keyboard layout. Any other value, such as 6, changes nothing.
     */
    @Override
    public void setViewMode(int viewMode) {
        switch (viewMode) {
            case 0:
                liveContentBottomView.setVisibility(View.VISIBLE);
                liveContentCenterView.live_chat_recyclerview.setVisibility(View.VISIBLE);
                break;
            case 1:
                liveContentBottomView.setVisibility(View.GONE);
                liveContentCenterView.live_chat_recyclerview.setVisibility(View.GONE);
                break;
            case 4:
                liveContentBottomView.setVisibility(View.GONE);
                break;
            case 3:
                liveContentTopView.setViewerAndBroadcastDisplay(true);
                break;
            case 2:
                liveContentTopView.setViewerAndBroadcastDisplay(false);
                break;
            case 5:
                liveContentBottomView.setVisibility(View.VISIBLE);
                break;
            case 7:
                liveContentCenterView.changeOnKeyboard(true);
                liveContentTopView.changeOnKeyboard(true);
                break;
        }
    }

    /**
     * Passes the generic tips string first and the message second, and exits only if the room has
     * already been left.
     */
    @Override
    public void showSingleButtonDialogAndExit(String message) {
        showSingleButtonDialog(ResourceUtils.getString(R.string.tips), message, isExitRoom);
    }

    /**
     * Without a context no dialog is shown; the dialog cannot be dismissed by touching outside it.
     */
    @Override
    public void showSingleButtonDialog(String msg, String title, boolean exit) {
        if (getContext() == null) {
            return;
        }
        CustomDialog dialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(), msg, title, view -> {
            cancelDialog(DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
            // With exit set the presenter leaves the room; only viewers also close the screen,
            // anchors stay on it.
            if (exit) {
                getRealPresent().exitRoom();
                if (!getRealPresent().isAnchor())
                    finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        showDialog(dialog, DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
    }

    /**
     * The second button closes this dialog and opens the VIP page with the required level.
     */
    @Override
    public void showCannotKickOutTheUserDialog(String msg, int level) {
        if (getContext() == null) {
            return;
        }
        CustomDialog dialog = CustomDialogUtils.showTextTwoButtonDialog(
                false,
                getContext(),
                null,
                msg,
                getResString(R.string.cancel), getResString(R.string.get_detail),
                view -> cancelDialog(DialogID.LIVE_CANNOT_KICK_OUT),
                view -> {
                    cancelDialog(DialogID.LIVE_CANNOT_KICK_OUT);
                    FragmentIntent intent = new FragmentIntent(NewVipFragment.class);
                    intent.putInt("level", level);
                    startFragment(intent);
                }, Color.BLACK,
                getResColor(R.color.firefly_text_color),
                Color.WHITE);
        showDialog(dialog, DialogID.LIVE_CANNOT_KICK_OUT);
    }

    /**
     * Shown when a guardian cannot be kicked; it is registered under the GAG_USER_FROM_ROOM id,
     * and its second button opens the guardian info dialog for the room.
     */
    private void showNotKickGuardianUserDialog(String msg, int roomId) {

        showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(), view -> {
            cancelDialog(DialogID.GAG_USER_FROM_ROOM);
        }, view -> {
            cancelDialog(DialogID.GAG_USER_FROM_ROOM);
            showDialog(new BeGuardianInfoDialog(this, roomId + ""), DialogID.BE_GUARDIAN_DIALOG);
        }, msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.know_guardian)), DialogID.GAG_USER_FROM_ROOM);
    }


    @Override
    public BaseActivity getBaseActivity() {
        return mBaseView.getBaseActivity();
    }

    @Override
    public BaseView getBaseViewImplByFragment() {
        return mBaseView;
    }

    @Override
    public void heatChange(HeatRank heatRank, int isOpenBox) {
        liveContentTopView.updateHeatView(heatRank, isOpenBox);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getLiveRootView());
    }

    @Override
    public void setGuirenDialogState(boolean openOrNot) {
        liveContentTopView.setGuirenDialogState(openOrNot);
    }

    @Override
    public void setHeatDialogState(boolean openOrNot) {
        liveContentTopView.setHeatDialogState(openOrNot);
    }

    @Override
    public void setShareSpreadDialogState(boolean openOrNot) {

    }

    /**
     * Closing also dismisses the add-friend gift dialog when it is showing; the share-spread state
     * call does nothing here.
     */
    @Override
    public void setAllDialogsState(boolean openOrNot) {
        setGuirenDialogState(openOrNot);
        setHeatDialogState(openOrNot);
        setShareSpreadDialogState(openOrNot);
        if (!openOrNot && mAddFriendGiftDialog != null && mAddFriendGiftDialog.isShowing()) {
            mAddFriendGiftDialog.dismiss();
        }
    }

    /**
     * Closes everything layered over the room: top and bottom dialogs and popups, the user card,
     * the manager popup, the add-friend dialog, every host dialog, both web overlays, the gift
     * panel and the follow guide. The top and bottom views must be set.
     */
    @Override
    public void dismissAllDialogsIfExist() {
        liveContentTopView.dismissGuirenDialogIfExist();
        liveContentTopView.dismissHeatDialogIfExist();
        liveContentBottomView.dismissAllDialogsOrPopupWins();
        dismissInformationIfExist();
        dismissManagerPopWinIfExist();
        if (mAddFriendGiftDialog != null && mAddFriendGiftDialog.isShowing()) {
            mAddFriendGiftDialog.dismiss();
        }
        cancelAllDialogs();
        removePushWebview();
        closeHalfWebView();
        closeGiftPanel();
        hideFollowGideView();
    }

    @Override
    public void setTimeStampLogoVisibility(int visibility) {
        livePanelView.setTimeStampLogoVisibility(visibility);
    }

    @Override
    public void updateBezierViewLocation() {
        livePanelContentView.updateBezierViewLocation();
    }

    @Override
    public void showSendGiftHint(View yzImageView) {
        livePanelContentView.showSendGiftHintView(yzImageView);
    }

    @Override
    public void dismissSendGiftHint() {
        livePanelContentView.dismissSendGiftHintView();
    }

    @Override
    public void showFollowHint() {
        liveContentTopView.showFollowHint();
    }


    public void setAnchorFaceView(AnchorFaceView anchorFaceView) {
        this.anchorFaceView = anchorFaceView;
    }

    @Override
    public LiveContentBottomView getLiveContentBottomView() {
        return liveContentBottomView;
    }

    @Override
    public LiveContentCenterView getLiveContentCenterView() {
        return liveContentCenterView;
    }

    @Override
    public LiveContentTopView getLiveContentTopView() {
        return liveContentTopView;
    }

    @Override
    public void setLiveContentBottomView(LiveContentBottomView contentBottomView) {
        this.liveContentBottomView = contentBottomView;
    }

    /**
     * Supplied from outside through setAddFriendGiftDialog; this class only dismisses it.
     */
    private Dialog mAddFriendGiftDialog;

    @Override
    public void setAddFriendGiftDialog(Dialog dialog) {
        this.mAddFriendGiftDialog = dialog;
    }

    /**
     * Only the gift panel container inside the fragment binding is affected.
     */
    @Override
    public void setNonChangeRootViewVisibility(int visibility) {
        baseLiveFragment.binding.liveGiftPanel.setVisibility(visibility);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
    }

    /**
     * Volume up and down are consumed and adjust the music stream by one step; every other key
     * returns false so the caller keeps handling it, and without an AudioManager the volume keys
     * fall through as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.debug("dev, onKeyDown " + keyCode);
        //音量改变统一处理
        AudioManager audioManager = (AudioManager) getBaseActivity().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                handleSystemMusicVolume(1);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                handleSystemMusicVolume(-1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void showPkFirstBlood(String nickname) {
        livePanelView.showPkFirstBlood(nickname);
    }

    /**
     * @param direction +：调大  -：调小
     *                  音量调节
     */
    private void handleSystemMusicVolume(int direction) {
        AudioManager audioManager = (AudioManager) getBaseActivity().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // 1 and -1 match AudioManager.ADJUST_RAISE and ADJUST_LOWER; FLAG_PLAY_SOUND plays the
            // system feedback tone.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_PLAY_SOUND);
            // The panel gets the new level and the stream maximum, for example 8 and 15.
            livePanelView.onSystemMusicVolumeChange(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Override
    public void showGiftsDialogView() {

    }

    /**
     * Opens the gift dialog on tab 0 with the given gift index.
     */
    @Override
    public void openGiftPanel(int index) {
        showGiftDialog(0, index);
    }

    @Override
    public void showKeyboardAndAtUer(User atUser) {
        liveContentBottomView.showKeyboardAndAtUer(atUser);
    }

    @Override
    public void showKeyboardAndSwitchDanmakuType(int defaultTab) {
        liveContentBottomView.showKeyboardSwitchDanmakuType(defaultTab);
    }

    /**
     * The gift panel is closed first so the keyboard for the gem box is not covered.
     */
    @Override
    public void showKeyBoardFromGemBox(String boxId) {
        this.closeGiftPanel();
        liveContentBottomView.showKeyBoardFromGemBox(boxId);
    }

    @Override
    public void showSendGemBoxDialog(String receiveGemBoxNum, String sendGemBoxId, String headerImgPath) {
        SendGemBoxDialog sendGemBoxDialog = new SendGemBoxDialog(getContext(), this, getRealPresent().getRoomId(),
                receiveGemBoxNum, sendGemBoxId, headerImgPath);
        // The dialog uses the current fragment's child FragmentManager.
        sendGemBoxDialog.setFragmentManager(getFragment().getChildFragmentManager());
        showDialog(sendGemBoxDialog, DialogID.SEND_GEM_BOX_DIALOG);
    }

    @Override
    public boolean isAnchorBigTextMode() {
        return livePanelContentView.isAnchorMode();
    }

    @Override
    public boolean isPureMode() {
        return livePanelView.isPureMode();
    }


    /**
     * Goes through the top view's own face view, not the anchorFaceView field set by
     * setAnchorFaceView.
     */
    @Override
    public void hideFollowGideView() {
        liveContentTopView.getAnchorFaceView().hideGuide();
    }

    /**
     * An active request also sets the top view's follow-hint flag before the hint is shown.
     */
    @Override
    public void showFollowAnchorHint(RespJoinRoom respJoinRoom, boolean active) {
        if (active) {
            liveContentTopView.setShowFollowHint(true);
        }
        liveContentTopView.showFollowAnchorHint(respJoinRoom);
    }

    @Override
    public void hideFollowHintWhenShowKeyBoard() {
        liveContentTopView.hideFollowAnchorHint();
    }

    @Override
    public boolean isSharePopupViewShowing() {
        return liveContentBottomView.isSharePopupViewShowing();
    }

    @Override
    public void showSharePopupWindow() {

    }

    /**
     * The top view takes guardian before privilege, the reverse of this method's parameter order.
     */
    @Override
    public void updateUserInViewerList(int uid, int level, Privilege privilege, long guardian) {
        liveContentTopView.updateViewerList(uid, level, guardian, privilege);
    }

    @Override
    public void updateUserGuardPointViewerList(int uid, long integral, int guardianLevel) {
        getLiveContentTopView().updateGuardianPoints(uid, integral, guardianLevel);
    }

    @Override
    public void initRoomId(int roomId) {
        liveContentTopView.setRoomId(roomId);
    }

    @Override
    public void showSingleChatDialog(String userId) {

    }

    @Override
    public void showSingleChatDialogWithData(FragmentIntent singleChatIntent) {
        if (liveContentBottomView != null) liveContentBottomView.showChatMessageDialogWithData(singleChatIntent);
    }

    @Override
    public void showBarrageCardBean(RespBarrageCardBean respBarrageCardBean) {
        liveContentBottomView.showBarrageCardBean(respBarrageCardBean);
    }

    /**
     * Sends only the text through the bottom view with three zero arguments; nothing happens when
     * the bottom view is not set.
     */
    @Override
    public void sendLiveChatLinkText(String text, long userId) {
        if (liveContentBottomView != null) liveContentBottomView.send(text, 0, 0, 0);

    }

    /**
     * Forwarded only when the top view is set.
     */
    @Override
    public void showBitrate(int bitrate) {
        if (liveContentTopView != null) {
            liveContentTopView.setVideoBitOnMainThread(bitrate);
        }
    }

    @Override
    public void showPlayFailedDialog(String msg) {

    }

    @Override
    public void showChooseStreamingQualityDialog() {

    }

    @Override
    public void showOBSGuidanceDialog(String preImagePath) {
        if (liveContentTopView != null) {
            liveContentTopView.showOBSGuidanceDialog(preImagePath);
        }
    }

    @Override
    public void setObsQuestion(int obsQuestion) {
        if (liveContentTopView != null) {
            liveContentTopView.setObsQuestion(obsQuestion);
        }
    }

    @Override
    public void verifyChangeIcon() {

    }

    @Override
    public void updateGameEntrance(RespGameEntrance respGameEntrance) {
        LogUtils.e("是否打开游戏入口1");
        if (liveContentCenterView != null) {
            liveContentCenterView.updateGameEntrance(respGameEntrance);
        }
    }

    @Override
    public void updateGameEntranceIfNull() {
        if (liveContentCenterView != null){
            liveContentCenterView.hideGameEntrace();
        }
    }

    /**
     * Created once with the first rootView; later calls return that same helper and ignore their
     * rootView argument.
     */
    public GameHelper getGameHelper(ViewGroup rootView) {
        if (gameHelper == null) {
            gameHelper = new GameHelper(getFragment(), rootView);
        }
        return gameHelper;
    }

    /**
     * Shows a subclass-built half-screen web view over the room, replacing any earlier one.
     */
    @Override
    public void showHalfScreenWebDialog(Context context, String url, double height) {
        ViewGroup rootView = baseLiveFragment.binding.liveRoot;
        HalfWebView v = createHalfWebView(url, height, rootView);
        if (rootView != null) {
            // The earlier overlay is removed so at most one half web view sits in liveRoot.
            if (mHalfWebView != null) {
                rootView.removeView(mHalfWebView);
            }
        }
        mHalfWebView = v;
        // Added last, so it draws above every existing child, then stretched to fill liveRoot.
        rootView.addView(v);
        ViewGroup.LayoutParams p = v.getLayoutParams();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(p);
    }

    /**
     * Detaches from whatever parent the view has and clears the reference, so repeated calls are
     * harmless.
     */
    @Override
    public void closeHalfWebView() {
        if (mHalfWebView != null) {
            ViewGroup parent = (ViewGroup) mHalfWebView.getParent();
            if (parent != null) {
                parent.removeView(mHalfWebView);
            }
            mHalfWebView = null;
        }
    }

    public GameHelper gameHelper;

    /**
     * Subclasses build the view from the URL and height; the caller attaches it to rootView
     * afterwards.
     */
    public abstract HalfWebView createHalfWebView(String url, double height, ViewGroup rootView);


    /**
     * The dialog is built once with the first height; later calls only update bitmap, message and
     * height, and showDialog is skipped while it is already showing.
     */
    @Override
    public void showHardDialog(Bitmap bitmap, int height, String message, int roomId) {
        if (liveRoomDialog == null) {
            liveRoomDialog = new LiveRoomDialog(R.layout.dialog_live_hard, mBaseView, height);
        }
        liveRoomDialog.setDialogBitmap(bitmap, message, height);
        if (!liveRoomDialog.isShowing())
            mBaseView.showDialog(liveRoomDialog, DialogID.LIVE_ROOM_DIALOG);
    }

    /**
     * Places a new push web view in the panel's push container and pins the container to the top
     * or bottom by the view's state.
     */
    @Override
    public void showLiveRoomWebview(final BasePushWebView tipsMsg) {
        FrameLayout rootView = livePanelView.findViewById(R.id.fl_push_view_container);
        // Set before the view is built, so onClick uses this push's setting.
        isAutoCloseWeb = tipsMsg.clickBlank() == 1;
        // The callback stores the push's picture URL once the view invokes it.
        RoomPushWebView v = new RoomPushWebView(getContext(), this, tipsMsg, () -> {
            mRoomPushWebViewUrl = tipsMsg.getIPictureUrl();
        }, getRealPresent().getRoomId());
        // Every push web view gets the same id, which is fine because only one is kept in the
        // container.
        v.setId(R.id.roomPushWebview);
        if (rootView != null) {
            if (mRoomPushWebView != null) {
                rootView.removeView(mRoomPushWebView);
            }
        }
        mRoomPushWebView = v;
        rootView.addView(v);
        // State 1 anchors the container to the bottom and state 2 to the top, each removing the
        // opposite rule; any other state leaves the container's earlier rules in place. The layout
        // params cast requires the container's parent to be a RelativeLayout.
        if (v.state == 1) { //底部
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            p.alignWithParent = true;
            p.removeRule(RelativeLayout.ALIGN_TOP);
            p.addRule(RelativeLayout.ALIGN_BOTTOM);
            rootView.setLayoutParams(p);
        } else if (v.state == 2) {//顶部状态
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            p.removeRule(RelativeLayout.ALIGN_BOTTOM);
            p.alignWithParent = true;
            p.addRule(RelativeLayout.ALIGN_TOP);
            rootView.setLayoutParams(p);
        }
    }

    /**
     * Clears the stored URL and asks the current push view to finish itself.
     */
    private void removePushWebview() {
        mRoomPushWebViewUrl = "";
        if (mRoomPushWebView != null) {
            mRoomPushWebView.finishView();
        }
    }

    @Override
    public void refreshReceiveGemBoxList() {
        liveContentCenterView.refreshReceiveGemBoxList();
    }

    @Override
    public void showTurnTableView(PushTurnTableOpen open) {
        livePanelContentView.showTurnTableDialog(open);
    }

    @Override
    public void maxTurnTable() {
        livePanelContentView.maxTurnTable();
    }

    @Override
    public void narrowTurnTable() {
        livePanelContentView.narrowTurnTable();
    }

    @Override
    public void userJoinTurnTable(PushPlayerAddTurnTable click) {
        livePanelContentView.userJoinTurnTable(click);
    }

    /**
     * Ends the game on the panel and hides the bottom turntable entry for everyone, anchor
     * included.
     */
    @Override
    public void clearTurnTableGame() {
        livePanelContentView.focusEndTurntableGame();
        liveContentBottomView.setTurnTableVisibility(View.GONE);
    }

    /**
     * Type 1 opens the rule page, type 2 the exchange page, type 3 a multi-tab web screen with the
     * PK and game record pages; any other type does nothing.
     */
    @Override
    public void turntableHelpWeb(int type) {
        if (type == 1) {
            GoWebHelper.getInstance().goWebDefault(mBaseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/turn/rule.html"), true);
        } else if (type == 2) {
            GoWebHelper.getInstance().goWebDefault(mBaseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchangeDew.html"), true);
        } else if (type == 3) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).
                    appIntent(this, IntentConstants.INTENT_MULTIPLE_WEB_VIEW,
                            WebViewBeanMultipleWebView.buildRecordBean(
                                    ResourceUtils.getString(R.string.pk_recorders),
                                    WebUrlHelper.getInstance().getUrl("/footseen/Nesting/recording/pk.html"),
                                    ResourceUtils.getString(R.string.game_record),
                                    WebUrlHelper.getInstance().getUrl("/footseen/Nesting/recording/play.html"),
                                    0
                            ));
        }
    }

    /**
     * The panel starts the game before the bottom view is told it has started.
     */
    @Override
    public void turnTableGameStart(StageDataInterface stageDataInterface) {
        livePanelContentView.startTurnTableGame(stageDataInterface);
        liveContentBottomView.onTurntableGameStart();
    }

    @Override
    public void syncTurntableGame(TurntableGameMsgBean gameMsgBean) {
        livePanelContentView.syncTurnTableGame(gameMsgBean);
    }

    /**
     * Unlike clearTurnTableGame, the bottom entry is hidden only on the viewer side here.
     */
    @Override
    public void focusEndTurntable() {
        if(!getRealPresent().isAnchor())
            liveContentBottomView.setTurnTableVisibility(View.GONE);
        livePanelContentView.focusEndTurntableGame();
    }

    @Override
    public void resumeOrPauseSingleDialog(boolean isPause, int code) {
        baseLiveFragment.resumeOrPauseSingleDialog(isPause, code);
    }

    /**
     * Always false here, so the dew award gate in showZuojiaEffect never blocks unless a subclass
     * overrides this.
     */
    @Override
    public boolean isShowBigDewAwardAnimation() {
        return false;
    }

}
