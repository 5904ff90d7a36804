/*
 * Full-screen pager that previews album media, lets the user tick items into a selection list and
 * hands that list back to the launching screen as an activity result. initView reads the launch
 * extras into an AlbumPreviewEntity, builds the pager adapter and picks a ViewMode that decides
 * which bars and buttons are animated in or out. Paging, tapping the right title-bar button and
 * deleting all update currentPosition and the entity's image and selection lists, then refresh the
 * counter text and confirm button. The more menu can save the current picture or download it for
 * cropping as an avatar, with the branch chosen by the verification status fetched in
 * requestVerify and finished in onActivityResult.
 */
package com.live.naicha.ui.biz.album.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.common.event.bus.EventBus;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.common.AlbumPreviewEntity;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.entity.zone.VerifyStatusBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.utils.AnimationUtil;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.zone.dialog.ZoneOperateMediaDialog;
import com.ixtevo.zone.helper.OperateMediaHelper;
import com.ixtevo.zone.net.HttpUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentAlbumPreviewBinding;
import com.live.naicha.ui.biz.album.adapter.AlbumPreviewAdapter;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.live.naicha.util.PictureMimeTypeUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.FileDirManager;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.collections.CollectionUtils;

/**
 * 图片预览
 */

public class AlbumPreviewActivity extends BaseActivity<FragmentAlbumPreviewBinding, NullModel, NullPresenter> {
    // 预览传递图片参数
    public static final String PREVIEW_IMAGE = "preview_image";
    // 预览传递position参数
    public static final String preview_position = "preview_position";

    /**
     * When true, onTitleBarClick applies the extra mixed-media selection rules; both static
     * launchers below always pass false.
     */
    public static final String EXTRA_FROM_ZONE = "isFromZone";
    /**
     * These values arrive through the IS_FULL_SCREEN extra and are mapped to a ViewMode in
     * initView; any unmatched value, including NORMAL_TOP_BOTTOM, falls back to MODE_HAS_TITLE.
     */
    public static final int FULL_SCREEN = 1;
    //带评论和顶栏
    public static final int MOMENT_ONLY_TOP = 2;
    //常规 带底栏
    public static final int NORMAL_TOP_BOTTOM = 0;
    //不带评论，带关闭和删除按钮
    public static final int MOMENT_ONLY_BACK = 3;

    public static final int REQUEST_CODE = 1;
    /**
     * Result codes passed to setResult by returnPhotos, except in MOMENT_ONLY_BACK entry, which
     * always reports RESULT_OK.
     */
    public static final int RESULT_CODE_OK = 152;
    public static final int RESULT_CODE_CANCEL = 153;
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_FULL_SCREEN = "is_full_screen";
    public static final String IS_MY_MOMENT = "is_my_moment";


    public List<AlbumMediaEntity> mSelectImages = new ArrayList<>(); // 选中图片集合
    public List<AlbumMediaEntity> mShowImages = new ArrayList<>(); // 展示图片集合
    public ViewPagerFixedView mViewPager;
    /**
     * Index into mAlbumPreviewEntity.getImages(); every per-item action (select, delete, save, set
     * avatar) reads the item at this index, so it must stay in range of that list.
     */
    public int currentPosition; // 当前展示图片索引
    /**
     * Holds the "n/total" counter text, written together with binding.photoList by
     * setCurrenPositiontState.
     */
    public ObservableField<String> mTitle = new ObservableField<>();
    public AlbumPreviewAdapter mAdapter;
    private boolean isFromZone;
    /**
     * The title bar's right view, resized to 40dp square; its selected flag mirrors whether the
     * current item is in the selection list.
     */
    private ImageView mIvRight;
    private ViewMode viewMode;
    private int enterType;//1:全屏   NORMAL_TOP_BOTTOM：开启选择模式
    private boolean isMyMoment;//是否我的时刻传入

    /**
     * Shared state for the whole screen: its image list backs the adapter and its selection list
     * is what returnPhotos sends back.
     */
    public AlbumPreviewEntity mAlbumPreviewEntity;
    private OperateMediaHelper operateMediaHelper;
    /**
     * Starts as a freshly constructed bean and is replaced only when requestVerify gets a
     * successful response, so avatar actions taken before that see the default status.
     */
    private VerifyStatusBean verifyStatusBean;
    /**
     * Target file for downloaded avatar sources, built once per instance from the public temp
     * picture dir plus the thread's CPU time in milliseconds; the download, crop and later delete
     * all use this same path.
     */
    private String downloadFacePath = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
            + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg";

