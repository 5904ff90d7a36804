/*
 * Uploads a local video with its thumbnail and duration, shows progress in a dialog, and reports
 * the outcome through IUpVideoCallBack. upLoadVideo builds the dialog, and the HTTP observable
 * then delivers repeated progress values to onSuccess. The first value shows the dialog; each
 * value updates the progress bar; the value that carries data closes the dialog and reports
 * success or the server's failure detail. On success the local file can be renamed to the MD5 of
 * its download URL and handed to the media scanner. Exceptions and failed responses also close the
 * dialog, and each callback call is skipped when the callback is null.
 */
package com.live.naicha.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.zone.RespVideoUpLoadEntity;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.VideoUtils;

import java.io.File;

/**
 * description: 视频上传辅助类
 */
public class UpVideoHelp {


    public interface IUpVideoCallBack {
        void videoUpLoadFail(String msg);

        void videoUpLoadSuc(RespVideoUpLoadEntity mUpLoadVideoData);
    }

    private UpLoadVideoDialog upLoadDialog;

    public void upLoadVideo(BaseView baseView, String videoPath, boolean isRefreshMediaStore,
                            boolean isRenameVideo,final IUpVideoCallBack mCallBack) {
        // The dialog is only created here; the first progress event shows it. Because it is stored
        // in a field, a second upload on the same helper replaces it.
        upLoadDialog = UpLoadVideoDialog.newInstance(baseView.getContext(),
                ResourceUtils.getString(R.string.zone_video_is_uploading));
        String thumbUrl = VideoUtils.getVideoThumbnail(videoPath);
        long duration = VideoUtils.getVideoTimeLength(videoPath);
        //如果时长未获取到。设置为1秒
        if (duration == 0) {
            duration = 1;
        }
        LogUtils.debug("---------upLoadVideo--------- = " + duration);
        HttpUtils.upLoadZoneVideo(thumbUrl, videoPath, duration).subscribeUiHttpRequest(new
              RxCallbackSubscriber<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>() {
            //是否是第一次收到进度 第一次记录初始进度 之后忽略
            boolean isVideoUpLoad = true;
            //视频上传进度
            long videoProgress = 0;
            //视频总进度
            long videoTotalProgress;

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                if (mCallBack != null) mCallBack.videoUpLoadFail
                        (ResourceUtils.getString(R.string.video_upload_fail));
                upLoadDialog.dismiss();
            }

            @Override
            public void onSuccess(RxProgressSubscriber.Progress<RespVideoUpLoadEntity> value) {

                LogUtils.debug("---------upLoadVideo----------- total = " + value.getTotal() +
                         "----current---- = " +    value.getCurrent());

                if (!upLoadDialog.isShowing()) {
                    baseView.showDialog(upLoadDialog, DialogID.ZONE_VIDEO_UPLOADING);
                    upLoadDialog.setMaxProgress(value.getTotal());
                }
                // The first event records the starting position and total, and later events are
                // measured against them.
                if (isVideoUpLoad) {
                    isVideoUpLoad = false;
                    videoProgress = value.getCurrent();
                    videoTotalProgress = value.getTotal();
                }
                // The bar trails by one event. With values 100, 300, 500 of 1000, the first shows
                // 100, the second still shows 100 and stores 300, and the third shows 300. If a
                // value falls below the stored one, the bar jumps to the recorded total.
                if (value.getCurrent() >= videoProgress) {
                    upLoadDialog.setCurrentProgress(videoProgress);
                    videoProgress = value.getCurrent();
                } else {
                    upLoadDialog.setCurrentProgress(videoTotalProgress);
                }

                // Only the final event carries the response entity; earlier events just move the
                // bar.
                if (value.getData() != null) {
                    upLoadDialog.dismiss();
                    RespVideoUpLoadEntity uploadRes = value.getData();
                    // The transport succeeded, but the entity can still report a server-side
                    // failure, which falls through to videoUpLoadFail with its detail text.
                    if (uploadRes.httpRequestSuccess()) {
                        if (mCallBack != null) mCallBack.videoUpLoadSuc(uploadRes);
                        // The rename happens after the success callback has run. The media refresh
                        // runs only when renaming is also requested, and it uses the renamed path.
                        if (isRenameVideo) {
                            //将本地视频按下载地址的MD5重命名
                            String videoPathNew = renameUpLoadVideoName(videoPath,uploadRes.downUrl);
                            //广播刷新相册
                            if (isRefreshMediaStore) {
                                updataMedia(baseView.getContext(), videoPathNew);
                            }
                        }
                        return;
                    }
                    if (mCallBack != null) {
                        mCallBack.videoUpLoadFail(uploadRes.getDetail(baseView.getContext()));
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (mCallBack != null) mCallBack.videoUpLoadFail(msg);
                upLoadDialog.dismiss();
            }
        });
    }

    /**
     * 重命名上传后的本地视频
     * @param videoPath 视频地址
     * @param downUrl 服务器给的下载地址
     * @return
     */
    public String renameUpLoadVideoName(String videoPath, String downUrl) {
        // Splits at the last "/": "/a/b/v.mp4" gives folder "/a/b" and name "v.mp4", and the new
        // name is the 32-character MD5 of downUrl plus ".mp4". The path must contain a "/". The
        // value FileUtil returns is used as the new path.
        return FileUtil.renameFile(videoPath.substring(0, videoPath.lastIndexOf("/")),
                videoPath.substring(videoPath.lastIndexOf("/")+1, videoPath.length()),
                MD5Utils.getMD5Str32byte(downUrl) + ".mp4");
    }

    /**
     * 刷新相册
     *
     * @param context
     * @param fileName
     */
    public  void updataMedia(Context context, String fileName) {
        // Sends the media scanner broadcast for this one file so the gallery indexes it.
        File file = new File(fileName);
        Uri uri = Uri.fromFile(file);
        @SuppressWarnings({"deprecation", "unchecked"})
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }

}
