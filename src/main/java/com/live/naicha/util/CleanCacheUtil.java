/*
 * Measures the app's local storage, clears it, and decides when to clear it. Sizes are recursive
 * byte totals of the internal files and cache directories. deleteCache removes those directories
 * plus the external cache and the WebView databases, then records the clean time. The two
 * autoClean checks compare elapsed time with seven days and the current total with 100 MiB.
 */
package com.live.naicha.util;

import android.os.Environment;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;

public class CleanCacheUtil {

	/**
	 * 获取整个缓存的大小
	 * @return
	 */
	public static String getAllCashSize(){
		// Returns null instead of a formatted string when both directories total zero bytes, so
		// callers must handle null.
		long fileSize = 0;	//默认是 0
		File filesDir = BaseApplication.getAppContext().getFilesDir();
		File cacheDir = BaseApplication.getAppContext().getCacheDir();
		fileSize += getDirSize(filesDir);
		fileSize += getDirSize(cacheDir);
		if(fileSize > 0){
			return formatFileSize(fileSize);
		}
		return null;
	}

	/**
	 * 获取所有缓存的原始大小  返回值为Long 单位为字节
	 * @return
	 */
	public static long getAllOrignalCacheSize(){
		long fileSize = 0;	//默认是 0
		File filesDir = BaseApplication.getAppContext().getFilesDir();
		File cacheDir = BaseApplication.getAppContext().getCacheDir();
		fileSize += getDirSize(filesDir);
		fileSize += getDirSize(cacheDir);
		return fileSize;
	}

	/**
	 *  获取目录的大小
	 * @param dir 需要统计的文件目录
	 * @return 目录大小（字节）
	 */
	public static long getDirSize(File dir) {
		/**如果对象不存在*/
		if (dir == null) {
			return 0;
		}
		/**如果不是文件夹*/
		if (!dir.isDirectory()) {
			return 0;
		}

		long dirSize = 0;
		File[] files = dir.listFiles();
		// listFiles may return null on an unreadable directory, which counts as empty here.
		if (files == null) {
			return dirSize;
		}
		for (File file : files) {
			/**如果是文件*/
			if (file.isFile()) {
				dirSize += file.length();
			} else if (file.isDirectory()) {
				/**如果是子文件夹*/
				dirSize += file.length();
				/**递归*/
				dirSize += getDirSize(file);
			}
		}
		return dirSize;
	}

	/**
	 * 清除缓存
	 */
	public static void deleteCache(){
		//文件的清理
		deleteFilesByDirectory(BaseApplication.getAppContext().getCacheDir());
		// The external cache is cleared only while external storage reports MEDIA_MOUNTED.
		deleteFilesByDirectory(BaseApplication.getAppContext().getFilesDir());
		if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
			deleteFilesByDirectory(BaseApplication.getAppContext().getExternalCacheDir());
		}

		// WebView databases are removed by name through deleteDatabase, separately from the
		// directory sweep.
		clearwebCache();

		//在此添加上次清除缓冲的时间
		SharedPrefUtils.write("lastCleanTime",System.currentTimeMillis());
		LogUtils.i("当前清除的时间"+System.currentTimeMillis());

	}

	public static void clearwebCache() {
		BaseApplication.getAppContext().deleteDatabase("webview.db");
		BaseApplication.getAppContext().deleteDatabase("webview.db-shm");
		BaseApplication.getAppContext().deleteDatabase("webview.db-wal");
		BaseApplication.getAppContext().deleteDatabase("webviewCache.db");
		BaseApplication.getAppContext().deleteDatabase("webviewCache.db-shm");
		BaseApplication.getAppContext().deleteDatabase("webviewCache.db-wal");
	}

	/**
	 * 格式化文件的大小
	 * @param size
	 * @return
	 */
	public static String formatFileSize(long size) {
		/**格式化小数,不足的补0*/
		DecimalFormat decimalFormat = new DecimalFormat("#.00");
		// The thresholds are powers of 1024: 1536 bytes gives 1.5 and formats as "1.50KB", and
		// 2,048,000 bytes gives 1.953125 and formats as "1.95MB".
		String fileSizeString = "" ;
		if (size < 1024) {
			fileSizeString = decimalFormat.format((double) size) + "B" ;
		} else if (size < 1048576) {
			fileSizeString = decimalFormat.format((double) size / 1024) + "KB" ;
		} else if (size < 1073741824) {
			fileSizeString = decimalFormat.format((double) size / 1048576) + "MB" ;
		} else {
			fileSizeString = decimalFormat.format((double) size / 1073741824) + "G" ;
		}
		return fileSizeString ;
	}


	/**
	 * 根据路径删除文件
	 * @param dir
	 */
	public static void deleteFilesByDirectory(File dir) {
		// Deletes depth-first, removing children before their folder because File.delete fails on
		// a non-empty directory. The given directory itself is deleted as well, not just its
		// contents.
		if (dir != null) {
			if (dir.isFile())
				dir.delete();
			else if (dir.isDirectory()) {
				// 清空子目录
				File[] files = dir.listFiles();
				if(files==null||files.length==0)
					dir.delete();
				else{
					for(File file : files){
						deleteFilesByDirectory(file);
					}
					dir.delete();	//删除文件夹
				}

			}
		}
	}
	/**
	 * 按时间来判断是否需要自动清理
	 */
	public static boolean autoCleanByTime(long currentClickTime, long lastCleanTime){
		long distance = currentClickTime-lastCleanTime;
		LogUtils.i("距离上次清理时间"+distance);
		// 604,800,000 ms is seven days; for example, an eight-day gap of 691,200,000 ms returns
		// true.
		return distance> 604800000L;
	}
	/**
	 * 按缓存大小来判断是否需要自动清理
	 */
	public static boolean autoCleanBySize(){
		LogUtils.i("缓存原始大小"+getAllOrignalCacheSize());
		// 104,857,600 bytes is 100 * 1,048,576, which is 100 MiB; each call walks both directory
		// trees twice, once for the log line and once for the check.
		return getAllOrignalCacheSize() > 104857600L;
	}

}
