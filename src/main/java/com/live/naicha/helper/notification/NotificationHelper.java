/*
 * Posts and removes local notifications. The full showNotification overload first builds a
 * PendingIntent for a service or an activity. It then gets a large icon through
 * getNotificationBitmap, and only inside that callback builds the notification, ensures the
 * channel named after the package exists, and posts it. The shorter overloads supply auto-cancel
 * and an empty picture, which selects the launcher icon. The system NotificationManager is fetched
 * lazily into a static field that removeNotifycation also uses. startService and stopNotification
 * instead send a notification or a stop request to YzService through intent actions.
 */
package com.live.naicha.helper.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.service.YzService;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

public abstract class NotificationHelper {
    public static final int NOTIFICATION_BACK_TO_CALL = 100;
    private static NotificationManager mNotificationManager;

    /**
     * Opens an activity, auto-cancels and uses the launcher icon as the large icon.
     */
    public static void showNotification(int notificationId, String title, String content, Intent intent) {
        showNotification(notificationId, title, content, intent, false);
    }

    public static void showNotification(int notificationId, String title, String content,
                                        Intent intent, boolean startService) {
        showNotification(notificationId, title, content, intent, startService, Notification.FLAG_AUTO_CANCEL, "");
    }

    /**
     * Opens an activity and loads contentPic as the large icon.
     */
    public static void showNotification(int notificationId, String title, String content,
                                        Intent intent, String contentPic) {
        showNotification(notificationId, title, content, intent, false, Notification.FLAG_AUTO_CANCEL, contentPic);
    }

    /**
     * Passes the id and the built notification to YzService under the UPDATE_NOTIFICATION action
     * instead of posting it here.
     */
    public static void startService(int id, Notification notification) {
        Intent intent = new Intent(YzApplication.getAppContext(), YzService.class);
        intent.setAction("com.live.peach.service.UPDATE_NOTIFICATION");
        intent.putExtra("noticeId", id);
        intent.putExtra("notification", notification);
        YzApplication.getAppContext().startService(intent);
    }

    public static void stopNotification() {
        Intent intent = new Intent(YzApplication.getAppContext(), YzService.class);
        intent.setAction("com.live.peach.service.STOP_NOTIFICATION");
        YzApplication.getAppContext().startService(intent);
    }

    public static void showNotification(final int notificationId,
                                        final String title,
                                        final String content,
                                        final Intent intent,
                                        final boolean startService,
                                        final int flag,
                                        final String contentPic) {
        // The notification id is also the PendingIntent request code. A repeat post with the same
        // id therefore updates the earlier PendingIntent's extras through FLAG_UPDATE_CURRENT,
        // while different ids keep separate PendingIntents.
        final PendingIntent contentIntent;
        if (startService) {
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is added there; older versions use FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getService(BaseApplication.getAppContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getService(BaseApplication.getAppContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(BaseApplication.getAppContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(BaseApplication.getAppContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        // Building and posting happen inside the callback, which for a remote picture can run
        // after this method has returned.
        getNotificationBitmap(contentPic, new BitmapCallBack() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getAppContext(), BaseApplication.getAppContext().getPackageName())
                        .setTicker(ResourceUtils.getString(R.string.notification_ticker))
                        .setLargeIcon(bitmap)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.push)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setGroup(BaseApplication.getAppContext().getPackageName())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(contentIntent);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(YzApplication.getAppContext());
                Notification notification = builder.build();
                // The extra flags, such as FLAG_AUTO_CANCEL, are ORed onto the built notification
                // rather than set through the builder.
                notification.flags |= flag;
                if (mNotificationManager == null) {
                    mNotificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                }
                if (mNotificationManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId(BaseApplication.getAppContext().getPackageName());
                        // Both the channel id and the group use the package name, matching the
                        // builder's channel argument. Creating an existing channel again leaves it
                        // in place.
                        NotificationChannel notificationChannel = new NotificationChannel(BaseApplication.getAppContext().getPackageName(),
                                BaseApplication.getAppContext().getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                        if (mNotificationManager != null) {
                            mNotificationManager.createNotificationChannel(notificationChannel);
                        }
                    }
                    mNotificationManager.notify(notificationId, notification);
                }
            }
        });
    }

    public static void getNotificationBitmap(String contentPic, BitmapCallBack callBack) {
        // Only the exact empty string picks the launcher icon. Any other value, null included, is
        // resolved to a resource URL and loaded through Fresco.
        if ("".equals(contentPic)) {
            Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResource(), R.mipmap.ic_launcher);
            callBack.getBitmap(bitmap);
        } else {
            FrescoImageLoader.INSTANCE.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(contentPic), YzApplication.getAppContext(), false, false,
                    bitmap -> {
                        callBack.getBitmap(bitmap);
                        // The loader's callback needs a return value, so null is returned after
                        // the bitmap is forwarded.
                        return null;
                    }
            );
        }
    }

    /**
     * Fetches the shared system manager the same way showNotification does if nothing has been
     * posted yet.
     */
    public static void removeNotifycation(int notificationId) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancel(notificationId);
    }

    /**
     * Receives the large icon, either decoded at once from resources or delivered later by the
     * image loader.
     */
    interface BitmapCallBack {
        void getBitmap(Bitmap bitmap);
    }
}
