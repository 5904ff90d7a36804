/*
 * Viewer side of the live room. It keeps a vertical pager adapter for swiping between rooms, a
 * TextureView that plays the stream and a loading bitmap shown while a room switches.
 * initVerticalPagerAdapter must run before the pager-backed methods, which use the adapter without
 * a null check. setOnLoadingBitmap picks a neighbouring room's bitmap or a blurred one;
 * getLoadingBitmap then uses it in place of the server image. The constructor also wires the
 * redo-gift button and its countdown to the presenter's send and retry calls. showRedoGiftDialog
 * shows the same gift flow as a dialog.
 */
package com.live.naicha.ui.biz.live.view;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.lib.ui.dialog.DialogTheme;
import com.ixtevo.lib.ui.dialog.MultiButtonDialog;
import com.ixtevo.utils.LogUtils;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.net.room.RespClickTryGiftRedo;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;
import com.live.naicha.ui.biz.live.widget.HalfWebView;
import com.live.naicha.ui.widget.RoomVerticalPagerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 观众 View
 */
public class ViewerViewImpl extends ViewerContract.ViewerView<ViewerContract.ViewerPresent> {

    private RoomVerticalPagerAdapter mRoomVerticalPagerAdapter;
    /**
     * Tracks whether the last getLoadingBitmap call returned the local mOnLoadingBitmap rather
     * than the server bitmap.
     */
    private boolean mIsLoaingBitmapBlued;
    private Bitmap mOnLoadingBitmap;
    private SmartPopupWindow viewLiveGuide;

    @Override
    public void specialGiftWasSend() {
        cancelDialog(DialogID.REDO_GIFT);
    }

    @Override
    public void showRedoGiftDialog(RespClickTryGiftRedo giftRedo, PushRedoGift pushRedoGift) {
        // The start button sends the gift with false as the second confirmSend argument; the
        // dialog's extra listener further down passes true.
        Function1<View, Unit> presentSend = view -> {
            getRealPresent().confirmSend(pushRedoGift,false);
            return null;
        };

        Function1<View, Unit> remindAnchor = view -> {
            getRealPresent().remindAnchor(pushRedoGift, giftRedo);
            return null;
        };

        Function1<View, Unit> closePanel = view -> {
            getRealPresent().redoGift(pushRedoGift, giftRedo);
            return null;
        };

        MultiButtonDialog multiButtonDialog = new MultiButtonDialog(getContext(), null, giftRedo.getGiftTips(),
                button -> {
                    button.setTextColor(ResourceUtils.getColor(R.color.main_color));
                    return ResourceUtils.getString(R.string.直接送出);
                },
                button -> {
                    // On round 1 the end button offers to remind the anchor; on any later round it
                    // offers the take-back action and is wired to redoGift.
                    String string = pushRedoGift.getRound() == 1 ?
                            ResourceUtils.getString(R.string.提醒主播) : ResourceUtils.getString(R.string.確定收回);
                    button.setTextColor(ResourceUtils.getColor(R.color.main_color));
                    return string;
                },
                giftRedo.getTimeDiff(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRealPresent().confirmSend(pushRedoGift, true);
                    }
                },
                DialogTheme.MultiButtonDialogTheme.NORMAL);
        multiButtonDialog.setStartButtonClick(presentSend);

