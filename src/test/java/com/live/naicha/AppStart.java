/*
 * Test harness that starts BackendStandIn, points the app at it and launches SplashActivity into
 * MainActivity under Robolectric. It gives tests ways to drive the UI (top, click, type, finding
 * dialogs and views) and to wait for async results by polling the main looper. It also runs the
 * services the app starts and tears everything down. The order is backend(), then launch or login,
 * then the test's actions, then stop() in @After. main, the services map and the startId counter
 * are shared by these steps. lastPhone is static, so phone numbers stay distinct across every test
 * in one JVM.
 */
package com.live.naicha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendStandIn;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.net.OkHttpUtils;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.splash.activity.SplashActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import okhttp3.Dispatcher;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as the launcher does, with the backend stand-in behind it (a test helper). */
public final class AppStart {
    /** The country code the login screens start with (DefaultAccountUtils' default). */
    public static final String COUNTRY_CODE = "+886";
    /** The password login() registers with. */
    public static final String PASSWORD = "secret1";
    /**
     * Static and atomic, so each login takes the next number, starting at 91000001. No number
     * repeats within the JVM, so registration never meets an existing phone.
     */
    private static final AtomicInteger lastPhone = new AtomicInteger(91000000);

    public final BackendStandIn server;
    public MainActivity main;
    /**
     * Goes up on every startCommand, in both runServices and stopSocket, like the start ids the
     * system hands out.
     */
    private int startId;
    /**
     * Keeps one controller per service class. Insertion order decides the order in which stop()
     * destroys them.
     */
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    private AppStart(BackendStandIn server) {
        this.server = server;
    }