    /**
     * Setup order matters: the entity must be read before the counter, adapter and checkbox state
     * are set, and turnToPager runs after the adapter is attached so the right button reflects the
     * starting item's checked flag.
     */
    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        mAlbumPreviewEntity = intent.getParcelableExtra(PREVIEW_IMAGE);
        currentPosition = intent.getIntExtra(preview_position, 0);
        isFromZone = intent.getBooleanExtra(EXTRA_FROM_ZONE, false);
        enterType = intent.getIntExtra(IS_FULL_SCREEN, 0);
        isMyMoment = intent.getBooleanExtra(IS_MY_MOMENT,false);
        // mShowImages refers to the entity's image list; its first element decides the video
        // styling below, so the list must not be empty.
        mShowImages = mAlbumPreviewEntity.getImages();
        binding.setFragment(this);

        mIvRight = (ImageView) binding.yzTitleBar.getRightView();
        mIvRight.getLayoutParams().width = DensityUtil.dip2px(40);
        mIvRight.getLayoutParams().height = DensityUtil.dip2px(40);

        // Example: 5 images opened at position 2 shows "3/5".
        setCurrenPositiontState(mAlbumPreviewEntity.getImages().size(), currentPosition);

        mViewPager = binding.viewPager;
        //callback 关闭全屏模式
        mAdapter = new AlbumPreviewAdapter(getContext(), mAlbumPreviewEntity.getImages(), (pos) -> {
            // The adapter calls back with the tapped item; isPictureType maps its picture type to
            // 1 for images, 2 for video, 3 for audio, and any other value does nothing.
            switch (PictureMimeTypeUtils.isPictureType(pos.getPictureType())) {
                case 3://音频
                    // Audio and video only bring the bars back if they are hidden; they never
                    // switch into full screen.
                    showTitle();
                    break;
                case 2://视频
                    binding.iconMore.setVisibility(View.GONE);
                    showTitle();
                    break;
                case 1://图片
                    // 点击图片切换模式
                    setMode(getViewMode() == ViewMode.MODE_FULL_SCREEN ? ViewMode.MODE_HAS_TITLE : ViewMode.MODE_FULL_SCREEN);
                    break;
            }
        });

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPosition);

        updateView();
        turnToPager(currentPosition);

        // 2: 视频
        if (mShowImages.get(0).getMimeType() == 2) {
            // With a video as the first item the title bar and line are hidden and the bottom bar
            // is made semi-transparent, so the bars float over the player.
            binding.yzTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            binding.yzTitleBar.getTitleView().setVisibility(View.GONE);
            binding.yzTitleBar.setLineViewVisibility(View.GONE);
            binding.bottomView.setBackgroundColor(getResColor(R.color.transparent_45));
        }

        // Initial layout mode comes from the launch type; see the constants above for the
        // fallback.
        if (enterType == MOMENT_ONLY_TOP) {
            setMode(ViewMode.MODE_ONLY_TOP);
        } else if (enterType == FULL_SCREEN) {
            setMode(ViewMode.MODE_FULL_SCREEN);
        } else if (enterType == MOMENT_ONLY_BACK) {
            setMode(ViewMode.MODE_ONLY_BACK);
        } else {
            setMode(ViewMode.MODE_HAS_TITLE);
        }

        operateMediaHelper = new OperateMediaHelper();
        verifyStatusBean = new VerifyStatusBean();
        // Fetched at start so the set-avatar branch in showOperateDialog and the crop result can
        // read the current verification status.
        requestVerify();

        binding.iconMore.setOnClickListener(view -> {//更多弹窗
            showOperateDialog();
        });
        binding.momentClose.setOnClickListener(view -> {//关闭
            returnPhotos(RESULT_CODE_CANCEL);
        });
        binding.iconDelete.setOnClickListener(view -> {//删除
            // Removes the item at currentPosition from the entity list itself, then re-attaches
            // the adapter and returns to the same index so the pager rebuilds its pages. Example:
            // deleting index 1 of 3 leaves 2 items and the counter reads "2/2". Removing the last
            // item closes the screen with RESULT_CODE_CANCEL.
            mAlbumPreviewEntity.getImages().remove(currentPosition);
            mAdapter.notifyDataSetChanged();
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(currentPosition);
            setCurrenPositiontState(mAlbumPreviewEntity.getImages().size(), currentPosition);
            if (mAlbumPreviewEntity.getImages().size() == 0) {
                returnPhotos(RESULT_CODE_CANCEL);
            }
        });

    }

    /**
     * info:显示操作菜单
     *
     */
    private void showOperateDialog() {
        // Builds the more-options dialog whose two callbacks act on the item at currentPosition
        // when the user picks an action.
        ZoneOperateMediaDialog mediaDialog = new ZoneOperateMediaDialog(AlbumPreviewActivity.this,
                context, 3, 0, isMyMoment);
        mediaDialog.setTvSaveCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //保存图片到相册
                operateMediaHelper.saveImageToPhoto(ResourceUrlGetter.getResourceUrl(
                        mAlbumPreviewEntity.getImages().get(currentPosition).getOriginalPath()), context, getBaseActivity());
                return null;
            }
        });

        mediaDialog.setTvSetAvatarCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 认证状态 0: 未认证 1: 认证成功 2: 认证失败
                if (verifyStatusBean.getAuthStatus() == 0) {
                    // Downloads the current picture to downloadFacePath, then opens the crop
                    // screen with request code 257; the cropped result comes back through
                    // onActivityResult case 257.
                    operateMediaHelper.downloadCurrentPhoto(downloadFacePath, ResourceUrlGetter.getResourceUrl(mAlbumPreviewEntity.getImages().get(currentPosition).getOriginalPath()),
                            getBaseActivity(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Uri imageUri = Uri.parse(downloadFacePath);
                                    //调取圆形图
                                    SingletonServiceHelper.getInstance()
                                            .getSingleton(IProviderApp.class)
                                            .goToCropAct(imageUri, downloadFacePath, true, getBaseActivity(), 257);

                                    return null;
                                }
                            });
                } else if (verifyStatusBean.getAuthStatus() == 1) {
                    ToastUtils.show(R.string.cannot_verify_again);
                } else if (verifyStatusBean.getAuthStatus() == 2) {
                    // For status 2 a confirm dialog is shown first; only the reverify button
                    // downloads and crops. This path resolves the URL with getSrcPic rather than
                    // getResourceUrl.
                    final CustomDialog askAgainDialog = CustomDialogUtils.showTextTwoButtonDialog(context, null,
                            ResourceUtils.getString(R.string.ask_to_reverify),
                            ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.reverify),
                            (view) -> cancelDialog(DialogID.ASK_TO_REVERIFY),
                            (view) -> {
                                operateMediaHelper.downloadCurrentPhoto(downloadFacePath, ResourceUrlGetter.getSrcPic(
                                        mAlbumPreviewEntity.getImages().get(currentPosition).getOriginalPath()),
                                        getBaseActivity(), new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                Uri imageUri = Uri.parse(downloadFacePath);
                                                //调取圆形图
                                                SingletonServiceHelper.getInstance()
                                                        .getSingleton(IProviderApp.class)
                                                        .goToCropAct(imageUri, downloadFacePath, true, getBaseActivity(), 257);
                                                // The confirm dialog is closed only after the
                                                // download completes and the crop screen has been
                                                // launched.
                                                cancelDialog(DialogID.ASK_TO_REVERIFY);

                                                return null;
                                            }
                                        });
                            },
                            ResourceUtils.getColor(R.color.dialog_back_ok),
                            ResourceUtils.getColor(R.color.dialog_back_ok),
                            -1);
                    showDialog(askAgainDialog, DialogID.ASK_TO_REVERIFY);
                }
                return null;
            }
        });
        // The dialog is shown under its DialogID, the same ID style used by cancelDialog for the
        // reverify prompt.
        showDialog(mediaDialog, DialogID.ZONE_OPERATE_MEDIA_DIALOG);
    }

    /**
     * Asks the server for the verification status; a response whose httpRequestSuccess is false
     * leaves the previous bean in place.
     */
    private void requestVerify() {
        HttpUtils.INSTANCE.getVerifyStatus()
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyStatusBean>() {
                    @Override public void onSuccess(final VerifyStatusBean verifyStatusBean) {
                        if (verifyStatusBean.httpRequestSuccess()) {
                            // Qualified with the outer class because the callback parameter has
                            // the same name as the field.
                            AlbumPreviewActivity.this.verifyStatusBean = verifyStatusBean;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 18 has no break: with result code 19 it forwards that result and data to the caller
        // and finishes, then still runs the 257 branch below, as the existing comment says.
        switch (requestCode) {
            //实名认证返回
            case 18:
                if (resultCode == 19) {
                    setResult(19, data);
                    finish();
                }
                // 继续执行截图结果处理
            //调用截图完成
            case 257:
                // Any result other than RESULT_OK leaves the downloaded file in place and skips
                // the upload.
                if (RESULT_OK == resultCode) {
                    //用完删掉旧图片
                    FileUtil.deleteFileIfExists(downloadFacePath);
                    String imagePath = data.getStringExtra("crop_image_path");
                    //获取头像oss地址
                    if (verifyStatusBean.getAuthStatus() == 0) {
                        operateMediaHelper.uploadAvatarToOss(context, this, imagePath, 1000, 1000, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ToastUtils.show(ResourceUtils.getString(R.string.set_header_suc));
                                EventBus.get().post(new EditInfoEvent(19));
                                return null;
                            }
                        });

                    } else if (verifyStatusBean.getAuthStatus() == 2) {
                        // For status 2, isNewAuth equal to 1 uploads the crop and refreshes the
                        // status via requestVerify; any other value hands the cropped path to the
                        // provider's real-verification screen instead.
                        if (verifyStatusBean.isNewAuth() == 1) {
                            operateMediaHelper.uploadAvatarToOss(context, this, imagePath, 1000, 1000, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    //刷新认证状态
                                    requestVerify();
                                    return null;
                                }
                            });
                        } else {
                            SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
                                    .startRealVerifiedFirstFragment(this, imagePath, 3);
                        }

                    }
                    break;
                }
                break;
        }
    }

    /**
     * Writes the same one-based counter to both the observable title and the photoList text.
     * Example: imageSize 4, position 0 gives "1/4".
     */
    void setCurrenPositiontState(int imageSize, int position) {
        mTitle.set((position + 1) + "/" + imageSize);
        binding.photoList.setText((position + 1) + "/" + imageSize);
    }

    /**
     * Stores the mode first, since showTitle and the adapter callback read it back through
     * getViewMode to decide the next switch. Each case animates a fixed set of views and sets
     * their visibility when the animation ends; views not listed keep their current state.
     */
    private void setMode(ViewMode viewMode) {
        this.viewMode = viewMode;
        switch (getViewMode()) {
            case MODE_FULL_SCREEN:
                startTranslateAnimation(binding.yzTitleBar, R.anim.translate_up, View.GONE);
                startTranslateAnimation(binding.bottomView, R.anim.translate_down, View.GONE);
                startTranslateAnimation(binding.momentPreview, R.anim.translate_up, View.GONE);
                break;
            case MODE_HAS_TITLE:
                startTranslateAnimation(binding.yzTitleBar, R.anim.translate_down_current, View.VISIBLE);
                startTranslateAnimation(binding.bottomView, R.anim.translate_up_current, View.VISIBLE);
                // In MODE_HAS_TITLE the moment overlay is hidden while the standard title and
                // bottom bars are shown.
                startTranslateAnimation(binding.momentPreview, R.anim.translate_down_current, View.GONE);
                break;
            case MODE_ONLY_TOP:
                startTranslateAnimation(binding.momentPreview, R.anim.translate_down_current, View.VISIBLE);
                startTranslateAnimation(binding.iconDelete, R.anim.translate_up, View.GONE);
                startTranslateAnimation(binding.yzTitleBar, R.anim.translate_up, View.GONE);
                startTranslateAnimation(binding.bottomView, R.anim.translate_down, View.GONE);
                break;
            case MODE_ONLY_BACK:
                // MODE_ONLY_BACK keeps the overlay and counter but hides the more icon, leaving
                // the close and delete controls.
                startTranslateAnimation(binding.momentPreview, R.anim.translate_down_current, View.VISIBLE);
                startTranslateAnimation(binding.photoList, R.anim.translate_down_current, View.VISIBLE);
                startTranslateAnimation(binding.iconMore, R.anim.translate_down_current, View.GONE);
                startTranslateAnimation(binding.yzTitleBar, R.anim.translate_up, View.GONE);
                startTranslateAnimation(binding.bottomView, R.anim.translate_down, View.GONE);
                break;
        }
    }

    private ViewMode getViewMode() {
        return viewMode;
    }

    /**
     * Runs a linear animation from the given resource and applies viewState only in the end
     * callback, so the view stays visible while it slides out; fill-after keeps the end position
     * of the animation.
     */
    private void startTranslateAnimation(final View v, int animId, final int viewState) {
        new AnimationUtil(BaseApplication.getAppContext(), animId)
                .setOnAnimationEndLinstener(new AnimationUtil.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        v.setVisibility(viewState);
                    }
                })
                .setInterpolator(new LinearInterpolator())
                .setFillAfter(true)
                .startAnimation(v);

    }

    /**
     * Only leaves full screen; in any other mode this does nothing, so audio and video taps never
     * hide bars.
     */
    private void showTitle() {
        if (getViewMode() == ViewMode.MODE_FULL_SCREEN) {
            setMode(ViewMode.MODE_HAS_TITLE);
        }
    }

    public enum ViewMode {
        MODE_FULL_SCREEN, MODE_HAS_TITLE, MODE_ONLY_TOP, MODE_ONLY_BACK
    }

    @Override
    public void onBackPressed() {
        // Back is handled the same as the close controls: it returns the current list with
        // RESULT_CODE_CANCEL instead of just finishing.
        returnPhotos(RESULT_CODE_CANCEL);
    }

    /**
     * Reuses the launching intent as the result data. MOMENT_ONLY_BACK ignores requstCode and
     * returns every remaining image with RESULT_OK, so deletions reach the caller; other modes
     * return the selection list with the given code. Lists are copied into ArrayLists because
     * putParcelableArrayListExtra takes that type.
     */
    private void returnPhotos(int requstCode) {
        Intent data = getIntent();
        if (enterType == MOMENT_ONLY_BACK) {
            ArrayList<AlbumMediaEntity> images = new ArrayList<>(mAlbumPreviewEntity.getImages());
            data.putParcelableArrayListExtra(SELECT_RESULT, images);
            setResult(RESULT_OK, data);
        } else {
            ArrayList<AlbumMediaEntity> selectImages = new ArrayList<>(mAlbumPreviewEntity.getSelectImages());
            data.putParcelableArrayListExtra(SELECT_RESULT, selectImages);
            setResult(requstCode, data);
        }
        finish();
    }

    /**
     * @param baseView     当前页面对象
     * @param entity       事件对象 包括图片列表等信息
     * @param position     选中位置
     * @param right_option 展示模式
     * @param isMyMoment   是否我的时刻传入
     * @param requestCode  请求码，可以之后通过onActivityResult方法接收
     */
    public static void startFragment(BaseView baseView, AlbumPreviewEntity entity,
                                     int position, int right_option, boolean isMyMoment, int requestCode) {
        // Launches the preview for a whole list with zone rules off; the result arrives in the
        // caller's onActivityResult under requestCode.
        Intent intent = new Intent(baseView.getContext(), AlbumPreviewActivity.class);
        intent.putExtra(AlbumPreviewActivity.PREVIEW_IMAGE, entity);
        intent.putExtra(AlbumPreviewActivity.preview_position, position);
        intent.putExtra(AlbumPreviewActivity.EXTRA_FROM_ZONE, false);
        intent.putExtra(AlbumPreviewActivity.IS_FULL_SCREEN, right_option);//FULL_SCREEN = 1; NORMAL_TOP_BOTTOM = 0;
        intent.putExtra(IS_MY_MOMENT, isMyMoment);
        baseView.startActivityForResult(intent, requestCode);
    }

    /**
     * @param baseView    当前页面对象
     * @param fileAddress 单张本地路径地址
     * @param full_screen 展示模式
     */
    public static void previewSinglePicture(BaseView baseView, String fileAddress, int full_screen) {
        // Wraps one path in an entity whose image and selection lists each hold that single item
        // in separate list copies, so the screen opens with it already counted as selected. The
        // preview is launched at position 0 with request code 1.
        AlbumMediaEntity mMediaEntity = new AlbumMediaEntity();
        mMediaEntity.setOriginalPath(fileAddress);
        List<AlbumMediaEntity> mEntityList = new ArrayList<>();
        mEntityList.add(mMediaEntity);
        AlbumPreviewEntity albumPreviewEntity = new AlbumPreviewEntity(
                new ArrayList<>(mEntityList), new ArrayList<>(mEntityList), 1,
                "1", 1024 * 1000 * 10, 15 * 60);
        Intent intent = new Intent(baseView.getContext(), AlbumPreviewActivity.class);
        intent.putExtra(AlbumPreviewActivity.PREVIEW_IMAGE, albumPreviewEntity);
        intent.putExtra(AlbumPreviewActivity.preview_position, 0);
        intent.putExtra(AlbumPreviewActivity.EXTRA_FROM_ZONE, false);
        intent.putExtra(AlbumPreviewActivity.IS_FULL_SCREEN, full_screen);//FULL_SCREEN = 1; NORMAL_TOP_BOTTOM = 0;
        intent.putExtra(AlbumPreviewActivity.IS_MY_MOMENT, false);

        baseView.startActivityForResult(intent, 1);
    }

    /**
     * Id 0 is the left title-bar button and 3 the right one; other ids are ignored.
     */
    public void onTitleBarClick(View v, int id) {
        switch (id) {
            case 0://左侧按钮
                returnPhotos(RESULT_CODE_CANCEL);

                break;
            case 3://右侧按钮

                // The right button toggles selection of the current item. Checks run in order:
                // zone mixing rules, the overall max count, then video size and duration; any
                // failed check shows a tip and leaves the selection unchanged. Deselecting skips
                // the count and zone checks because each of them requires the button to be
                // unselected.
                AlbumMediaEntity mediaEntity = mAlbumPreviewEntity.getImages().get(currentPosition);
                /*
                region 选中状态
                非动态你发时刻和实时，判断第一张是否为图片类型。是则选中类型是视频 则图片无法选中
                动态你发且不是我的动态，如果有1到配置数量的图片选中 并且选中集合不全是图片类型， 则视频无法选中选图片无法持续选中
                动态我的动态，如果有1到配置数量的图片选中 无法继续选中
                动态非你发且不是我的动态，如果有1到配置数量的图片选中 则无法持续选中
*/
                if (isFromZone) {
                    //实时选图判断 (1: 图片)
                    if (!mAlbumPreviewEntity.getSelectImages().isEmpty() && mAlbumPreviewEntity.getSelectImages().get(0).getMimeType() != 1
                            && !mIvRight.isSelected() && mAlbumPreviewEntity.getSelectImages().size() >= 1) {
                        YzToastUtils.show(mAlbumPreviewEntity.getMaxTips());
                        return;
                    }
                    // With images already selected, adding stops at getMaxCount, and a non-image
                    // item cannot join an image selection.
                    if (!mAlbumPreviewEntity.getSelectImages().isEmpty() && mAlbumPreviewEntity.getSelectImages().get(0).getMimeType() == 1 &&
                            !mIvRight.isSelected() && mAlbumPreviewEntity.getSelectImages().size() >= mAlbumPreviewEntity.getMaxCount()) {
                        YzToastUtils.show(mAlbumPreviewEntity.getMaxTips());
                        return;
                        //动态选图判断 且 不是我的动态过来
                    } else if (CollectionUtils.isNotEmpty(mAlbumPreviewEntity.getSelectImages()) && mAlbumPreviewEntity.getSelectImages().get(0).getMimeType() == 1 &&
                            !mIvRight.isSelected() && mAlbumPreviewEntity.getImages().get(currentPosition).getMimeType() != 1) {
                        ToastUtils.show(mAlbumPreviewEntity.getMaxTips());
                        return;
                    }
                }
                // Applies the max count in every mode. Example: max 9 with 9 selected blocks a
                // tenth pick, while unticking one of them still works.
                if (!mIvRight.isSelected() && mAlbumPreviewEntity.getSelectImages().size() >= mAlbumPreviewEntity.getMaxCount()) {
                    YzToastUtils.show(mAlbumPreviewEntity.getMaxTips());
                    return;
                }
                if (mediaEntity.getPictureType().contains("video")) {
                    // The size limit is videoMaxSize * 1000 * 1024 bytes; with videoMaxSize 10 a
                    // file over 10,240,000 bytes is refused and the tip shows 10.
                    if (new File(mediaEntity.getOriginalPath()).length() > mAlbumPreviewEntity.videoMaxSize * 1000 * 1024) {
                        YzToastUtils.show(getContext().getString(R.string.video_maxsize_tips).replace("#NUM#", mAlbumPreviewEntity.videoMaxSize + ""));
                        return;
                    }
                    // Duration is in milliseconds and truncated to whole seconds; with a limit of
                    // 15, a 15,999 ms clip gives 15 and passes, while 16,000 ms gives 16 and is
                    // refused.
                    if (mediaEntity.getDuration() / 1000 > mAlbumPreviewEntity.videoMaxSecond) {
                        YzToastUtils.show(getContext().getString(R.string.select_length_less_video).replace("#SECOND#", mAlbumPreviewEntity.videoMaxSecond + ""));
                        return;
                    }
                }

                // Flips the button first, then keeps the item's checked flag and the selection
                // list in step with it; new picks are appended, so the list keeps the order in
                // which items were picked.
                mIvRight.setSelected(!mIvRight.isSelected());
                if (mIvRight.isSelected()) {
                    mAlbumPreviewEntity.getImages().get(currentPosition).setChecked(true);
                    mAlbumPreviewEntity.getSelectImages().add(mAlbumPreviewEntity.getSelectImages().size(), mAlbumPreviewEntity.getImages().get(currentPosition));
                } else {
                    mAlbumPreviewEntity.getImages().get(currentPosition).setChecked(false);
                    removeImage(currentPosition);
                }
                // Refreshes the confirm button count after every change.
                updateView();
                break;
        }
    }

    /**
     * @param position 翻到页面 标题更换 checkbox选中状态更换 顶部底部视图更换
     */
    private void turnToPager(int position) {
        // Called on start and on every page change: stores the index, rewrites the counter,
        // restores the right button from the item's checked flag and refreshes the confirm button.
        currentPosition = position;
        setCurrenPositiontState(mAlbumPreviewEntity.getImages().size(), currentPosition);
        mIvRight.setSelected(mAlbumPreviewEntity.getImages().get(currentPosition).isChecked());
        updateView();
    }

    /**
     * Delegates to turnToPager so a swipe updates the counter, check state and confirm button the
     * same way the first page does.
     */
    public void onPageSelected(int position) {
        turnToPager(position);
    }

    /**
     * The confirm button is disabled with plain text when nothing is selected; otherwise it is
     * enabled and prefixed with the count, e.g. 3 selected gives "(3)" before the confirm string.
     */
    private void updateView() {
        boolean isEmpty = mAlbumPreviewEntity.getSelectImages().isEmpty();
        binding.tvSending.setEnabled(!isEmpty);
        if (isEmpty) {
            binding.tvSending.setText(getResources().getString(R.string.confirm));
            binding.tvSending.setSelected(false);
        } else {
            binding.tvSending.setText("(" + mAlbumPreviewEntity.getSelectImages().size() + ")" + getResources()
                    .getString(R.string.confirm));
            binding.tvSending.setSelected(true);
        }
    }

    /**
     * Confirms only with at least one selected item; with an empty selection the tap does nothing
     * and the screen stays open.
     */
    public void send() {
        if (mAlbumPreviewEntity.getSelectImages().size() > 0) {
            returnPhotos(RESULT_CODE_OK);
        }
    }

    /**
     * Matches by original path rather than object identity, because selected entities may not be
     * the same objects as the ones in the image list. Only the first match is removed; an empty
     * selection returns at once.
     */
    private void removeImage(int curr) {
        if (mAlbumPreviewEntity.getSelectImages().size()==0){
            return;
        }
        for (int i = 0; i < mAlbumPreviewEntity.getSelectImages().size(); i++) {
            AlbumMediaEntity alMediaEntity = mAlbumPreviewEntity.getSelectImages().get(i);
            if (alMediaEntity.getOriginalPath().equals(mAlbumPreviewEntity.getImages().get(curr).getOriginalPath())) {
                mAlbumPreviewEntity.getSelectImages().remove(i);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug("-------AlbumPreviewActivity--onDestroy-------");
        // mAdapter is null if initView never reached adapter creation; otherwise its media player
        // is released so playback stops with the screen.
        if (mAdapter!=null){
            mAdapter.releaseMediaplayer();
        }

    }

    /**
     * Container view id that BaseActivity asks for from this subclass.
     */
    @Override
    protected int getContainerId() {
        return R.id.fragment_id;
    }

    /**
     * Layout inflated by BaseActivity; it produces the FragmentAlbumPreviewBinding used throughout
     * this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_preview;
    }
}
