/*
 * Defines an abstract bitmap cache with get and put, a lazily created shared instance, and a
 * helper that caches decoded drawable resources.
 */
package com.ixtevo.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 对图片的缓存操作封装，将内存管理和逻辑处理分离，先统一设置好定点对象，供其他地方使用便捷
 */
public abstract  class ImageCache {

    private static ImageCache instance = null;
    /**
     * 获取单例的缓存管理实体
     */
    public static ImageCache getInstance() {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null) {
                    // Created once under double-checked locking, sized to one eighth of the
                    // maximum heap in bytes.
                    int maxMemoryInBytes = (int) Runtime.getRuntime().maxMemory() / 8;
                    instance = new LruImageCache(maxMemoryInBytes);
                }
            }
        }
        return instance;
    }

    public abstract Bitmap get(String key);

    public abstract void put(String key, Bitmap bitmap);


    /**
     * 根据资源id集合缓存图片
     */
    public Bitmap getBitmapFromResource(Resources res,int resId){
        // Keys carry a "resource:" prefix; a failed decode is not cached, so it is retried on the
        // next call.
        final String rId="resource:"+resId;
        Bitmap bitmap = get(rId);
        if(bitmap==null){
            bitmap = BitmapFactory.decodeResource(res,resId);
            if(bitmap!=null){
                put(rId,bitmap);
            }
        }
        return bitmap;

    }
}