        if (pushRedoGift.getRound() == 1) {
            multiButtonDialog.setEndButtonClick(remindAnchor);
        } else {
            multiButtonDialog.setEndButtonClick(closePanel);
        }
        // Neither back nor an outside touch closes the dialog, so it ends only through one of its
        // buttons or its listener.
        multiButtonDialog.setCancelable(false);
        multiButtonDialog.setCanceledOnTouchOutside(false);
        showDialog(multiButtonDialog, DialogID.REDO_GIFT);
    }

    @Override
    public void removePkView() {
        AgoraEngineHelper.log("removePkView");
        // A room activity view that was present is shown again, since the PK view no longer takes
        // its place.
        if (roomActiveView != null && roomActiveView.isRoomActiveExist()) {
            roomActiveView.setVisibility(View.VISIBLE);
        }
        cancelDialog(DialogID.PK_DIALOG);
        if (getPkView() != null) {
            ((ViewGroup) getPkView().getParent()).removeView(getPkView());
            setPkView(null);
        }
        pkViewChange();
    }

    /**
     * Field initializers run after super() returns, so this TextureView exists before the
     * constructor body attaches it to the live view.
     */
    private TextureView textureView = new TextureView(getContext());

    public ViewerViewImpl(BaseView baseView, ViewerFragment baseFragment) {
        super(baseView, baseFragment);
        baseFragment.binding.liveView.attachTargetView(textureView, 0, 0);

        baseFragment.binding.cdGift.setOnClickListener(v -> {
            // A click retries the redo only when the gift widget is in its sender state; otherwise
            // it is ignored.
            if (baseFragment.binding.cdGift.isSender()) {
                getRealPresent().retryToRedoGift(getRealPresent().getRoomId(),
                        baseFragment.binding.cdGift.getPushRedoGift());
            }
        });

        baseFragment.binding.cdGift.setOnSenderSendButtonCountdown(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // When the sender countdown ends, the pending gift is confirmed with true; nothing
                // is sent if there is no pending push.
                if (baseFragment.binding.cdGift.getPushRedoGift() != null) {
                    getRealPresent().confirmSend(baseFragment.binding.cdGift.getPushRedoGift(), true);
                }
                return null;
            }
        });
    }

    @Override
    public void onJoinRoom() {
        super.onJoinRoom();
        enterRoomTime = System.currentTimeMillis();
    }

    @Override
    public void showExitRoomDialog(String desc) {
        showSingleButtonDialogAndExit(desc);
    }

    @Override
    public void initVerticalPagerAdapter(RoomVerticalPagerAdapter roomVerticalPagerAdapter) {
        mRoomVerticalPagerAdapter = roomVerticalPagerAdapter;
    }

    @Override
    public void resetRoomPagerViewPresentMode(ViewerContract.ViewerView baseView, ViewerContract.ViewerPresent basePresent, ViewerContract.ViewerModel baseModel) {
        mRoomVerticalPagerAdapter.ready(baseView, basePresent, baseModel);
    }

    @Override
    public void preloadOffscreenAnchorAvatar(String anchorId, String portraitPath) {
        mRoomVerticalPagerAdapter.preloadOffscreenAnchorAvatar(anchorId, portraitPath);
    }

    @Override
    public void setOnLoadingBitmap(int lastSelectPosition, int currentPosition) {
        int idxOffset = currentPosition - lastSelectPosition;
        // Worked cases: going from position 3 to 2 (offset -1), or from 0 to 5, uses the previous
        // bitmap. Going from 2 to 3, or from 5 to 0, uses the next one. Going from 2 to 4 (offset
        // 2) clears the bitmap.
        if (idxOffset == -1 || (lastSelectPosition == 0 && currentPosition > 1)) {
            /*
             * 向上滑动，取前一个
             * 从 0 跳到大于 1 的位置也是取前一个
             * */
            mOnLoadingBitmap = mRoomVerticalPagerAdapter.getPreOneBitmap();
        } else if (idxOffset == 1 || (currentPosition == 0 && lastSelectPosition > 1)) {
            /*
             * 向下滑动，取后一个
             * 从大于 1 的位置跳到 0 也是取后一个
             * */
            mOnLoadingBitmap = mRoomVerticalPagerAdapter.getNextOneBitmap();
        } else {
            /*
             * 其他情况不使用加载图
             * */
            mOnLoadingBitmap = null;
        }
    }

    @Override
    public void setOnLoadingBitmap(Bitmap bitmap) {
        // Blurs the given bitmap once here, so getLoadingBitmap can hand out the result without
        // more work.
        mOnLoadingBitmap = ImageUtil.getBlurBitmap(bitmap, 10);
    }

    @Override
    public TextureView getTexture() {
        return textureView;
    }

    @Override
    public Bitmap getLoadingBitmap(Bitmap serverBitmap) {
        // The local bitmap wins over the server one whichever setOnLoadingBitmap overload filled
        // it, and the flag read by isLoaingBitmapBlued is set to match.
        if (mOnLoadingBitmap != null) {
            mIsLoaingBitmapBlued = true;
            return mOnLoadingBitmap;
        }
        mIsLoaingBitmapBlued = false;
        return serverBitmap;
    }

    @Override
    public ViewGroup getShowingContainer() {
        return mRoomVerticalPagerAdapter.getShowingContainer();
    }

    @Override
    public void finish() {
        long st = System.currentTimeMillis();
        // exitRoom is called only if the presenter has not already left, since
        // showSingleButtonDialogAndExit exits before this runs.
        if (!getRealPresent().hasExitedRoom()) {
            getRealPresent().exitRoom();
        }
        LogUtils.debug("perf, exitRoomCostTime -> " + (System.currentTimeMillis() - st));
        // The loading bitmap is cleared before the base teardown. reset() runs last and clears it
        // again while also showing the close view.
        mOnLoadingBitmap = null;
        super.finish();
        reset();
    }

    @Override
    public void initLocalAnchorMsg(RoomEntity roomEntity) {
        liveContentTopView.initLocalAnchorMsg(roomEntity);
    }

    @Override
    public void setPagerScrollable(boolean isScrollable) {
        mRoomVerticalPagerAdapter.setScrollable(isScrollable);
    }

    @Override
    public void setCloseViewVisibility(int visibility) {
        livePanelView.setCloseViewVisibility(visibility);
    }

    private long enterRoomTime = 0;

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        // Logs the event only when the stay lasted more than 180000 ms (3 minutes). If onJoinRoom
        // never ran, enterRoomTime is still 0, so the difference is the whole epoch time and the
        // event is logged.
        if (System.currentTimeMillis() - enterRoomTime > 3 * 60 * 1000) {
            AnalyticsManager.getInstance().logEvent2("in_room_three_mins");
        }
    }

    @Override
    public void setViewMode(int viewMode) {
        super.setViewMode(viewMode);
        // Mode 2 hides the close view but keeps its layout space (INVISIBLE), and mode 3 shows it.
        // Other modes leave it as it is.
        switch (viewMode) {
            case 2:
                setCloseViewVisibility(View.INVISIBLE);
                break;
            case 3:
                setCloseViewVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setAnchorMode(int anchorMode) {

    }

    @Override
    public void finishRemoveAlwaysKeep() {

    }

    @Override
    public void showSingleButtonDialogAndExit(String desc) {
        // Leaves the room before showing the message, so the user is already out while the dialog
        // is on screen.
        getRealPresent().exitRoom();
        showDialog(CustomDialogUtils.showTextSingleButtonDialog(getContext(),
                ResourceUtils.getString(R.string.tips),
                desc,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
                        // The dialog is removed by its ID first, then finish tears the view down.
                        finish();
                    }
                }), DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
    }

    @Override
    public HalfWebView createHalfWebView(String url, double witdth, ViewGroup group) {
        return new HalfWebView(getContext(), this, getGameHelper(group), url, witdth,
                getRealPresent().getRoomId(), getRealPresent().getPlayer(), group);
    }

    @Override
    public void reset() {
        super.reset();
        // Makes the close view visible again in case setViewMode(2) hid it, so the next room
        // starts with it showing.
        setCloseViewVisibility(View.VISIBLE);
        mOnLoadingBitmap = null;
    }


    @Override
    public void roomListChange() {
        mRoomVerticalPagerAdapter.listChange();
    }

    @Override
    public boolean isLoaingBitmapBlued() {
        return mIsLoaingBitmapBlued;
    }


    @Override
    public void showLiveGuide() {
        View view = View.inflate(getBaseActivity(), R.layout.tips_viewer_live_guide, null);
        // The guide popup fills the screen and is dismissed by a touch outside it or a tap on its
        // content. Each call builds a new popup and replaces the stored one.
        viewLiveGuide = SmartPopupWindow.Builder
                .build(getBaseActivity(), view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLiveGuide();
            }
        });
        viewLiveGuide.showAtLocation(getLiveRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void hideLiveGuide() {
        // Does nothing if the guide was never built or is already dismissed.
        if (viewLiveGuide != null && viewLiveGuide.isShowing()) {
            viewLiveGuide.dismiss();
        }
    }

}
