/*
 * Runs the capture-or-pick flows for zone videos and photos and hands the results on for upload. A
 * caller shows a dialog with clickUploadShortVideo or clickUploadPhoto, then forwards its result
 * callbacks to the matching on...Result method. That method only reacts to the request codes the
 * dialog started with: 20 for recording, the album fragment's code, 16 for the camera and 17 for
 * the photo picker. Videos go to the shared UpVideoHelp, after compression when a picked file is
 * too large. Photos are compressed into a temp folder and posted through HttpUtils, and
 * UploadCallback receives the server path.
 */
package com.live.naicha.ui.biz.zone.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.iceteck.silicompressorr.SiliCompressor;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.photo.activity.TakePhotosActivity;
import com.live.naicha.ui.biz.zone.activity.ZoneVideoRecorderActivity;
import com.live.naicha.ui.biz.zone.fragment.ChooseVideoFromLocalFragment;
import com.live.naicha.util.FileDirManager;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.UpVideoHelp;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

public class UploadImageAndVideoHelper {
    /**
     * 上传图片
     */


    public static final int REQUEST_CODE_TAKE_PHOTO = 16;
    /**
     * Request codes for the camera screen (16) and the system image picker (17);
     * onUploadPhotoActivityResult tells the two flows apart by them.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 17;
    /**
     * Threshold in bytes, 20,971,520. A picked 25 MB video is compressed; a 10 MB one is uploaded
     * as it is.
     */
    private final int MAX_LENGHT = 20 * 1024 * 1024;//只压缩大于20M的视频
    /**
     * Quality passed to ImageUtil.compressPicture for both album and camera photos.
     */
    private final int COMPRESS_QUALITY = 50;//压缩质量


    /****************************************************************************************视频相关*************************************************************************************/
    UpVideoHelp upVideoHelp;

    /**
     * One UpVideoHelp per helper instance uploads both recorded and picked videos.
     */
    public UploadImageAndVideoHelper() {
        upVideoHelp = new UpVideoHelp();
    }

