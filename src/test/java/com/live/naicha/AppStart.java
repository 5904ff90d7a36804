package com.live.naicha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendStandIn;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.splash.activity.SplashActivity;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, with the backend stand-in behind it (a test helper). */
public final class AppStart {
    public final BackendStandIn server;
    public MainActivity main;

    private AppStart(BackendStandIn server) {
        this.server = server;
    }

    /** The backend stand-in on loopback, the app pointed at it through its host cache. */
    public static AppStart backend() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        server.cacheHost(RuntimeEnvironment.getApplication());
        server.pointApp();
        return new AppStart(server);
    }

    /** Launches SplashActivity and follows it into the MainActivity it starts. */
    public MainActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** The fragment on top of MainActivity's stack. */
    public Fragment top() {
        idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** Runs what the main looper holds, waiting for the stand-in's replies up to a few seconds. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void stop() {
        server.stop();
    }
}
