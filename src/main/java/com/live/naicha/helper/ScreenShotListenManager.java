/*
 * Detects screenshots by observing the system image store. startListen records the start time in
 * seconds and registers an observer whose callbacks run on the main thread. On each change the
 * newest image is queried, and its path is reported once if it was added after the start and
 * contains one of the keywords. stopListen unregisters the observer, so startListen can run again.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 监听截屏：观察系统媒体库新增的图片，路径里带有截屏关键字、且在开始监听之后加入的，回调给监听者
 */
public class ScreenShotListenManager {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};

    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED};

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private final Context context;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * 开始监听的时间（秒），之前加入的图片不算
     */
    private long startListenTime;
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        // Keeps the application context, so a passed Activity is not held by the observer.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second call while already listening is ignored, so one observer stays registered and
        // the first start time is kept.
        if (observer != null) {
            return;
        }
        // DATE_ADDED in the media store is in seconds, so the clock in milliseconds is divided by
        // 1000 before the two are compared.
        startListenTime = System.currentTimeMillis() / 1000;
        observer = new ContentObserver(uiHandler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleMediaChange();
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void handleMediaChange() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            // Only the single newest row is checked, so a change that adds several images at once
            // reports at most the newest one.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long dateAdded = cursor.getLong(1);
            // lastPath stops repeat callbacks, since one screenshot can fire several change
            // events.
            if (path == null || dateAdded < startListenTime || path.equals(lastPath)) {
                return;
            }
            // The path is lowercased because every keyword is lowercase, so Screenshot and
            // SCREENSHOT both match.
            String lowerPath = path.toLowerCase();
            for (String keyword : KEYWORDS) {
                if (lowerPath.contains(keyword)) {
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
