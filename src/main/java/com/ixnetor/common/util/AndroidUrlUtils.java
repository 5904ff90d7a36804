package com.ixnetor.common.util;

public class AndroidUrlUtils {
	/**
	 * 用于WebView加载Assets文件夹资源 格式为file:///android_asset/path
	 * @param path
	 * @return
	 */
	public static String getAssetFileUrl(String path) {
		return "file:///android_asset/" + path;
	}
	
	public static String getFileUrl(String path){
		return "file://"+path;
	}
}