    /**
     * Logs the event and shows the two-option dialog under DialogID.ADD_VIDEO; each option closes
     * the dialog by that same id.
     */
    public void clickUploadShortVideo(BaseView baseView) {
        TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "me_video_upload");
        View.OnClickListener cameraClick = v -> {
            TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "me_video_upload_record");
            // While a call is in progress, recording is refused with a toast and the dialog stays
            // open.
            if (MessageRecevieUtil.getInstance().isCalling()) {
                YzToastUtils.show(ResourceUtils.getString(R.string.calling_ban_shoot));
                return;
            }
            goRecorderVideoActivity(baseView);
            baseView.cancelDialog(DialogID.ADD_VIDEO);
        };
        // Closes the dialog before the permission prompt. On grant it opens the local video
        // picker, whose result must come back through onUploadVideoFragmentResult with
        // VIDEO_ALBUM_REQUEST_CODE.
        View.OnClickListener fileCLick = v -> {//选择媒体
            TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "me_video_upload_album");

            baseView.cancelDialog(DialogID.ADD_VIDEO);
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(isGranted -> {
                if (isGranted) {
                    baseView.startFragmentForResult(new FragmentIntent(ChooseVideoFromLocalFragment.class), ChooseVideoFromLocalFragment.VIDEO_ALBUM_REQUEST_CODE);
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, baseView.getBaseActivity());

        };

        CustomDialog dialog = CustomDialogUtils.addPhotoAndVideoDialog(baseView.getContext(), ResourceUtils.getString(R.string.take_video), ResourceUtils.getString(R.string.choose_photo_from_album),
                cameraClick, fileCLick);
        baseView.showDialog(dialog, DialogID.ADD_VIDEO);
    }


    /**
     * Same two-option dialog as for videos, but under DialogID.ADD_PHOTO. Both options ask for
     * storage permission, and their results are handled in onUploadPhotoActivityResult.
     */
    public void clickUploadPhoto(BaseView baseView) {
        TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "me_pic_upload");

        View.OnClickListener cameraClick = v -> {
            if (MessageRecevieUtil.getInstance().isCalling()) {
                YzToastUtils.show(ResourceUtils.getString(R.string.calling_ban_shoot));
                return;
            }
            baseView.cancelDialog(DialogID.ADD_PHOTO);

            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean isGranted) {
                    if (isGranted) {
                        // The camera screen returns the photo's file path in the RESULT extra,
                        // which onUploadPhotoActivityResult reads.
                        TakePhotosActivity.startForResult(baseView.getFragment(), REQUEST_CODE_TAKE_PHOTO, false, ScreenUtils.getScreenWidth(baseView.getContext()));//调用相机拍照
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }
            }, baseView.getBaseActivity());


        };
        View.OnClickListener fileCLick = v -> {//选择照片
            baseView.cancelDialog(DialogID.ADD_PHOTO);
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(isGranted -> {
                if (isGranted) {
                    // The system picker is limited to images; getPathFromPhotoAlbum later resolves
                    // the Uri it returns.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    baseView.startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, baseView.getBaseActivity());

        };
        CustomDialog dialog = CustomDialogUtils.addPhotoAndVideoDialog(baseView.getContext(), ResourceUtils.getString(R.string.take_photo), ResourceUtils.getString(R.string.choose_photo_from_album),
                cameraClick, fileCLick);
        baseView.showDialog(dialog, DialogID.ADD_PHOTO);
    }


    public void goRecorderVideoActivity(BaseView baseView) {
        // Live states 1 and 2 each refuse with their own toast. Any other value opens the recorder
        // with request code 20, the code that onUploadVideoActivityResult checks for.
        int liveState = BaseLivePresentImpl.getLiveState();
        switch (liveState) {
            case 1:
                YzToastUtils.show(baseView.getContext().getString(R.string.is_watching_living_cant_not_recorder_video));
                break;
            case 2:
                YzToastUtils.show(baseView.getContext().getString(R.string.is_living_now_cant_not_recorder_video));
                break;
            default:
                ZoneVideoRecorderActivity.startActivityForResult(baseView, baseView.getContext(), 20);
                break;
        }
    }


    public void onUploadVideoActivityResult(int requestCode, int resultCode, Intent data, BaseView baseView, UpVideoHelp.IUpVideoCallBack callBack) {
        // All three checks must pass: the recorder's own result code, not RESULT_OK, and the path
        // from the video_path extra.
        if (resultCode == ZoneVideoRecorderActivity.VIDEO_RECORDER_RESULT_CODE && data != null && 20 == requestCode) {
            String filePath = data.getStringExtra("video_path");
            upVideoHelp.upLoadVideo(baseView, filePath, true, true, callBack);
            //将视频的MediaScanner扫描一下
            updataMedia(baseView.getContext(), filePath);
        }
    }

    /**
     * 广播扫一下我们的短视频
     */
    public void updataMedia(Context context, String mui) {
        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the file's Uri asks the media scanner
        // to index the recorded video.
        Uri uri = Uri.fromFile(new File(mui));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }

    public void onUploadVideoFragmentResult(int requestCode, int resultCode, FragmentIntent data, BaseView baseView, UpVideoHelp.IUpVideoCallBack callBack) {
        // A picked video is not uploaded directly: its original path goes through compressVideo
        // first. When the AlbumMediaEntity is missing, the flow ends silently.
        if (resultCode == Activity.RESULT_OK && requestCode == ChooseVideoFromLocalFragment.VIDEO_ALBUM_REQUEST_CODE && data != null) {
            AlbumMediaEntity videoList = (AlbumMediaEntity) data.getParcelable("select_video_data");
            if (videoList != null) {
                LogUtils.debug("----videoList.size()---- = " + videoList);
                compressVideo(baseView, videoList.getOriginalPath(), callBack);
            }
        }
    }


    private void compressVideo(BaseView baseView, String filePath, UpVideoHelp.IUpVideoCallBack callBack) {
        baseView.showLoading(ResourceUtils.getString(R.string.video_compressing));
        // Emits the path to upload: the original when the file is at most MAX_LENGHT bytes,
        // otherwise the path SiliCompressor writes into the no-media video dir. A missing file or
        // any thrown exception goes to onError instead.
        ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    File file = new File(filePath);
                    if (file.exists()) {
                        String compressFilePath = filePath;
                        if (file.length() > MAX_LENGHT) {
                            compressFilePath = SiliCompressor.with(baseView.getContext()).compressVideo(filePath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA));
                        }
                        e.onNext(compressFilePath);
                    } else {
                        e.onError(new IOException("file not found!"));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    e.onError(e2);
                } finally {
                    e.onComplete();
                }

            }
        }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>(null) {
            @Override
            public void onComplete() {
                baseView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                YzToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail));

                e.printStackTrace();
                baseView.hideLoading();
            }

            @Override
            public void onNext(String s) {
                baseView.hideLoading();
                // The last flag is true only when compression produced a new file. A 30 MB pick
                // gets a different path, so true; a 5 MB pick is emitted unchanged, so false.
                upVideoHelp.upLoadVideo(baseView, s, false, !filePath.equals(s), callBack);
            }
        });
    }

    /******************************************************************************上传照片相关*****************************************************************************/
    public void onUploadPhotoActivityResult(int requestCode, int resultCode, Intent data, BaseView baseView, UploadCallback callback) {

        // Only RESULT_OK and the custom result code 100 get past the switch; any other result code
        // returns. Album picks are handled only under RESULT_OK, while the camera check below runs
        // for both. Example: resultCode 100 with request 16 uploads the camera photo, but
        // resultCode 100 with request 17 does nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //上传照片
                if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                    //相册
                    startUploadImage(false, getPathFromPhotoAlbum(data, baseView.getContext()), baseView, callback);
                }
                break;
            case 100:
                break;
            default:
                return;
        }
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) { // 拍照

            startUploadImage(true, data.getStringExtra("RESULT"), baseView, callback);

        }
    }


    public String getPathFromPhotoAlbum(Intent data, Context context) {

        // Resolves the picker Uri to a file path. An unresolved Uri returns null, which
        // startUploadImage turns into a failure toast.
        String path = ImageUtil.getImagePathFromSystemPhotoUri(context, data.getData());
        if (path == null) {
            return null;
        }

        try {
            String picTempDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
            // Replaces the path with a compressed copy in the temp dir; if compression throws
            // FileNotFoundException, the uncompressed original path is returned instead.
            path = ImageUtil.compressPicture(new File(path), picTempDir, COMPRESS_QUALITY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    private void startUploadImage(boolean fromCamera, String path, BaseView baseView, UploadCallback callback) {
        final String absolutePath;
        // Camera photos are compressed here through fromCamera; album paths were already
        // compressed in getPathFromPhotoAlbum.
        if (fromCamera) {
            File myfilePath = new File(path);
            absolutePath = fromCamera(myfilePath);

        } else {
            absolutePath = path;
        }
        if (absolutePath == null) {
            YzToastUtils.show(ResourceUtils.getString(R.string.upload_pic_fail));
            return;
        }

        // Not cancelable, so the user waits for the upload; the result callbacks close it by
        // DialogID.UPLOAD_PHOTTO_WAITING.
        CustomDialog dialog = CustomDialogUtils.showCommonLoadingDialog(baseView.getContext(), ResourceUtils.getString(R.string.loading_pic));
        dialog.setCancelable(false);
        baseView.showDialog(dialog, DialogID.UPLOAD_PHOTTO_WAITING);


        // Uploads a one-file array. On success, a response with data passes its server path to the
        // callback; a response without data shows its own detail toast.
        HttpUtils.zoneUploadImag(new String[]{absolutePath}).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>>() {


            @Override
            public void onSuccess(RxProgressSubscriber.Progress<ZoneUpLoadPicEntity> pogress) {
                if (pogress.getData() != null) {
                    if (pogress.getData().httpRequestHasData()) {
                        if (callback != null) {
                            callback.uploadSuccess(pogress.getData().getPath());
                            baseView.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING);
                        }
                    } else {
                        pogress.getData().toastDetail(baseView.getContext());
                        baseView.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING);
                    }
                }

            }

            // Server failures and exceptions both end with the generic network-error toast and
            // close the waiting dialog.
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                YzToastUtils.showNetWorkError();
                baseView.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                YzToastUtils.showNetWorkError();
                baseView.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING);
            }
        });
    }

    /**
     * Returns null when the camera file is missing or compression throws. On success the original
     * capture is deleted, leaving only the compressed copy in the temp dir.
     */
    private String fromCamera(File cameraFile) {
        if (!cameraFile.exists()) {
            return null;
        }
        String path = null;
        try {
            path = ImageUtil.compressPicture(cameraFile, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP), COMPRESS_QUALITY);
            if (cameraFile.exists()) {
                cameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Receives the server-side path of the uploaded image.
     */
    public interface UploadCallback {
        void uploadSuccess(String path);
    }
}
