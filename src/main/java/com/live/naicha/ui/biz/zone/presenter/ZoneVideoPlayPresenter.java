/*
 * Resolves a server video path to a local mp4 file, reusing a cached copy when one exists and
 * otherwise downloading it, then reports the file path to the contract view. playNetVideo names
 * the cache file from the MD5 of the path and checks two public directories. On a hit it calls
 * downLoadVideoSuc(path, false) at once. On a miss it shows a progress dialog, downloads on an io
 * thread into the no-media directory, and delivers the result on the main thread: onNext reports
 * success with true, and onError reports failure. The customDialog field is shared by the download
 * callback and the subscriber, so a second call replaces the dialog the first one will dismiss.
 */
package com.live.naicha.ui.biz.zone.presenter;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.contract.ZoneVideoPlayContract;
import com.live.naicha.ui.widget.dialog.UpLoadVideoDialog;
import com.live.naicha.util.FileDirManager;
import com.ixnetor.common.base.BaseView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ZoneVideoPlayPresenter extends ZoneVideoPlayContract.ZoneVideoPlayPresenter {


    private FragmentActivity activity;

    private UpLoadVideoDialog customDialog;
    /**
     * Receives the download results; the BaseView parameter of playNetVideo is used only to host
     * the loading dialog.
     */
    private ZoneVideoPlayContract.View view;

    public ZoneVideoPlayPresenter(FragmentActivity activity, ZoneVideoPlayContract.View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void playNetVideo(BaseView view, String videosBean) {


        // The cache name is the MD5 string of the server path plus ".mp4", so the same path always
        // maps to the same file name in both directories.
        String url = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO)
                + File.separator + MD5Utils.getMD5Str32byte(videosBean) + ".mp4";

        // Second candidate location; new downloads are also written here.
        String url_2 = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA) + File.separator + MD5Utils.getMD5Str32byte(videosBean)
                + ".mp4";
        final File videoFile = new File(url);
        final File videoFile_2 = new File(url_2);
        // Either copy being a regular file counts as cached, so no network request is made.
        if ((videoFile.isFile() && videoFile.exists()) || (videoFile_2.isFile() && videoFile_2.exists())) {
            String path = "";
            // When both copies exist, the one in the video directory is preferred.
            if (videoFile.exists()) {
                path = videoFile.getAbsolutePath();
            } else {
                path = videoFile_2.getAbsolutePath();
            }
            // false tells the view the file was found locally rather than freshly downloaded.
            this.view.downLoadVideoSuc(path, false);

        } else {
            // The dialog is created before subscribing so the download progress callback can
            // update it.
            customDialog = UpLoadVideoDialog.newInstance(activity, activity.getString(R.string
                    .video_is_loading));
            view.showDialog(customDialog, DialogID.LOADING_VIDEO_DIALOG);
            ObservableWrapper.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> subscriber) throws Exception {


                    // The download URL is the photo host plus the raw server path, and the
                    // destination is always videoFile_2.
                    FileUtil.downloadFile(videoFile_2, HostManager.getInstance().get().getPhoto() + videosBean, new FileUtil.FileDownloadListener() {
                        @Override
                        public void onProgressUpdate(long downloadSize, long totalLength) {
                            LogUtils.debug("yaoshi ----->downloadSize:" + totalLength + "  videoFile_2：" + videoFile_2);
                            customDialog.setMaxProgress(downloadSize);
                            customDialog.setCurrentProgressNotInUiThread(totalLength);
                        }

                        @Override
                        public void success() {
                            LogUtils.debug("yaoshi ----->success()：" + videoFile_2);
                            subscriber.onNext(videoFile_2.getAbsolutePath());
                            subscriber.onComplete();
                        }

                        @Override
                        public void onFail() {
                            LogUtils.debug("yaoshi ----->onFail()" + videoFile_2);
                            // RxJava ignores emitter calls after onError, so the onComplete that
                            // follows never reaches the subscriber; this failure path is dismissed
                            // in onError instead.
                            subscriber.onError(new Exception("download file fail!!!"));
                            subscriber.onComplete();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public boolean stop() {
                            return false;
                        }
                    });
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<String>(manage) {
                        @Override
                        public void onComplete() {
                            LogUtils.debug("yaoshi ----->onComplete()");
                            customDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.debug("yaoshi ----->onError()" + e.getMessage());
                            customDialog.dismiss();
                            ZoneVideoPlayPresenter.this.view.downLoadVideoFail();
                        }

                        @Override
                        public void onNext(String s) {
                            LogUtils.debug("yaoshi ----->onNext()" + s);
                            // true marks a fresh download; the dialog is dismissed here and again
                            // in the onComplete that follows.
                            ZoneVideoPlayPresenter.this.view.downLoadVideoSuc(s, true);
                            customDialog.dismiss();
                        }
                    });
        }
    }

}
