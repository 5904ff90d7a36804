/*
 * Takes one screenshot through the platform screen-capture consent flow and a foreground service.
 * startOnScreenShot stores the callback and launches the consent request. The host Activity passes
 * its result to onScreenshotResult, which starts the given Service with the grant as extras. That
 * Service hands its start intent to onServiceCommandStart, which goes foreground, mirrors the
 * display into an ImageReader and turns one frame into a Bitmap. The callback, grant and
 * notification manager live in this singleton, so a second start before delivery replaces the
 * stored callback.
 */
package com.ixtevo.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ScreenshotUtils {

    /**
    如果要使用此类的ScreenshotUtils.ACTION_SCREEN_SHOT获取录屏，请在Activity的OnActivityResult方法内调用
    *  @see onScreenshotResult
     */

    private var notificationManager: NotificationManager? = null
    /**
     * Tags the service start intent so onServiceCommandStart can tell capture commands apart from
     * other commands sent to the same Service.
     */
    private const val ACTION_SCREEN_SHOT = "ScreenshotUtils.ACTION_SCREEN_SHOT"
    private const val EXTRA_RESULT_CODE = "EXTRA_RESULT_CODE"
    private const val EXTRA_SCREEN_DATA = "EXTRA_SCREEN_DATA"

    /**
     * Sent with the consent request and checked in onScreenshotResult; results carrying any other
     * request code start nothing.
     */
    private const val REQUEST_CODE = 273

    private var data: Intent? = null
    private var code: Int = 0
    /**
     * Holds the receiver of the capture from the consent request until delivery; it is invoked
     * once with the cropped Bitmap, or with null on failure, and then set to null.
     */
    var callback: ((Bitmap?) -> Unit)? = null

    /**
     * 传递此方法至Activity onActivityResult方法中
     * @param clazz 主要是传递StubService的子类的clazz
     * @see ScreenshotUtils.onServiceCommandStart
     */
    fun onScreenshotResult(
        context: Context,
        resultCode: Int,
        requestCode: Int,
        data: Intent,
        clazz: Class<out Service>
    ) {
        this.code = requestCode
        this.data = data
        if (requestCode == REQUEST_CODE) {
            //在前台服务中处理截屏，所以要开启一个service
            Intent(context, clazz).run {
                // getMediaProjection later needs both the consent result code and its data, so
                // both travel as extras.
                action = ScreenshotUtils.ACTION_SCREEN_SHOT
                putExtra(EXTRA_RESULT_CODE, resultCode)
                putExtra(EXTRA_SCREEN_DATA, data)
                // A service started this way must call startForeground soon, which
                // onServiceCommandStart does first through createNotificationChannel.
                ContextCompat.startForegroundService(context, this)
            }
        }
    }

    /**
     *  必要操作就是StubService类的onStartCommand方法内要传递过来
     *  @param noticeIntentClass 当点击StubService前台Service的Notice后要跳转的Activity类 如果为null就不可以点击
     */
    fun onServiceCommandStart(context: Service, serviceIntent: Intent, noticeIntentClass: Class<out Activity>? = null ,noticeIcon: Int): Boolean {
        //非截屏请求直接返回
        if (serviceIntent.action != ACTION_SCREEN_SHOT) return false
        //开启前台服务
        createNotificationChannel(context,noticeIntentClass,noticeIcon) //开启前台服务

        // If the result code extra is absent it defaults to RESULT_OK; if the consent data is
        // absent the method returns true without capturing, and the service stays foreground.
        val resultCode = serviceIntent.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_OK)
        val data: Intent = serviceIntent.getParcelableExtra(EXTRA_SCREEN_DATA) ?: return true
        val projectManager =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val mediaProjection = projectManager.getMediaProjection(resultCode, data)
        //Android14 需要先调用registerCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The registered onStop only calls the superclass, so stopping the projection runs no
            // extra cleanup here.
            mediaProjection.registerCallback(
                object : MediaProjection.Callback() {
                    override fun onStop() {
                        super.onStop()
                    }
                }, null
            )
        }
        val mWindowManage = context.getSystemService(Service.WINDOW_SERVICE) as WindowManager

        val mDisplayMetrics = DisplayMetrics()

        // Only densityDpi is taken from these metrics; the capture size comes from getRealSize,
        // which includes the system bar areas.
        mWindowManage.defaultDisplay.getMetrics(mDisplayMetrics)

        val size = Point()
        mWindowManage.defaultDisplay.getRealSize(size)  //屏幕的真实大小

        var bitmap: Bitmap? = null

        val width = size.x
        val height = size.y
        val densityDpi: Int = mDisplayMetrics.densityDpi
        // RGBA_8888 gives 4 bytes per pixel, the same layout the ARGB_8888 bitmap below expects;
        // at most 2 images are buffered.
        val imageReader =
            ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        // Bound to the calling thread's looper; it runs the virtual display callbacks, the image
        // listener and the delayed grab.
        val handler = Handler()

        //该控制对象，需要Handler对象的回调
        mediaProjection.createVirtualDisplay(
            "screen-mirror", width, height, densityDpi, 9,
            imageReader.surface, null, handler
        )
        // Fires when the first mirrored frame arrives; the body removes the listener, so later
        // frames start no further grabs.
        imageReader.setOnImageAvailableListener({

            GlobalScope.launch {
                runCatching {
                    //只处理第一帧
                    imageReader.setOnImageAvailableListener(null, handler)
                    //可以设置延迟截图
                    val delayMillis: Long = 800L
                    // The delayed grab uses acquireLatestImage, so it takes the newest frame at
                    // that moment rather than the first one.
                    handler.postDelayed({
                        val image = imageReader.acquireLatestImage()
                        val planes = image.planes
                        val buffer = planes[0].buffer
                        val pixelStride = planes[0].pixelStride
                        val rowStride = planes[0].rowStride
                        // Rows can be padded. With width 1080, pixelStride 4 and rowStride 4352,
                        // rowPadding is 4352 - 4320 = 32 bytes, so the bitmap is 1080 + 32/4 =
                        // 1088 pixels wide and copyPixelsFromBuffer can read the buffer row for
                        // row.
                        val rowPadding = rowStride - width * pixelStride
                        // create bitmap
                        bitmap = Bitmap.createBitmap(
                            width + (rowPadding.toFloat() / pixelStride).toInt(),
                            height,
                            Bitmap.Config.ARGB_8888
                        )
                        bitmap!!.copyPixelsFromBuffer(buffer)
                        // Closing the image and then the reader ends capture, and the reader is
                        // not used again.
                        image.close()
                        imageReader.close()
                        //裁剪到屏幕宽度
                        val cropBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, width, bitmap!!.height)
                        bitmap!!.recycle()
                        // Delivery moves to the main dispatcher; after the call the callback is
                        // cleared and the foreground notification is removed.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.invoke(cropBitmap)
                            callback = null
                            context.stopForeground(true)
                        }
                        // These run on the handler thread right after delivery is queued, not
                        // after it completes.
                        mediaProjection.stop()
                        imageReader.surface.release()
                    }, delayMillis)
                }.onFailure {
                    it.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.invoke(null)
                        callback = null
                        context.stopForeground(true)
                    }
                }
            }
        }, handler)
        return true;
    }


    /**
     *  开始截屏方法
     */
    fun startOnScreenShot(fragment: Fragment?, activity: Activity?, callback: (Bitmap?) -> Unit) {
        // Stored before the request so it is ready when the service finishes. A non-null fragment
        // takes precedence over the activity, and the activity is dereferenced with !!.
        this.callback = callback
        if (fragment != null) {
            val manager =
                fragment.context?.getSystemService(Activity.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val intent: Intent = manager.createScreenCaptureIntent()
            // The request goes out from the fragment, so its result reaches the fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        } else {
            val manager =
                activity!!.getSystemService(Activity.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val intent: Intent = manager.createScreenCaptureIntent()
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * 此方法只能在Service中使用
     * 会将该Service设为前台服务
     */
    private fun createNotificationChannel(
        context: Service,
        intentClass: Class<out Activity>?,
        @DrawableRes noticeIcon: Int
    ) {
        // Tapping the notification opens intentClass only when it is given; otherwise the content
        // intent is null.
        val builder = Notification.Builder(context).apply {
            var pendingIntent: PendingIntent? = null
            if (intentClass != null) {
                pendingIntent = PendingIntent.getActivity(
                    context, 0,
                    Intent(context, intentClass),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                )
            }
            setContentIntent(pendingIntent)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, noticeIcon))
            setSmallIcon(noticeIcon)
            setAutoCancel(true)
            setContentText(context.getString(com.ixtevo.log.R.string.room_capture) + "...")
            setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Must match the id of the channel created below.
                setChannelId("notification_id")
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "notification_id",
                    "notification_name", NotificationManager.IMPORTANCE_LOW
                )
            // The manager is fetched once and cached in the singleton for later calls.
            if (notificationManager == null)
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager!!.createNotificationChannel(channel)
        }

        builder.build().run {
            // Puts the calling Service in the foreground with notification id 110, which satisfies
            // the startForegroundService requirement.
            context.startForeground(110, this)
        }
    }

    fun initMediaProject(activity: Activity){

    }
}
