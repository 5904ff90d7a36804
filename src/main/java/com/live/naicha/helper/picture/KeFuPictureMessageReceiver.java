/*
 * Downloads the small image of a customer-service picture message and turns it into a local
 * thumbnail. receivePicture ignores an imgKey that is already in flight, records the key and
 * starts the download on a pooled thread into the temp picture directory. OnDownSmallPicCallback
 * then decodes the file, caches the bitmap and saves it as a "thumb_" file. It also deletes the
 * download, sets thumbnail_path and state 1024, and reports through PictureDownloadCallback. The
 * key leaves msgSet on success or error, so a later call can download again.
 */
package com.live.naicha.helper.picture;

import android.graphics.Bitmap;

import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxManage;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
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

public class KeFuPictureMessageReceiver {
	private static KeFuPictureMessageReceiver instance;
	private ExecutorService executorService = Executors.newCachedThreadPool();
	private ExecutorService voiceExecutorService = Executors.newCachedThreadPool();

	private KeFuPictureMessageReceiver() {
	}

	public static KeFuPictureMessageReceiver getInstance() {
		if (instance == null) {
			synchronized (KeFuPictureMessageReceiver.class) {
				instance = new KeFuPictureMessageReceiver();
			}
		}
		return instance;
	}

	/**
	 * Image keys with a download in progress; it is filled by the caller's thread and emptied from
	 * the subscriber callbacks, hence a concurrent set.
	 */
	private Set<String> msgSet = new ConcurrentSet<>();

	public void receivePicture(SinglePictureMessage message, PictureDownloadCallback callback) {
		// A key already present returns at once, and the callback passed with the duplicate
		// request is never called.
		if (!msgSet.contains(message.imgKey)) {
			msgSet.add(message.imgKey);
			executorService.submit(new Runnable() {
				@Override
				public void run() {
					String object_path = message.object_path;
					// Without a '/' nothing is downloaded and the callback is never called. imgKey
					// also stays in msgSet, so later calls for it are ignored.
					if (object_path.contains("/")) {
						// Example: "a/b/c.jpg" gives "c.jpg", so the download is written as
						// "blur_c.jpg" in the temp picture directory.
						String fileName = object_path.substring(object_path.lastIndexOf("/") + 1);
						String tempPath = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC_TEMP, "blur_" + fileName).getAbsolutePath();
						HttpUtils.downLoadFile(message.object_path, tempPath).compose(RxSchedulers.<File> io_main()).subscribe(new OnDownSmallPicCallback(message, callback, null));
					}
				}
			});
		}
	}

	public interface PictureDownloadCallback {
		public void onSuccess();

		public void onFailed();

		public void onProgress();

		public void onStart();

		public void onSmallPictureSuccess(SinglePictureMessage message);
	}

	/**
	 * Inner (non-static) class so its callbacks can remove the key from the outer msgSet.
	 */
	public class OnDownSmallPicCallback extends RxSubscriber<File> {
		private SinglePictureMessage message;
		private PictureDownloadCallback callback;

		public OnDownSmallPicCallback(SinglePictureMessage _message, PictureDownloadCallback _callback, RxManage mRxManage) {
			super(mRxManage);
			message = _message;
			callback = _callback;
		}

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			// Reached both for a failed download and from onNext when decoding fails, so either
			// way the caller hears onFailed and the key is released.
			if (callback != null) {
				callback.onFailed();
			}
			msgSet.remove(message.imgKey);
		}

		@Override
		public void onNext(File result) {
			LogUtils.debug("下载小图成功...");
			// The downloaded name already carries "blur_", so "blur_c.jpg" produces a thumbnail
			// named "thumb_blur_c.jpg".
			String fileName = result.getAbsolutePath().substring(result.getAbsolutePath().lastIndexOf("/") + 1);

			String key = result.getAbsolutePath();
			String thumPath = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath() + "/thumb_" + fileName;

			// The cache is keyed by the downloaded file's path. A hit skips decoding, saving and
			// deleting, and goes straight to updating the message.
			Bitmap blurBitmap = BlurImageCache.getInstance().get(result.getAbsolutePath());
			if (blurBitmap == null) {
				LogUtils.debug("result-->>" + result.getAbsolutePath());
				blurBitmap = ImageUtil.decodeBitmapFromFile(result.getAbsolutePath(), 80, 80);

				if (blurBitmap == null) {
					// Decode failure is routed through onError so the callback gets onFailed and
					// imgKey is removed before returning.
					onError(new RxException(R.string.net_error));
					return;
				}

				BlurImageCache.getInstance().put(result.getAbsolutePath(), blurBitmap);
				ImageUtil.saveBitmap(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath(), "thumb_" + fileName, blurBitmap, 100);
				// The bitmap is saved under its own name at thumPath, so deleting the downloaded
				// original keeps it.
				if (FileUtil.deleteFileIfExists(result.getAbsolutePath())) {
					LogUtils.debug("=====================删掉了小图的原图=============================");
				}

			}

			if (blurBitmap != null) {
				LogUtils.debug("bitmap != null");
				LogUtils.debug("存入的key-->>" + key);
				// Set to the saved thumbnail's path; the cache key stays the downloaded file's path.
				message.thumbnail_path = thumPath; // 模糊图本地保存的位置
				message.state = 1024;

				if (callback != null) {
					callback.onSmallPictureSuccess(message);
				}
			}
			// Released only after the callback runs, so a repeat request made during the callback
			// is still ignored.
			msgSet.remove(message.imgKey);
		}

	}

}
