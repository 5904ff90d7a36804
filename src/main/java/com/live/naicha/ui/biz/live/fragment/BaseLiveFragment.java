/*
 * Shared base for the live-room fragments (viewer and anchor). Static helpers build launch
 * intents: viewer intents target ViewerFragment and carry the room entity, key, type, loading
 * bitmap, room list, position and task, while startLive targets AnchorFragment with a config or
 * live data. initExtra unpacks these fields, and setViewModePresent creates the view, model and
 * presenter through abstract factories and binds them. initView then hands the presenter the task.
 * The gift panel helper appears only after onJoinRoom and is null-checked at each use, while
 * lifecycle, key and result events are forwarded to the view or presenter.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.ScreenshotUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentLiveBaseBinding;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.helper.gift.LiveGiftPanelHelper;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.model.BaseLiveModelImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseLiveFragment extends YzBaseFragment<FragmentLiveBaseBinding, BaseLiveContract.BaseLiveModel, BaseLivePresentImpl> {
    private static final String EXTRA_CREATE_ROOM = "EXTRA_CREATE_ROOM";
    public static final String EXTRA_LIVE_DATA = "EXTRA_LIVE_DATA";
    public static final String EXTRA_LIVE_CONFIG = "EXTRA_LIVE_CONFIG";
    private static final String EXTRA_LIVE_TYPE = "LIVE_TYPE";
    protected static final String EXTRA_LOADING_BITMAP = "LOADING_BITMAP";
    protected static final String EXTRA_ROOM_ID = "ROOM_ID";
    protected static final String EXTRA_ROOM_ENTITY = "ROOM_ENTITY";
    private static final String EXTRA_ROOM_KEY = "ROOM_KEY";
    protected static final String EXTRA_ROOM_LIST = "ROOM_LIST_CURRENT";
    protected static final String EXTRA_ROOM_LIST_POSITION = "ROOM_LIST_POSITION";
    protected static final String EXTRA_ROOM_TASK = "room_task";
    /**
     * Null until onJoinRoom; every other method here checks it for null before using it.
     */
    public LiveGiftPanelHelper liveGiftPanelHelper;
    protected BaseLiveContract.BaseLiveView view;
    /**
     * The room entity's id for viewer launches; the account uid when there is no entity.
     */
    protected int roomId;
    protected String roomKey;
    protected Bitmap loadingBitmap;
    protected ArrayList<RoomEntity> mRoomList;
    /**
     * With mRoomList, read only when a room entity is present; otherwise it stays 0 and the list
     * stays null.
     */
    protected int mListPosition;
    /**
     * A separate list object holding the same entities as mRoomList, or null when that list is
     * empty.
     */
    protected List<RoomEntity> mCopyList;
    public RoomEntity mRoomEntity;
    private int liveType;
    /**
     * -1 when the fragment is launched through the six-argument intent builder.
     */
    private int task;
    private boolean isRemoveSurFaceView = false;

    /**
     * Both startFragment overloads use request code 9001, so the caller receives results under
     * that code.
     */
    public static void startFragment(BaseView view, RoomEntity roomEntity, String roomKey, int liveType, Bitmap loadingBitmap, ArrayList<RoomEntity> data,
                                     int position) {
        FragmentIntent intent = getWatchLiveFragmentIntent(roomEntity, roomKey, liveType, loadingBitmap, data, position);
        view.startFragmentForResult(intent, 9001);
    }

    /**
     * The generic bound lets callers pass a list of any RoomEntity subtype; anim is forwarded to
     * the launch call.
     */
    public static <T extends RoomEntity> void startFragment(BaseView view, RoomEntity roomEntity, String roomKey, int liveType, Bitmap loadingBitmap,
                                                            ArrayList<T> data, int position, int task, boolean anim) {
        FragmentIntent intent = getWatchLiveFragmentIntent(roomEntity, roomKey, liveType, loadingBitmap, data, position, task);
        view.startFragmentForResult(intent, 9001, anim);
    }

    public static FragmentIntent getWatchLiveFragmentIntent(RoomEntity roomEntity, String roomKey, int liveType, Bitmap loadingBitmap,
                                                            ArrayList<RoomEntity> data, int position) {
        // Delegates with task -1 as the default.
        return getWatchLiveFragmentIntent(roomEntity, roomKey, liveType, loadingBitmap, data, position, -1);
    }

    public boolean isPlayBackRoom() {
        if (mRoomEntity == null) {
            return false;
        } else {
            // False when there is no room entity, as in an anchor launch.
            return mRoomEntity.getRoomType() == RoomEntity.ROOM_TYPE_BACKPLAY;
        }
    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // Refreshes the account only while the gift panel is showing, so the panel's user data
        // reflects changes made while the fragment was paused.
        if (liveGiftPanelHelper != null && liveGiftPanelHelper.isShow()) {
            SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                @Override
                public void onSuccess(RespSyncMe respSyncMe) {
                    // Responses that report failure leave the panel's account data unchanged.
                    if (respSyncMe.httpRequestSuccess()) {
                        liveGiftPanelHelper.updateAccount(respSyncMe.user);
                    }
                }
            });
        }
    }

    public static <T extends RoomEntity> FragmentIntent getWatchLiveFragmentIntent(RoomEntity roomEntity, String roomKey, int liveType, Bitmap loadingBitmap,
                                                                                   ArrayList<T> data, int position, int task) {
        FragmentIntent intent = new FragmentIntent(ViewerFragment.class);
        // Single-top launch; onNewIntent below re-reads only the task extra and none of the other
        // room extras.
        intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TOP);
        intent.putString(EXTRA_ROOM_KEY, roomKey);
        intent.putParcelable(EXTRA_ROOM_ENTITY, roomEntity);
        intent.putInt(EXTRA_LIVE_TYPE, liveType);
        intent.putParcelable(EXTRA_LOADING_BITMAP, loadingBitmap);
        intent.putParcelableArrayList(EXTRA_ROOM_LIST, data);
        intent.putInt(EXTRA_ROOM_LIST_POSITION, position);
        intent.putInt(EXTRA_ROOM_TASK, task);
        return intent;
    }

    /**
     * Whether this overload or the LiveData one below is used decides which branch
     * AnchorBaseFragment.initView takes.
     */
    public static void startLive(BaseView view, RespLiveConfig.ConfigBean bean) {
        FragmentIntent intent = new FragmentIntent(AnchorFragment.class);
        intent.putSerializable(EXTRA_LIVE_CONFIG, bean);
        view.startFragment(intent);
    }

    public void onJoinRoom() {
        // Requires the binding and the view's content-centre view, so it can only run after the
        // view is created and bound.
        liveGiftPanelHelper = new LiveGiftPanelHelper(view, binding.liveGiftPanel, view.getLiveContentCenterView().cdGiftView);
    }

    public static void startLive(BaseView view, SyncCommonInfoEntity.LiveData liveData) {
        FragmentIntent intent = new FragmentIntent(AnchorFragment.class);
        intent.putSerializable(EXTRA_LIVE_DATA, liveData);
        view.startFragment(intent);
    }

    public void onReset() {
        // Releases the helper but keeps the reference, so later null checks still see it.
        if (liveGiftPanelHelper != null) liveGiftPanelHelper.release();
    }

    public void closeGiftPanel() {
        if (liveGiftPanelHelper != null) {
            liveGiftPanelHelper.closePanel();
        }
    }

    public void onJoinRoomSuccess(RespJoinRoom respJoinRoom) {
        if (liveGiftPanelHelper != null)
            liveGiftPanelHelper.onJoinRoomSuccess(respJoinRoom);
    }

    public void showGiftDialog(int targetUid, int giftId, boolean isAllWheat, int roomId) {
        if (liveGiftPanelHelper != null)
        liveGiftPanelHelper.showGiftDialog(targetUid, giftId, isAllWheat, roomId);
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mRoomEntity = intent.getParcelable(EXTRA_ROOM_ENTITY);
        roomKey = intent.getString(EXTRA_ROOM_KEY);
        liveType = intent.getInt(EXTRA_LIVE_TYPE);
        loadingBitmap = intent.getParcelable(EXTRA_LOADING_BITMAP);
        task = intent.getInt(EXTRA_ROOM_TASK);
        // No room entity means an anchor launch: roomId becomes the own uid, liveType is forced to
        // 0, and the list fields keep their defaults.
        if (mRoomEntity == null) {
            roomId = AccountInfoUtils.getIntUid();
            liveType = 0;
        } else {
            roomId = mRoomEntity.getRoomId();
            mListPosition = intent.getInt(EXTRA_ROOM_LIST_POSITION);
            mRoomList = intent.getParcelableArrayList(EXTRA_ROOM_LIST);
            mCopyList = getCopyList(mRoomList);
        }
    }

    protected List<RoomEntity> getCopyList(List<RoomEntity> roomList) {
        // For example, an empty list gives null, and a list of three rooms gives a new ArrayList
        // holding the same three entities.
        return CollectionsUtils.isEmpty(roomList) ? null : new ArrayList<>(roomList);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LogUtils.debug("alice, intent -> initView ");
        // Needs the presenter, so setViewModePresent must already have run.
        presenter.setTask(task);
        ScreenUtils.init(activity);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_base;
    }

    /**
     * Order matters: the view is created first, then the model from roomId and liveType, then the
     * presenter, which in AnchorFragment reads liveData or liveConfig. All of these come from
     * initExtra, and setMV links them last.
     */
    @Override
    public void setViewModePresent(Bundle savedInstanceState) {
        //view初始化
        view = instanceView(this);
        LogUtils.i("初始化View");
        //model初始化
        model = instanceModel(roomId, liveType);
        LogUtils.i("初始化Model");
        //根据view初始化presenter
        presenter = instancePresent();
        LogUtils.i("根据ViewModel初始化Presenter");
        //绑定
        presenter.setMV(model, view);
    }

    /**
     * The first argument receives roomId from setViewModePresent.
     */
    protected abstract BaseLiveModelImpl instanceModel(int roomAssociationId, int liveType);

    public abstract BaseLivePresentImpl instancePresent();

    protected abstract BaseLiveViewImpl instanceView(BaseView activity);

    public void screenshot() {
        // The media projection is prepared before the permission request, and the capture starts
        // only if storage access is granted.
        ScreenshotUtils.INSTANCE.initMediaProject(activity);
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage1(new PermissionMananger.PermissionGrantedListener() {
            @Override
            public void granted(boolean isGranted) {
                if (isGranted) {
                    ScreenshotUtils.INSTANCE.startOnScreenShot(BaseLiveFragment.this, null, new Function1<Bitmap, Unit>() {
                        @Override
                        public Unit invoke(Bitmap bitmap) {
                            // The captured bitmap goes to the presenter; returning null satisfies
                            // Kotlin's Function1 with a Unit result when called from Java.
                            presenter.imageCaptureCallBack(bitmap);
                            return null;
                        }
                    });
                }
            }
        }, getBaseActivity());
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press; leaving the room is handled entirely by
        // presenter.close(true).
        presenter.close(true);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNewIntent(Bundle arguments) {
        super.onNewIntent(arguments);
        // Only the task is refreshed on a single-top relaunch; the room entity, key and list from
        // the first launch stay.
        task = intent.getInt(EXTRA_ROOM_TASK);
        presenter.setTask(task);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open over a paused live room.
        view.hideKeyboard();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // view may still be null if resume arrives before setViewModePresent.
        if (view != null) view.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent carries no screenshot data, so nothing is forwarded.
        if (data == null) {
            return;
        }
        if (getContext() != null) {
            // Passes the result to the screenshot helper together with the YzService class.
            ScreenshotUtils.INSTANCE.onScreenshotResult(getContext(), resultCode, requestCode, data, YzService.class);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent resultIntent) {
        super.onFragmentResult(requestCode, resultCode, resultIntent);
        // Fragment results, such as those for request code 9001, are forwarded to the view after
        // the base handling.
        view.onFragmentResult(requestCode, resultCode, resultIntent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Priority order: an open gift panel consumes the key first, then the view, and only if
        // both decline does the base fragment handle it.
        if (liveGiftPanelHelper != null && liveGiftPanelHelper.onBackKeyPress()) return true;
        if (!view.onKeyDown(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("carol ----->" + BaseLiveFragment.class.getSimpleName() + ",onHiddenChanged:" + hidden);
    }
}
