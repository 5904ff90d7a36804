/*
 * Loads local media of one type from the system media store, newest added first, and groups it by
 * folder for a picker. loadAllMedia picks the content uri and mime code from type and can leave
 * GIFs out of images. Each row becomes an AlbumMediaEntity, added to the all-media folder and to
 * the folder of its parent directory. The listener gets the result within the same call, on the
 * calling thread.
 */
package com.live.naicha.helper;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixtevo.entity.common.AlbumMediaEntity;
import com.live.naicha.R;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取本地图片(1)、视频(2)或音频(3)，按文件夹分组，最新的在前。
 * 第一个文件夹包含该类型的全部媒体，其后是各个文件夹
 */
public class LocalAlbumHelper {

    public interface LocalAlbumLoadListener {
        void loadComplete(List<LocalAlbumFolderEntity> folders);
    }

    private final int type;
    private final boolean isShowGif;
    private final Activity activity;

    public LocalAlbumHelper(int type, boolean isShowGif, Activity activity) {
        this.type = type;
        this.isShowGif = isShowGif;
        this.activity = activity;
    }

    public void loadAllMedia(LocalAlbumLoadListener listener) {
        Uri uri;
        int mimeType;
        // Any type other than 2 or 3 falls back to images, so 0 and 1 both read images, though
        // only 1 applies the GIF filter.
        if (type == 2) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            mimeType = AlbumMediaEntity.MIME_TYPE_VIDEO;
        } else if (type == 3) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Audio passes the raw code 3, the same number as its type.
            mimeType = 3;
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            mimeType = AlbumMediaEntity.MIME_TYPE_IMAGE;
        }
        // The loop below reads columns by index: 0 path, 1 mime type, 2 date added, 3 width, 4
        // height, 5 duration.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.Video.Media.DURATION};
        String selection = null;
        String[] selectionArgs = null;
        if (type == 1 && !isShowGif) {
            selection = MediaStore.MediaColumns.MIME_TYPE + "!=?";
            selectionArgs = new String[]{"image/gif"};
        }
        List<LocalAlbumFolderEntity> folders = new ArrayList<>();
        LocalAlbumFolderEntity allFolder = new LocalAlbumFolderEntity();
        allFolder.setName(ResourceUtils.getString(R.string.recent_album_photo));
        Map<String, LocalAlbumFolderEntity> folderMap = new LinkedHashMap<>();
        Cursor cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows without a path are skipped, so they appear in no folder.
                    if (path == null) {
                        continue;
                    }
                    AlbumMediaEntity media = new AlbumMediaEntity(path, mimeType, cursor.getString(1),
                            cursor.getLong(5), cursor.getLong(2));
                    media.setWidth(cursor.getInt(3));
                    media.setHeight(cursor.getInt(4));
                    allFolder.getImages().add(media);
                    // The folder key is the path up to its last slash, and a path with no slash
                    // gives an empty key; /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera,
                    // named Camera.
                    String dir = path.substring(0, Math.max(path.lastIndexOf('/'), 0));
                    LocalAlbumFolderEntity folder = folderMap.get(dir);
                    if (folder == null) {
                        folder = new LocalAlbumFolderEntity();
                        folder.setName(dir.substring(dir.lastIndexOf('/') + 1));
                        // Rows arrive newest first, so the first media seen in a folder becomes
                        // its cover.
                        folder.setFirstImagePath(path);
                        folderMap.put(dir, folder);
                    }
                    folder.getImages().add(media);
                }
            } finally {
                cursor.close();
            }
        }
        // With no media the listener gets an empty list, not an empty all-media folder.
        if (!allFolder.getImages().isEmpty()) {
            allFolder.setFirstImagePath(allFolder.getImages().get(0).getOriginalPath());
            folders.add(allFolder);
            folders.addAll(folderMap.values());
        }
        listener.loadComplete(folders);
    }
}
