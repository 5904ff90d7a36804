/*
 * Reads local photos from the system media store, newest modified first, for an album picker.
 * query builds each cursor over image path and bucket name, and readPhotos drains it up to a cap
 * and closes it. The recent album takes the first 100 photos and a named album takes all of its
 * bucket. getAllAlbum puts the recent entry first, then adds one entry per bucket with its count
 * and newest photo path.
 */
package com.live.naicha.helper;

import android.database.Cursor;
import android.provider.MediaStore;

import com.ixtevo.entity.common.PhotoEntity;
import com.live.naicha.R;
import com.live.naicha.entity.biz.AlbumEntity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从系统媒体库读取本地相册和照片，最新的在前
 */
public class AlbumController {

    /**
     * "最近照片"相册最多显示的张数
     */
    private static final int RECENT_PHOTO_COUNT = 100;

    /**
     * Column 0 is the file path and column 1 the bucket name; readPhotos and getAllAlbum read them
     * by these indexes.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private static Cursor query(String selection, String[] selectionArgs) {
        return BaseApplication.getAppContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
    }

    private static List<PhotoEntity> readPhotos(Cursor cursor, int max) {
        ArrayList<PhotoEntity> photos = new ArrayList<>();
        // A null cursor, as the content resolver may return, gives an empty list rather than
        // failing.
        if (cursor == null) {
            return photos;
        }
        try {
            // The size is checked first, so reading stops at max rows without moving the cursor
            // further.
            while (photos.size() < max && cursor.moveToNext()) {
                photos.add(new PhotoEntity(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return photos;
    }

    /**
     * 最近的照片
     */
    public static List<PhotoEntity> getRecentAlbumPhotos() {
        return readPhotos(query(null, null), RECENT_PHOTO_COUNT);
    }

    /**
     * 指定相册的照片
     */
    public static List<PhotoEntity> getAssignedAlbumPhotos(String albumName) {
        return readPhotos(query(MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", new String[]{albumName}),
                Integer.MAX_VALUE);
    }

    /**
     * 所有相册，第一个是"最近照片"
     */
    public static List<AlbumEntity> getAllAlbum() {
        List<AlbumEntity> albums = new ArrayList<>();
        List<PhotoEntity> recent = getRecentAlbumPhotos();
        albums.add(new AlbumEntity(ResourceUtils.getString(R.string.recent_album_photo), recent.size(),
                recent.isEmpty() ? null : recent.get(0).getOriginalPath()));
        // A second, uncapped query scans every photo, since the recent list stops at 100.
        Cursor cursor = query(null, null);
        if (cursor == null) {
            return albums;
        }
        // 相册名 -> {照片数, 最新一张的路径}
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                Object[] bucket = buckets.get(name);
                // Rows come newest first, so the first row seen for a bucket sets its cover path
                // and later rows only raise the count; three photos in one bucket end as {3, path
                // of the newest}.
                if (bucket == null) {
                    buckets.put(name, new Object[]{1, cursor.getString(0)});
                } else {
                    bucket[0] = (Integer) bucket[0] + 1;
                }
            }
        } finally {
            cursor.close();
        }
        for (Map.Entry<String, Object[]> entry : buckets.entrySet()) {
            albums.add(new AlbumEntity(entry.getKey(), (Integer) entry.getValue()[0], (String) entry.getValue()[1]));
        }
        return albums;
    }
}
