/*
 * Keeps bitmaps decoded from assets and from file paths in an in-memory LRU cache measured in
 * bytes, so repeated loads of one image reuse the same Bitmap. A single lazily created instance
 * serves all callers. The two loaders prefix their keys differently, so an asset and a file with
 * the same path never share an entry.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.collection.LruCache;

import java.io.IOException;
import java.io.InputStream;

/**
 * 本地assets资源/其他文件图片的缓存
 */
public class LocalImageCache extends LruCache<String, Bitmap> {


    private LocalImageCache() {
        // The budget is a quarter of the maximum heap in bytes, matching the byte weights from
        // sizeOf; a 256 MB heap allows about 64 MB of bitmaps.
        super((int) Runtime.getRuntime().maxMemory()/4);

    }

    private static LocalImageCache instance=null;

    public static LocalImageCache getInstance(){
        if(instance==null){
            instance = new LocalImageCache();
        }
        return instance;
    }

    /**
     * 重写此方法来衡量每个图片的大小，默认返回图片数量、
     */
    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Each entry weighs its pixel bytes, e.g. a 100x100 ARGB_8888 bitmap has 400 row bytes and
        // weighs 40000.
        int size = value.getRowBytes()*value.getHeight();
        Log.i("呵呵",size+"  -------");
        return size;
    }

    @Override
    public void trimToSize(int maxSize) {
        super.trimToSize(maxSize);

    }

    /**
     * 当item被回收或者删掉时调用。该方法当value被回收释放存储空间时被remove调用，
     */
    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }


    /**
     * 从资产路径改成bitmap
     */
    public Bitmap getAssetsBitmap(String imgUrl, Context context) {
       return getAssetsBitmap(imgUrl,context,null);
    }

    public Bitmap getAssetsBitmap(String imgUrl, Context context, BitmapFactory.Options opts){
        LogUtils.i("获取图片的路径：" + imgUrl);
        Bitmap bitmap = get("getAssetsBitmap:"+imgUrl);
        // A recycled cached bitmap counts as a miss, so the asset is decoded again and its entry
        // replaced.
        if(bitmap!=null&&!bitmap.isRecycled()){
            LogUtils.i("取到缓存中的bitmap："+imgUrl);
        }
        if (bitmap == null||bitmap.isRecycled()) {
            InputStream is = null;
            try {
                is = context.getAssets().open(imgUrl);
                // opts is not part of the key, so a later call for the same path with other
                // options gets the bitmap decoded first.
                bitmap = BitmapFactory.decodeStream(is,null,opts);
                //存入缓存（LruCache不接受null值）
                if (bitmap != null) {
                    put("getAssetsBitmap:"+imgUrl,bitmap);
                }
                LogUtils.i("放一个bitmap到缓存中："+imgUrl);
                LogUtils.i("当前缓存大小："+size());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return bitmap;
    }

    /**
     * 从文件路径改成bitmap
     */
    public Bitmap getFileBitmap(String path) {

        // Keys carry a "getFileBitmap:" prefix; a failed decode is not cached, so it is retried on
        // each call.
        Bitmap bitmap = get("getFileBitmap:"+path);
        if(bitmap==null){
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                put("getFileBitmap:"+path,bitmap);
            }
        }
        return bitmap;
    }

}
