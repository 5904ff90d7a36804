/*
 * An ImageCache that holds bitmaps in a HashMap through soft references, so the garbage collector
 * may reclaim them under memory pressure. Map entries are never removed.
 */
package com.ixtevo.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SoftImageCache extends ImageCache {
    private HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

    @Override
    public void put(String url, Bitmap bitmap) {
        cache.put(url, new SoftReference<Bitmap>(bitmap));
    }

    @Override
    public Bitmap get(String url) {
        SoftReference<Bitmap> reference = cache.get(url);
        if (reference == null) {
            return null;
        }
        // Returns null both for an unknown url and for a bitmap the collector has already
        // reclaimed.
        return reference.get();
    }
}
