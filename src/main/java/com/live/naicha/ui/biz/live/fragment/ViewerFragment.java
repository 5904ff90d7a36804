/*
 * Hosts the viewer side of a live room: it wraps the current room's live panel in a vertical pager
 * so the viewer can swipe between rooms, and it wires the viewer model, view and presenter into
 * that pager and into RoomSlideHelper. initView reads the fields filled by instanceModel,
 * instanceView and instancePresent, so those must have run before it. Dialogs opened while the
 * fragment is hidden are parked and shown again when it becomes visible. A new intent either
 * leaves the room alone, adds the new room to the existing list, or exits and re-enters with the
 * merged arguments.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.helper.live.room.RoomSlideHelper;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.model.BaseLiveModelImpl;
import com.live.naicha.ui.biz.live.model.ViewerModelImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.presenter.ViewerPresentImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.ui.biz.live.view.ViewerViewImpl;
import com.live.naicha.ui.biz.live.widget.LivePanelView;
import com.live.naicha.ui.biz.live.widget.LiveRoomDialog;
import com.live.naicha.ui.widget.RoomVerticalPagerAdapter;
import com.live.naicha.ui.widget.RoomVerticalViewPager;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.DensityUtil;

import java.util.ArrayList;

/**
 * @description : 观众页
 */

