/*
 * Picks camera sizes from a list of android.hardware.Camera sizes. The static getOptimalSize keeps
 * sizes whose width/height ratio is within 0.1 of screenHeight/screenWidth, and among those takes
 * the one whose width is closest to screenHeight. If none pass the ratio test, it falls back to
 * the closest width over all sizes. getPictureSize runs on the lazily created single instance: it
 * sorts the list by height and returns the first size wider than the minimum whose ratio is near
 * 1.333.
 */
package com.ixnetor.common.util;

import android.hardware.Camera.Size;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraPreviewSizeUtils {
	
	private static CameraPreviewSizeUtils mInstances;
	private static final String tag = "yan";
	
	private float rate_value = 1.333f;
	private CameraPreviewSizeUtils(){}
	
	private CameraSizeComparator sizeComparator = new CameraSizeComparator();
	
	public static CameraPreviewSizeUtils getInstance(){
		if(mInstances == null){
			synchronized(CameraPreviewSizeUtils.class){
				if(mInstances == null){
					mInstances = new CameraPreviewSizeUtils();
				}
			}
		}
		return mInstances;
	}
	
	
    public static Size getOptimalSize(List<Size> sizes, int screenWidth, int screenHeight
    		) {
    	
    	
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) screenHeight / screenWidth;

        Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        // Try to find an size match aspect ratio and size
        for (Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            // The strict < keeps the first of any tied sizes; e.g. 1920x1080 against a 1080x1920
            // screen gives ratio 1.778, equal to the target, and a difference of 0.
            if (Math.abs(size.width - (screenHeight)) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.width - (screenHeight)) ;
            }
            
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            // An empty list leaves optimalSize null through both passes, so null is returned.
            minDiff = Double.MAX_VALUE;
            for (Size size : sizes) {
                if (Math.abs(size.width - (screenHeight)) < minDiff) {
                	optimalSize = size;
                	minDiff = Math.abs(size.width - (screenHeight)) ;
                }
            }
        }
        return optimalSize;
   }
    public Size getPictureSize( List<Size> list, int min_width){
    	// Sorting changes the caller's list in place; i then indexes that sorted order, and
    	// reaching list.size() means no size matched.
    	Collections.sort(list, sizeComparator);
    	
    	int i = 0;
    	for(Size s:list){
    		if((s.width > min_width) && equalRate(s, rate_value)){
    			Log.i(tag, "最终设置图片尺寸:w = " + s.width + "h = " + s.height);
    			break;
    		}
    		i++;
    	}
    	if(i < list.size()){
    		return list.get(i);
    	}else{
    		return null;
    	}
    }
    
	public boolean equalRate(Size s, float rate){
		float rate_Size = (float) s.width / s.height;
		// The tolerance is 0.2 on both sides: with 1.333, ratios from 1.133 to 1.533 pass, so 4:3
		// does but 16:9 (1.778) does not.
		if(Math.abs((rate_Size - rate)) <= 0.2){
			return true;
		}else{
			return false;
		}
	}
    public class CameraSizeComparator implements Comparator<Size>{

		public int compare(Size lhs, Size rhs) {
			// Orders by height only; sizes of equal height compare as 0 whatever their widths, and
			// the stable sort keeps their prior order.
			if(lhs.height == rhs.height){
				return 0;
			}else if(lhs.height > rhs.height){
				return 1;
			}else{
				return -1;
			}
		}  	
    }
}
