/*
 * Checks whether the camera can be opened, and switches the torch on or off. The torch methods act
 * only when the device reports LED flash support and the given id equals CAMERA_FACING_BACK;
 * otherwise they show a toast asking the user to switch cameras.
 */
package com.live.naicha.util;

import android.hardware.Camera;

import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.CheckPhoneWindowAuthorityUtils;

/**
 * 检测摄像机是否被占用
 *
 */

public class CheckCameraIsUseUtils {

	/**
	 * 检测摄像机是否被占用
	 * 
	 * @return
	 */
	public static boolean isCameraCanUse() {
		// Any exception from Camera.open counts as unusable. A camera that did open is released at
		// once, so this check does not keep holding it.
		boolean canUse = true;
		Camera mCamera = null;
		try {
			mCamera = Camera.open();
		} catch (Exception e) {
			canUse = false;
		}
		if (canUse && mCamera != null) {
			mCamera.release();
		}
		return canUse;
	}
	/**
	 * 打开手机闪光灯
	 * @param camera
	 * @param currentCameraId 当前所使用摄像头的ID
	 * @return
	 */
	public static boolean openShinningLight(Camera camera,int currentCameraId){
		// Becomes true only when torch mode has been applied to the given camera.
		boolean isShinningLightOpen=false;
		if(CheckPhoneWindowAuthorityUtils.isSupportCameraLedFlash(BaseApplication.getAppContext())
				&&currentCameraId==Camera.CameraInfo.CAMERA_FACING_BACK){
			Camera.Parameters parameters=camera.getParameters();
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(parameters);
			isShinningLightOpen=true;
		}else {
			YzToastUtils.show(R.string.plz_switch_camera);
		}
		return isShinningLightOpen;
	}
	/**
	 * 关闭手机闪光灯
	 * @param camera
	 * @param currentCameraId 当前所使用摄像头的ID
	 * @return
	 */
	public static boolean closeShinningLight(Camera camera,int currentCameraId){
		// Returns whether the light is still taken as on: false after FLASH_MODE_OFF is applied,
		// and true when the request was refused.
		boolean isShinningLightOpen=true;
		if(CheckPhoneWindowAuthorityUtils.isSupportCameraLedFlash(BaseApplication.getAppContext())
				&&currentCameraId==Camera.CameraInfo.CAMERA_FACING_BACK){
			Camera.Parameters parameters=camera.getParameters();
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameters);
			isShinningLightOpen=false;
		}else {
			YzToastUtils.show(R.string.plz_switch_camera);
		}
		return isShinningLightOpen;
	}
}
