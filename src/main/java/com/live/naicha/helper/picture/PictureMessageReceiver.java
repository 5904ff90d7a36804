/*
 * Downloads the full-size image of a chat picture message into the temp picture directory and
 * hands the message back once a thumbnail exists. receivePicture queues the download on a cached
 * thread pool. OnDownbigPicCallback points object_path at the local file and looks for a cached
 * bitmap under thumbnail_path. When none is cached, it decodes the file and saves a "thumb_" copy
 * whose path goes into thumbnail_path_temp. It then sets state 1024 and calls
 * onSmallPictureSuccess, while download errors go to onFailed.
 */
package com.live.naicha.helper.picture;

import android.graphics.Bitmap;

import com.ixtevo.rx.RxManage;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.ImageUtil;

import io.netty.util.internal.ConcurrentSet;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureMessageReceiver {
	private static PictureMessageReceiver instance;
	private ExecutorService executorService = Executors.newCachedThreadPool();
	private ExecutorService voiceExecutorService = Executors.newCachedThreadPool();

	private PictureMessageReceiver() {
	}

	public static PictureMessageReceiver getInstance() {
		if (instance == null) {
			synchronized (PictureMessageReceiver.class) {
				instance = new PictureMessageReceiver();
			}
		}
		return instance;
	}

	private Set<String> msgSet = new ConcurrentSet<>();

	/**
	 * Every call queues a new download, even for a message already being fetched. An object_path
	 * without '/' does nothing and never calls the callback.
	 */
	public void receivePicture(SinglePictureMessage message, PictureDownloadCallback callback) {
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				String object_path = message.object_path;
				if (object_path.contains("/")) {
					String fileName = object_path.substring(object_path.lastIndexOf("/") + 1);
					// The file keeps its remote name, e.g. "x/y/p.jpg" becomes "p.jpg" in the temp
					// directory, so repeated downloads of one picture target the same path.
					String tempPath = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC_TEMP, fileName).getAbsolutePath();
					HttpUtils.downLoadFile(message.object_path, tempPath).compose(RxSchedulers.<File> io_main()).subscribe(new OnDownbigPicCallback(message, callback, null));
				}
			}
		});
	}

	private class OnDownbigPicCallback extends RxSubscriber<File> {
		private SinglePictureMessage message;
		private PictureDownloadCallback callback;

		public OnDownbigPicCallback(SinglePictureMessage _message, PictureDownloadCallback _callback, RxManage mRxManage) {
			super(mRxManage);
			message = _message;
			callback = _callback;
		}

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			if (callback != null) {
				callback.onFailed();
			}
		}

		@Override
		public void onNext(File result) {
			LogUtils.debug("下载大图成功...");
			String fileName = result.getAbsolutePath().substring(result.getAbsolutePath().lastIndexOf("/") + 1);

			String key = result.getAbsolutePath();
			// From here the message refers to the local copy, so whoever handles the callback
			// opens the downloaded file rather than the remote path.
			message.object_path = key;
			// Looked up by thumbnail_path, not by the downloaded path. On a hit no thumbnail is
			// written and thumbnail_path_temp is left as it was.
			Bitmap blurBitmap = BlurImageCache.getInstance().get(message.thumbnail_path);
			if (blurBitmap == null) {
				LogUtils.debug("result-->>" + result.getAbsolutePath());
				blurBitmap = ImageUtil.decodeBitmapFromFile(result.getAbsolutePath(), 80, 80);
				ImageUtil.saveBitmap(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath(), "thumb_" + fileName, blurBitmap, 100);
				// The saved file shares the downloaded one's directory but uses its own name,
				// so the downloaded one is kept.
				message.thumbnail_path_temp = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath() + "/" + "thumb_" + fileName;
			}

			// A null bitmap here means decoding returned nothing; then state is not changed and
			// neither callback method runs.
			if (blurBitmap != null) {
				LogUtils.debug("bitmap != null");
				LogUtils.debug("存入的key-->>" + key);
				message.state = 1024;

				if (callback != null) {
					callback.onSmallPictureSuccess(message);
				}
			}
		}

	};

	public interface PictureDownloadCallback {
		public void onSuccess();

		public void onFailed();

		public void onProgress();

		public void onStart();

		public void onSmallPictureSuccess(SinglePictureMessage message);
	}
}