    /** The backend stand-in on loopback, the app pointed at it through its host cache. */
    public static AppStart backend() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        // The host is cached and the app pointed at the server before any activity is built, so
        // the first launch already talks to it.
        server.cacheHost(RuntimeEnvironment.getApplication());
        server.pointApp();
        return new AppStart(server);
    }

    /** Launches SplashActivity and follows it into the MainActivity it starts. */
    public MainActivity launch() {
        // What FacebookInitProvider does on a device; Robolectric starts no provider by itself
        // (AnalyticsManager logs to Facebook on the first click).
        if (!FacebookSdk.isInitialized()) {
            // Skipped once the SDK is initialised, because that static state outlives each test.
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric only records the activity Splash starts. MainActivity is built from that
        // recorded intent so it gets whatever Splash put in it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** The fragment on top of MainActivity's stack. */
    public Fragment top() {
        // Idling first commits pending fragment transactions, so the list is current.
        idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Scans from the last-added fragment down and returns the first visible one. Hidden
        // fragments are skipped, and the result is null when none is visible.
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

    /**
     * Registers a new user by phone from the user guide (privacy policy agreed, phone login, the
     * SMS code the stand-in issued, the post-register screen skipped) and lands on the main screen.
     * Returns the new user's phone number; the uid is AccountInfoUtils.getCurrentUid().
     */
    public String login() {
        if (main == null) {
            launch();
        }
        // The policy dialog is agreed to only if it is currently showing.
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            policy.findViewById(R.id.agree).performClick();
        }
        click(R.id.iv_phone);
        String phone = String.valueOf(lastPhone.incrementAndGet());
        type(R.id.et_account, phone);
        click(R.id.btn_login);
        waitUntil(() -> top() instanceof com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment);
        click(R.id.tv_getsmscode);
        // The code exists only once the SMS request has reached the server, so this polls for it.
        waitUntil(() -> server.smsCode(COUNTRY_CODE, phone) != null);
        type(R.id.et_smscode, server.smsCode(COUNTRY_CODE, phone));
        type(R.id.et_password, PASSWORD);
        click(R.id.btn_next);
        waitUntil(() -> top() instanceof com.live.naicha.ui.biz.login.fragment.AfterRegisterFragment);
        click(R.id.tv_after_register_skip);
        // The main fragment's class is asked from IProviderMain rather than named here.
        Class<?> mainScreen = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent().cls;
        waitUntil(() -> mainScreen.isInstance(top()));
        return phone;
    }

    /** Clicks the view with this id in the top fragment. */
    public void click(int id) {
        top().getView().findViewById(id).performClick();
        // Idling runs what the click posted. Results that need a server reply still need
        // waitUntil.
        idle();
    }

    /** Types text into the view with this id in the top fragment. */
    public void type(int id, String text) {
        ((TextView) top().getView().findViewById(id)).setText(text);
        idle();
    }

    /** The shown dialog with this text as its content (CustomDialogUtils' text dialogs), or null. */
    public static Dialog dialogWithText(String content) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.tv_content);
            // Dismissed dialogs are skipped. contentEquals compares the characters of any
            // CharSequence, styled text included.
            if (dialog.isShowing() && text != null && content.contentEquals(text.getText())) {
                return dialog;
            }
        }
        return null;
    }

    /** The first view of this type in the tree under view (view itself included), or null. */
    public static <T> T viewOfType(View view, Class<T> type) {
        // A pre-order depth-first search: a view is checked before its children, and children in
        // index order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = viewOfType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view showing this text in the tree under view, or null. */
    public static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until done holds (the stand-in's replies come on OkHttp threads),
     * failing after 20 s (a loaded machine answers slowly).
     */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is 20000 ms after the first call.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling before each check lets replies already posted to the main looper run first.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 20 s");
            }
            try {
                // The pause gives OkHttp threads time to post their replies.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the services the app has started since the last call (Robolectric only records
     * startService): each class is created once, then handed every intent in order.
     */
    public void runServices() {
        Intent intent;
        // Drains Robolectric's queue of recorded startService intents, including any started while
        // this loop runs.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // An existing controller is reused so onCreate runs only once per class, as for a
                // running service.
                ServiceController<? extends Service> service = services.get(cls);
                if (service == null) {
                    service = Robolectric.buildService(cls, intent).create();
                    services.put(cls, service);
                }
                // Starts the command with flags 0 and the next start id, using this intent.
                service.withIntent(intent).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // Idling after each intent runs the service's posted work. Any services it starts are
            // then picked up by the same loop.
            idle();
        }
    }

    /**
     * Stops the IM socket as the app's own stop action does (MySocketService.stopMySocketService),
     * dropping the static client that an earlier test's socket service left behind. Only that stop
     * intent runs: services the test left unstarted stay so.
     */
    public void stopSocket() {
        // This records a stop intent in the started-service queue. The drain below keeps only the
        // last intent, so anything else queued is dropped.
        MySocketService.stopMySocketService();
        Intent intent;
        Intent stop = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            stop = intent; // the stop intent, started last
        }
        // A fresh controller receives the stop intent and is then destroyed.
        ServiceController<MySocketService> service = Robolectric.buildService(MySocketService.class, stop).create();
        service.startCommand(0, ++startId);
        service.destroy();
        // Removing it from the map stops stop() from destroying it a second time.
        ServiceController<? extends Service> running = services.remove(MySocketService.class);
        if (running != null) {
            running.destroy();
        }
        idle();
    }

    /** Hands MainActivity (singleTask) the intents started for it since the last call, as onNewIntent. */
    public void deliverToMain() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Only intents aimed at MainActivity are handed over. Others are taken off the queue
            // and ignored.
            if (intent.getComponent() != null && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
                // onNewIntent is protected, so it is called by reflection.
                ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
                idle();
            }
        }
    }

    /**
     * Runs the main looper until the app's HTTP calls have come back and nothing new was called for
     * 300 ms. Robolectric drops what the main looper holds when a test ends, while the app's
     * singletons live on: a gift list requestor whose reply was dropped waits for it in every later
     * test of the class.
     */
    private static void settle() {
        Dispatcher calls = OkHttpUtils.getOkHttp().dispatcher();
        // An array, so the lambda can update the time.
        long[] quietSince = {System.currentTimeMillis()};
        waitUntil(() -> {
            // Any running or queued call resets the quiet time. If the last call finishes at
            // t=1000 ms, the first poll at or after 1300 ms returns true.
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] >= 300;
        });
    }

    /**
     * Ends the test: the app's last requests come back, the logged-in account is removed (the app's
     * static account set outlives the test), the IM socket and the services it ran stop, and the
     * stand-in stops.
     */
    public void stop() {
        settle();
        // Removes the current account from the app's account set.
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        // stopSocket runs only if the socket service was started here. It also removes that
        // service from the map.
        if (services.containsKey(MySocketService.class)) {
            stopSocket();
        }
        // Destroys the remaining services in the order they were created.
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        // The server stops last, after the app's requests have settled.
        server.stop();
    }
}
