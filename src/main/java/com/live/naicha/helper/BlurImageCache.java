/*
 * Serves bitmaps by key from the shared ImageCache; on a miss it decodes the bitmap from disk and
 * stores the result back under the same key. The decode source is a file of the same name in the
 * chat picture temp directory when one exists, otherwise the key itself read as a file path.
 */
package com.live.naicha.helper;

import android.graphics.Bitmap;

import com.ixtevo.utils.ImageCache;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.ImageUtil;

import java.io.File;

public class BlurImageCache {
    private static BlurImageCache instance;
    private ImageCache imageCache;

    private BlurImageCache() {
        imageCache = ImageCache.getInstance();
    }

    public static BlurImageCache getInstance() {
        if (instance == null) {
            synchronized (BlurImageCache.class) {
                if(instance == null){
                    instance = new BlurImageCache();
                }
            }
        }
        return instance;
    }

    public void put(String key, Bitmap bitmap) {
        imageCache.put(key, bitmap);
    }

    public Bitmap get(String key) {
        if(key == null){
            return null;
        }
        LogUtils.i("key：" + key);
        Bitmap bitmap = imageCache.get(key);
        if(bitmap == null){
            // The file name is everything after the last "/": "a/b/c.jpg" gives "c.jpg", and a key
            // with no slash is used whole because lastIndexOf returns -1.
            String fileName = key.substring(key.lastIndexOf("/") + 1);
            LogUtils.debug("BlurImageCache--->> fileName:" + fileName);

            String path = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC_TEMP, fileName).getAbsolutePath();

            File file = new File(path);
            // When no temp copy exists, the key is used directly as the file path to decode.
            if(!file.exists()){
                path = key;
            }
            long time = System.currentTimeMillis();
            // Decoded within 500 by 500 bounds as ARGB_8888; a null result is returned without
            // being cached, so the next call tries the disk again.
            bitmap = ImageUtil.decodeBitmapFromFile( path, 500, 500, Bitmap.Config.ARGB_8888 );
            LogUtils.i("decode的bitmap：" + path);
            long time2 = System.currentTimeMillis();
            LogUtils.debug("--------get(String key)--------- = " + (time2 - time));
            if (bitmap != null) {
                put(key, bitmap);
            }
        } else {
            bitmap = imageCache.get(key);
        }
        return bitmap;
    }


}
