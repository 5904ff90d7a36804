/*
 * An ImageCache backed by Android's LruCache, which evicts the least recently used bitmaps once
 * their total size passes the constructor's limit.
 */
package com.ixtevo.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

public class LruImageCache extends ImageCache{

    private LruCache<String, Bitmap> lruCache;
    public LruImageCache(int maxSize){

        lruCache = new LruCache<String,Bitmap>(maxSize){
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Size counts bytes, so maxSize is a byte budget: 100 rows of 400 bytes count as
                // 40000.
                return bitmap.getRowBytes()*bitmap.getHeight();
            }
        };
    }
    @Override
    public void put(String url,Bitmap bitmap){
        lruCache.put(url, bitmap);
    }
    @Override
    public Bitmap get(String url){
        // LruCache rejects null keys, so a null url is answered here.
        if(url == null){
            return null;
        }
        return lruCache.get(url);
    }
}
