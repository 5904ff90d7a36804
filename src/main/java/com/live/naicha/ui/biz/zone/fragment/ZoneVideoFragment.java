/*
 * Shows a user's short videos in a three-column grid that the presenter loads and refills through
 * the ZoneVideoContract.View callbacks. In the owner's own zone, index 0 of the shared mVideoList
 * holds a null upload tile. The adapter, the click and long-press handlers and the delete
 * callbacks all index into that one list, so the tile shifts every video by one. Uploads go
 * through UploadImageAndVideoHelper, whose pickers report back via onActivityResult or
 * onFragmentResult, and a successful upload reloads the list. Deletes start from the long-press
 * popup or arrive as a VideoDeletEvent on the bus.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.entity.zone.RespVideoUpLoadEntity;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.permission.manager.PermissionMananger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZoneVideoListLayoutBinding;
import com.live.naicha.entity.eventbus.VideoDeletEvent;
import com.live.naicha.ui.biz.zone.adapter.VideoAlbumAdapter;
import com.live.naicha.ui.biz.zone.contract.ZoneVideoContract;
import com.live.naicha.ui.biz.zone.helper.UploadImageAndVideoHelper;
import com.live.naicha.ui.biz.zone.model.VideoModel;
import com.live.naicha.ui.biz.zone.presenter.ZoneVideoPresenter;
import com.live.naicha.ui.widget.popupwindow.ZoneVideoPopupWindow;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.GridDecoration;

import java.util.ArrayList;

public class ZoneVideoFragment extends YzBaseFragment<FragmentZoneVideoListLayoutBinding, VideoModel, ZoneVideoPresenter> implements
        VideoAlbumAdapter.ViewItemClickListener,
        ZoneVideoPopupWindow.ZoneVideoOperateListener,
        ZoneVideoContract.View {
    /**
     * Keys for the FragmentIntent extras that go2VideoFragment writes and initExtra reads back;
     * both sides must use these same constants.
     */
    public static final String IS_FROM_MYZONE = "is_from_myzone";
    public static final String USER_ID = "user_id";
    public static final String GO_PREVIEW = "go_preview";
    public static final String GO_UPDATE_VIDEO = "go_update_video";
    public static final String ITEM_POSITION = "click_position";

    public final static int COLUMN_NUM = 3;

    private UploadImageAndVideoHelper helper;

    private RecyclerView mRecyclerView;
    private VideoAlbumAdapter mZoneVideAdapter;
    private ZoneVideoPopupWindow zoneVideoPopupWindow;
    /**
     * When true, a successful list load opens the player at zonePosition; it is cleared after an
     * upload so the reload does not open the player again.
     */
    private boolean ifGoPreview = false;
    private boolean goUpdateViedo = false;

    /**
     * 当前页点的是分享到主页进来的：true， 还是巡游进来的：false
     */
    private boolean mIsFromMyZone = true;
    /**
     * The adapter is given this same list. When mIsFromMyZone, index 0 is null (the upload tile),
     * so adapter positions equal list indices with that slot counted.
     */
    private ArrayList<RespZonePersonalInfoEntityV1.VideosBean> mVideoList = new ArrayList();
    private String mUserId = "";


    /**
     * @param previewVideo 是否点击巡游的预览图进来的
     */
    public static void go2VideoFragment(BaseView from, boolean isFromMyZone, String userId, boolean previewVideo, boolean updateVideo, int position) {
        // position is a list index that counts the tile. With updateVideo set, position 0 makes
        // the fragment open the upload dialog at once.
        FragmentIntent intent = new FragmentIntent(ZoneVideoFragment.class);
        intent.putBoolean(IS_FROM_MYZONE, isFromMyZone);
        intent.putString(USER_ID, userId);
        intent.putBoolean(GO_PREVIEW, previewVideo);
        intent.putInt(ITEM_POSITION, position);//点击这个第几个item
        intent.putBoolean(GO_UPDATE_VIDEO, updateVideo);
        from.startFragment(intent);
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // Without an intent the fields keep their defaults: own zone, empty user id, no preview,
        // position 0.
        if (intent != null) {
            mIsFromMyZone = intent.getBoolean(IS_FROM_MYZONE);
            mUserId = intent.getString(USER_ID);
            ifGoPreview = intent.getBoolean(GO_PREVIEW);
            zonePosition = intent.getInt(ITEM_POSITION);
            goUpdateViedo = intent.getBoolean(GO_UPDATE_VIDEO);
        }
    }

    private int zonePosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here and released in onDestroy, so onEvent receives VideoDeletEvent only
        // while the fragment lives.
        registerEventBus();
        helper = new UploadImageAndVideoHelper();
        mRecyclerView = binding.videoRecyclerview;
        // The empty view's button opens the same record-or-pick dialog as the upload tile.
        binding.commonEmptyView.setBtnOnClick((v) -> {
            helper.clickUploadShortVideo(this);
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_NUM, RecyclerView.VERTICAL, false));
        mZoneVideAdapter = new VideoAlbumAdapter(mVideoList, mIsFromMyZone, getContext());
        mZoneVideAdapter.setViewItemClickListener(this);
        mRecyclerView.setAdapter(mZoneVideAdapter);
        GridDecoration decoration = new GridDecoration(COLUMN_NUM, getContext(), R.drawable.item_recyclerview_divider_zone_photo_album, false);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_NUM, RecyclerView.VERTICAL, false));
        zoneVideoPopupWindow = new ZoneVideoPopupWindow(getContext());
        zoneVideoPopupWindow.setVideoOperateListener(this);
        // The load starts after the adapter is attached; requestMediaDataSuc fills the list and
        // may then open the preview.
        presenter.requestVideoAndAudio(mUserId);
        // Update mode with position 0 opens the upload dialog right away, while the load is still
        // running.
        if (goUpdateViedo && zonePosition == 0) {
            //更新视频
            helper.clickUploadShortVideo(this);
        }
    }

    /**
     * Videos picked from local storage return here; the helper compresses and uploads them and
     * reports to the presenter.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        helper.onUploadVideoFragmentResult(requestCode, resultCode, data, this, presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.onUploadVideoActivityResult(requestCode, resultCode, data, this, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_video_list_layout;
    }


    /**
     * The position includes the tile slot. The presenter gets both the bean and the index so that
     * deleteVideoSuc removes the same entry.
     */
    @Override
    public void deleteVideo(int position) {
        presenter.deleteVideo(mVideoList.get(position), position);
    }

    @Override
    public void videoItemonClick(int position) {
        // In the owner's zone index 0 is the upload tile; any other position, or any position in
        // someone else's zone, plays that video.
        if (position == 0 && mIsFromMyZone) {
            //上传视频
            helper.clickUploadShortVideo(this);
        } else {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean isGranted) {
                    // The full list and the tapped index go to the presenter, so the player starts
                    // at that item within the list.
                    presenter.go2PlayVideo(mVideoList, mIsFromMyZone, position, ZoneVideoFragment.this, false);
                }
            }, getBaseActivity());
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_video_check");
        }
    }

    @Override
    public void videoItemonLongClick(int position) {
        if (mIsFromMyZone) {
            zoneVideoPopupWindow.showPopupWindow(position);
        }
    }


    /**************************************************************************************************视频相关***************************************************************************************************************/


    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity upLoadEntity) {
        YzToastUtils.show(getString(R.string.video_upload_suc));
        // Reloads from the server to show the new video; clearing ifGoPreview stops that reload
        // from opening a preview.
        presenter.requestVideoAndAudio(mUserId);
        ifGoPreview = false;
    }


    @Override
    public void videoUpLoadFail(String msg) {
        YzToastUtils.show(msg);
    }

    @Override
    public void deleteVideoSuc(int position) {
        // Removes by index. In the owner's zone, a size of 1 afterwards means only the null tile
        // is left. Example: tile plus one video is size 2; deleting the video leaves size 1, so
        // the empty view appears.
        mVideoList.remove(position);
        mZoneVideAdapter.refreshData(mVideoList);
        if (mIsFromMyZone && mVideoList.size() == 1) {
            binding.commonEmptyView.setVisibility(View.VISIBLE);
        }
        YzToastUtils.show(getContext().getString(R.string.video_delete_suc));
    }

    @Override
    public void deleteVideoSuc() {
        binding.commonEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteVideoFail() {
        YzToastUtils.show(getContext().getString(R.string.video_delete_fail));
    }

    @Override
    public void requestMediaDataSuc(RespZonePersonalInfoEntityV1 resp) {
        if (resp == null) {
            return;
        }
        if (resp.getVideos() == null || resp.getVideos().size() == 0) {
            binding.commonEmptyView.setVisibility(View.VISIBLE);
        } else {
            // Contents are replaced, not appended, so repeated loads do not duplicate entries.
            mVideoList.clear();
            mVideoList.addAll(resp.getVideos());
            if (mVideoList.size() == 0) {
                binding.commonEmptyView.setVisibility(View.VISIBLE);
            } else {
                binding.commonEmptyView.setVisibility(View.GONE);
                if (mIsFromMyZone) {
                    // The tile is added only for the owner and only when videos exist. Three
                    // videos become [null, v1, v2, v3], and zonePosition 1 then means v1.
                    mVideoList.add(0, null);
                }
            }
            mZoneVideAdapter.refreshData(mVideoList);
            // The automatic preview runs after the refresh and passes true as the last argument,
            // where a tap passes false.
            if (ifGoPreview) {
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                    @Override
                    public void granted(boolean isGranted) {
                        presenter.go2PlayVideo(mVideoList, mIsFromMyZone, zonePosition, ZoneVideoFragment.this, true);
                    }
                }, getBaseActivity());
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_video_check");
            }
        }
    }

    @Override
    public void requestMediaDataFail(String msg) {
        YzToastUtils.show(msg);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Finds the first real entry whose media URL equals the event's, skipping the null tile, and
     * removes it through deleteVideoSuc, which also shows a toast; nothing happens when no URL
     * matches.
     */
    @Subscribe
    public void onEvent(VideoDeletEvent mVideoDeletEvent) {
        if (mVideoDeletEvent != null) {
            for (int i = 0; i < mVideoList.size(); i++) {
                if (mVideoList.get(i) != null && mVideoList.get(i).getMediaUrl().equals(mVideoDeletEvent.videoBean.getMediaUrl())) {
                    deleteVideoSuc(i);
                    return;
                }
            }
        }
    }
}
