/*
 * Uploads picture messages one at a time between start and stop. sendPicture, only while running,
 * records the message in SinglePictureMessageUploadMap under its msgid. It then calls onStart on
 * the single picture thread and uploads object_path with its rotation. RxUploadPictureSubscriber
 * forwards progress and turns the reply into onSuccessed with the image key, or into onFailed.
 * stop clears the flag, shuts the picture executor down and cancels currPicFuture when set.
 */
package com.live.naicha.helper.picture;

import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.net.UploadImgEntity;
import com.live.naicha.net.HttpUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PictureMessageSender {

	private static PictureMessageSender instance;
	/**
	 * Volatile so that stop on one thread is seen by sendPicture called on another.
	 */
	private volatile boolean running = false;
	private ExecutorService pictureExecutors;
	private ExecutorService audioExecutors;
	private Future currPicFuture;

	public static PictureMessageSender getInstance() {
		if (instance == null) {
			synchronized (PictureMessageSender.class) {
				if (instance == null) {
					instance = new PictureMessageSender();
				}
			}
		}
		return instance;
	}

	private PictureMessageSender() {
	};

	/**
	 * Must run before sendPicture; until then running is false and every send is dropped. Each
	 * call creates fresh executors.
	 */
	public void start() {
		running = true;
		pictureExecutors = Executors.newSingleThreadExecutor();
		audioExecutors = Executors.newSingleThreadExecutor();
	}

	/**
	 * shutdownNow interrupts the running upload task and discards queued ones. If start never ran,
	 * the exception from the null executor is caught and printed.
	 */
	public void stop() {
		running = false;
		try {
			pictureExecutors.shutdownNow();
			if (currPicFuture != null) {
				currPicFuture.cancel(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void sendPicture(final SinglePictureMessage pictureMessage, final PictureUploadCallback callback) {
		LogUtils.debug("PictureMessageSender sendPicture");
		// When not running, the message is neither recorded nor queued and the callback is never
		// called.
		if (running) {
			SinglePictureMessageUploadMap.put(pictureMessage.msgid, pictureMessage);
			pictureExecutors.submit(new Runnable() {

				@Override
				public void run() {
					callback.onStart();
					// The file's MD5 is computed on the picture thread before the upload is
					// subscribed, so hashing a large file delays the upload start.
					HttpUtils.uploadPicture(pictureMessage.object_path, pictureMessage.rotation).subscribeProgress(new RxUploadPictureSubscriber(MD5Utils.getFileMD5String(new File(pictureMessage.object_path)), callback));
				}
			});
		}
	}

	public interface PictureUploadCallback {
		public void onStart();

		public void onSuccessed(String fid);

		public void onFailed();

		public void onProgress(long progress, long total);
	}

	class RxUploadPictureSubscriber extends RxProgressSubscriber<UploadImgEntity> {
		private PictureUploadCallback callback;
		private String md5;

		public RxUploadPictureSubscriber(String md5, PictureUploadCallback callback) {
			this.md5 = md5;
			this.callback = callback;
		}

		@Override
		public void onProgress(long progress, long total) {
			callback.onProgress(progress, total);
		}

		@Override
		public void onSuccess(UploadImgEntity entity) {
			// A reply can arrive yet report failure in its body; that case is logged with its code
			// and reported as onFailed rather than onError.
			if (entity.httpRequestSuccess()) {
				callback.onSuccessed(entity.getImgkey());
			} else {
				LogUtils.e("上传图片失败，code-->>" + entity.code);
				callback.onFailed();
			}
		}

		@Override
		public void onError(Throwable throwable) {
			LogUtils.e("上传图片出现异常，" + throwable);
			callback.onFailed();
		}

	}

}
