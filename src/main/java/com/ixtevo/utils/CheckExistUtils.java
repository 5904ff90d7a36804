/*
 * Reports whether a given package is installed on the device by scanning the package manager's
 * list of installed packages.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class CheckExistUtils {

	/**
	 * Package name meant to be passed to isAvilible.
	 */
	public static String WECHAT_PAGENMAE = "com.tencent.mm";

	/**
	 * 检查是否存在
	 */
	public static boolean isAvilible(Context context, String packagename) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		// Flags of 0 request only basic PackageInfo, which is enough for packageName; a null
		// result leaves the name list empty, so the check returns false.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packagename);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}

	public static boolean isExistTwitter(Context context) {
		// Checks one fixed package name through isAvilible.
		if (isAvilible(context, "com.twitter.android")) {
			return true;
		}
		return false;
	}

}