public class ViewerFragment extends BaseLiveFragment {
    /**
     * The value -1 means no dialog is parked; it always changes together with mHiddenDialog.
     */
    private int mHiddenDialogId = -1;
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    private boolean isHidden = false;
    /**
     * Only one dialog is kept, so a second dialog parked while hidden replaces the first.
     */
    private YzDialogInterface mHiddenDialog;
    /**
     * Created once and then reset on later calls, so the adapter and RoomSlideHelper, which hold
     * this same instance, see the new room data.
     */
    private ViewerModelImpl mViewerViewModelImpl;
    private ViewerViewImpl mViewerViewImpl;
    private ViewerPresentImpl mViewerPresentImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.debug("ViewerFragment -> onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int id) {
        // super shows the dialog first; the code below may dismiss it again straight away.
        super.showDialog(dialog, id);
        // A LiveRoomDialog is never parked and stays up even while the fragment is hidden.
        if (dialog instanceof LiveRoomDialog) {
            return;
        }
        // A dialog is parked only while hidden and still in the room; if the room was already
        // exited, the dialog shown by super stays up.
        if (isHidden() && !presenter.hasExitedRoom()) {
            mHiddenDialog = dialog;
            mHiddenDialogId = id;
            dialog.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.debug("ViewerFragment -> onHiddenChanged -> " + hidden);
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // On becoming visible, the parked dialog is shown again only if the room is still joined.
        // The parked fields are cleared either way. The reshow happens while visible, so
        // showDialog does not park it again.
        if (!hidden) {
            if (mHiddenDialog != null) {
                if (!presenter.hasExitedRoom()) {
                    showDialog(mHiddenDialog, mHiddenDialogId);
                }
                mHiddenDialog = null;
                mHiddenDialogId = -1;
            }
        }
        if (!hidden) {
            // Runs on every reveal, posted on the root view with a 300 ms delay rather than at
            // once.
            binding.getRoot().postDelayed(() -> view.pkViewChange(), 300);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug("ViewerFragment -> onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.debug("ViewerFragment -> onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        LogUtils.debug("ViewerFragment -> onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The panel for the current room is built here and handed to the adapter below as the page
        // at index 20000.
        LivePanelView panelView = new LivePanelView(getContext());
        panelView.ready(view, (BaseLiveContract.BaseLivePresent) presenter, model);

        RoomVerticalViewPager viewPager = new RoomVerticalViewPager(getContext());
        RoomVerticalPagerAdapter adapter = new RoomVerticalPagerAdapter(getContext(), mCopyList, viewPager);
        adapter.ready(mViewerViewImpl, mViewerPresentImpl, (ViewerModelImpl) model);

        // 当前房间
        RoomSlideHelper.getInstance().init(mViewerViewModelImpl, 20000);
        adapter.setCurrentLivePanelView(20000, panelView);

        // 抛给Present监听上下滑动
        adapter.setVerticalPageSelectedListener(mViewerPresentImpl);
        // 抛给View，房间列表有变化时使用
        mViewerViewImpl.initVerticalPagerAdapter(adapter);

        viewPager.setAdapter(adapter);
        // The adapter is both the pager's data source and its page-change listener.
        viewPager.setOnPageChangeListener(adapter);
        viewPager.setCurrentItem(20000);
        viewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Close button: 8 dp padding, top-right with 10 dp right and top margins; a click calls
        // view.close().
        ImageView listCloseButton = new ImageView(getContext());
        listCloseButton.setImageResource(com.live.naicha.R.mipmap.viewer_list_close);
        int padding = DensityUtil.dip2px(getContext(), 8.0F);
        listCloseButton.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(getContext(), 10.0F);
        ip.gravity = Gravity.RIGHT;
        ip.rightMargin = margin;
        ip.topMargin = margin;
        listCloseButton.setLayoutParams(ip);
        listCloseButton.setOnClickListener(v -> view.close());

        binding.liveRoot.addView(viewPager);
        // Swiping is enabled only when the model reports a scrollable list; only then are the
        // neighbouring anchors' avatars preloaded.
        if (mViewerViewModelImpl.canListScroll()) {
            adapter.setScrollable(true);
            adapter.preloadOffscreenAnchorAvatar(mViewerViewModelImpl.getPreAnchorFaceUrl(), mViewerViewModelImpl.getNextAnchorFaceUrl());
        } else {
            adapter.setScrollable(false);
        }
        // The room is joined last, after the pager, adapter and listeners are wired.
        presenter.JoinRoom();
    }

    @Override
    protected BaseLiveModelImpl instanceModel(int count, int roomId) {
        if (mViewerViewModelImpl == null) {
            mViewerViewModelImpl = new ViewerModelImpl(roomId, mRoomEntity, loadingBitmap, roomKey, mCopyList, mListPosition);
        } else {
            mViewerViewModelImpl.reset(roomId, mRoomEntity, loadingBitmap, roomKey, mCopyList, mListPosition);
        }
        return mViewerViewModelImpl;
    }

    @Override
    protected BaseLiveViewImpl instanceView(BaseView baseView) {
        // Created only on the first call; on later calls baseView is ignored and the existing view
        // is returned.
        if (mViewerViewImpl == null) {
            mViewerViewImpl = new ViewerViewImpl(baseView, this);
        }
        return mViewerViewImpl;
    }

    @Override
    public BaseLivePresentImpl instancePresent() {
        // One presenter per fragment; the adapter was given it as its vertical page listener, so
        // it must not be replaced.
        if (mViewerPresentImpl == null) {
            mViewerPresentImpl = new ViewerPresentImpl();
        }
        return mViewerPresentImpl;
    }

    @Override
    public void onNewIntent(Bundle arguments) {
        super.onNewIntent(arguments);
        handleNewIntent(arguments);
    }

    /**
     * 根据前后房间列表、前后房间是否相同以及当前房间是否已退出，决定是否重新进入房间
     */
    private void handleNewIntent(Bundle arguments) {
        // Taken from the model because sliding may have changed the current room since the
        // fragment was opened.
        mRoomEntity = mViewerViewModelImpl.getRoomEntity();
        ArrayList<RoomEntity> before = mRoomList;
        ArrayList after = arguments.getParcelableArrayList("ROOM_LIST_CURRENT");
        RoomEntity before_Current = mRoomEntity;
        RoomEntity after_Current = arguments.getParcelable("ROOM_ENTITY");
        // Without a target room the new intent is ignored entirely.
        if (after_Current == null) {
            return;
        }

        // Captured before newIntentBefore exits the room, so newIntentAfter learns whether the
        // viewer had already left. Example: before list null, same room id, not exited, after list
        // null, so nothing happens.
        boolean roomExited = mViewerPresentImpl.hasExitedRoom(); // 在处理新参数前判断
        if (before == null) {//前列表为空
            // Full re-entry here: exit, merge the arguments, rebuild, then join.
            if (before_Current.getRoomId() != after_Current.getRoomId() || roomExited || after != null) {// 1> 前列表为空,后列表非空;2> RoomId不同 ;3> 之前已退出房间
                LogUtils.debug("liveDebug, onNewIntent -> 前列表为空，roomID不相同或已退出或后列表不为空");
                newIntentBefore();
                newIntentAction(arguments);
                mViewerViewImpl.roomListChange();
                newIntentAfter(roomExited);
            } else {
                LogUtils.debug("liveDebug, onNewIntent -> 前列表为空，roomID还相同，什么都不做");
            }
        } else {
            // When both lists exist, a new list always forces a full re-entry, even for the same
            // room id.
            if (after != null) {
                LogUtils.debug("liveDebug, onNewIntent -> 前后列表均不为空");
                newIntentBefore();
                newIntentAction(arguments);
                mViewerViewImpl.roomListChange();
                newIntentAfter(roomExited);
            } else {
                if (roomExited) {// 前列表非空,后列表为空,当前房间已退出
                    LogUtils.debug("liveDebug, onNewIntent -> 前列表不为空，后列表为空，已经退出包房");
                    newIntentBefore();
                    newIntentAction(arguments);
                    mViewerViewImpl.roomListChange();
                    newIntentAfter(true);
                } else {
                    // The room is not exited and its id differs, so the new room is appended to
                    // the existing slide list instead of running initExtra again.
                    if (before_Current.getRoomId() != after_Current.getRoomId()) {// 前列表非空,后列表为空,RoomId不同
                        LogUtils.debug("liveDebug, onNewIntent -> 前列表不为空，后列表为空，RoomId不同，动态增加原来的列表");
                        newIntentBefore();
                        // 为了能获取到mListPosition,loadingBitmap,注意行间顺序
                        mRoomEntity = after_Current;

                        mListPosition = arguments.getInt("ROOM_LIST_POSITION");
                        loadingBitmap = arguments.getParcelable("LOADING_BITMAP");
                        mViewerViewImpl.setOnLoadingBitmap(loadingBitmap);
                        RoomSlideHelper.getInstance().addRoom(after_Current);
                        // true only when the position is -1; for example, position 3 gives false.
                        mViewerViewModelImpl.setNewUserHongbao(mListPosition != -1 ? false : true);
                        mViewerViewImpl.roomListChange();
                        newIntentAfter(false);
                    } else {
                        LogUtils.debug("liveDebug, onNewIntent -> 前列表不为空，后列表为空，未退出包房，RoomId相同，什么都不做");
                    }
                }
            }
        }
    }

    private void newIntentBefore() {
        // Exits and resets the view only if still in the room; resetOnNewIntent runs in every
        // case.
        if (!mViewerPresentImpl.hasExitedRoom()) {// 避免多出一次exitRoom()操作
            mViewerPresentImpl.exitRoom(false);
            mViewerViewImpl.reset();
        }
        mViewerPresentImpl.resetOnNewIntent();
    }

    private void newIntentAction(Bundle arguments) {
        // The new arguments are merged into the fragment's existing intent, and initExtra then
        // re-reads the fields from it.
        FragmentIntent intent = getIntent();
        intent.putAll(arguments);

        initExtra(intent); // reset fields in class (using arguments)
        setViewModePresent(arguments);
    }

    private void newIntentAfter(boolean isJoinRoom) {
        LogUtils.debug("liveDebug, onNewIntent -> roomId -> " + roomId);
        ViewGroup newLiveRoot = mViewerViewImpl.getShowingContainer();
        // If the showing container has exactly three children, the third is removed; with any
        // other count nothing is removed.
        if (newLiveRoot != null && newLiveRoot.getChildCount() == 3) {
            newLiveRoot.removeViewAt(2);
        }

        // The helper is told about the list change before the join, so the join sees the updated
        // list.
        RoomSlideHelper.getInstance().listChange();

        mViewerPresentImpl.joinRoom(isJoinRoom);

        // Repeats the avatar preload from initView under the same canListScroll condition.
        if (mViewerViewModelImpl.canListScroll()) {
            mViewerViewImpl.preloadOffscreenAnchorAvatar(mViewerViewModelImpl.getPreAnchorFaceUrl(), mViewerViewModelImpl.getNextAnchorFaceUrl());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exits only if still joined, so an earlier exit is not repeated.
        if (!mViewerPresentImpl.hasExitedRoom()) {
            mViewerPresentImpl.exitRoom();
        }
    }
}
