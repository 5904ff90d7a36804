package com.live.naicha.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.ixnetor.common.base.BaseApplication;

public class WakeAndLockUtils {

    Context context;
    PowerManager pm;
    PowerManager.WakeLock wakeLock;

    public WakeAndLockUtils() {
        context = BaseApplication.getAppContext();


        //获取唤醒锁
        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // Turns the screen on at dim level when acquired; this is not reference-counted, so each
        // acquire needs one release.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "WakeAndLock");

        km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // The keyguard lock is created once here; unLocked disables it and screenOff re-enables it.
        kl = km.newKeyguardLock("unLock");
    }

    /**
     * 唤醒屏幕休眠
     */
    public void screenOn() {
        wakeLock.acquire();
        unLocked();
    }

    private KeyguardManager km;
    private KeyguardManager.KeyguardLock kl;

    //判断是否锁屏
    public static final boolean isScreenLocked(Context c) {
        android.app.KeyguardManager mKeyguardManager = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    //解锁
    public void unLocked() {
        kl.disableKeyguard();
    }


    //关闭屏幕唤醒
    public void screenOff() {
        // The lock is released only when held, since releasing one that is not held throws.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        kl.reenableKeyguard();
        Log.i("WakeAndLock", "screenOff");
    }
}
