/*
 * Prepares an outgoing picture message from a local file. Both entry points store the EXIF
 * rotation in message.rotation, set state 1 and write a rotated PNG preview whose path becomes
 * thumbnail_path. process_kefu also writes a copy decoded with 1080 limits and points object_path
 * at it. An IOException from an unreadable file is printed and returned as false, and fields set
 * before it stay set.
 */
package com.live.naicha.helper.picture;

import android.graphics.Bitmap;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.ImageUtil;

import java.io.IOException;

public class PictureUploadPrecess implements PicturePrecess {

	@Override
	public boolean process(SinglePictureMessage message, String path) {
		message.rotation = ImageUtil.getBitmapRotationByExif(path);
		message.state = 1;

		try {
			saveBlurBitmap(message, path);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Order matters: if the preview fails, no scaled copy is made and object_path is unchanged. If
	 * only the scaled decode fails, thumbnail_path is already set but false is returned.
	 */
	public boolean process_kefu(SinglePictureMessage message, String path) {
		message.rotation = ImageUtil.getBitmapRotationByExif(path);
		message.state = 1;

		try {
			saveBlurBitmap(message, path);
			saveScaledBitmap(message, path);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private void saveBlurBitmap(SinglePictureMessage message, String path) throws IOException {
		// The timestamp makes the name unique, so the cache lookup below normally misses. A file
		// name without an extension is used whole.
		String baseName = path.substring(path.lastIndexOf("/") + 1);
		// Example: "/a/b/pic.jpg" gives "pic", and the preview is named "blur_pic" + current
		// millis + ".png".
		int dotIndex = baseName.lastIndexOf(".");
		if (dotIndex >= 0) {
			baseName = baseName.substring(0, dotIndex);
		}
		String blurFileName = "blur_" + baseName + System.currentTimeMillis() + (".png");
		String key = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC_TEMP, blurFileName).getAbsolutePath();
		if (BlurImageCache.getInstance().get(key) == null) {
			Bitmap bm = ImageUtil.decodeBitmapFromFile(path, 200, 200, Bitmap.Config.ARGB_8888);
			if (bm == null) {
				throw new IOException("can not open file: " + path);
			}
			// The decoded bitmap is turned by the EXIF angle before saving, so the preview shows
			// in the same orientation as the rotation sent with the upload.
			int degree = ImageUtil.getBitmapRotationByExif(path);
			bm = ImageUtil.rotateBitmapByDegree(bm, degree);
			ImageUtil.saveBitmap2file(Bitmap.CompressFormat.PNG, bm, blurFileName, StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath(), 100);
			// Cached under the same path that was written, so later lookups by thumbnail_path find
			// the bitmap in memory.
			BlurImageCache.getInstance().put(key, bm);
		}
		message.thumbnail_path = key;
	}

	private void saveScaledBitmap(SinglePictureMessage message, String path) throws IOException {
		Bitmap bm = ImageUtil.decodeBitmapFromFile(path, 1080, 1080);
		if (bm == null) {
			throw new IOException("can not open file: " + path);
		}
		String originalFileName = path.substring(path.lastIndexOf("/") + 1);

		String scaledFileName = StringUtils.getNameWithoutPostfix(originalFileName) + "_" + System.currentTimeMillis() + "." + StringUtils.getFilePostfix(originalFileName);
		boolean isSuccess = ImageUtil.saveBitmap(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath(), scaledFileName, bm, 100);
		// A failed save leaves object_path on the original file, and the method still returns
		// normally, so process_kefu reports true.
		if (isSuccess) {
			String filePath = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC_TEMP, scaledFileName).getAbsolutePath();
			LogUtils.debug("saveScaledBitmap-->>filePath: " + filePath);
			message.object_path = filePath;
		}
	}

}
