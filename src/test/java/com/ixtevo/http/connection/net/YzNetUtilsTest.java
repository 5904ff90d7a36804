/*
 * Sends real requests through YzNetUtils to a local backend started for each test and decodes the
 * replies into BaseBean. setUp points the app at that server and initialises YzHttpConnection with
 * a disk cache and a failure message. params builds a request on the API host, and call subscribes
 * to it and pumps the main looper until the success or failure callback stores a result. tearDown
 * stops the server unless a test has already stopped it and cleared the field.
 */
package com.ixtevo.http.connection.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendStandIn;
import com.ixnetor.common.base.BaseApplication;
import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.TestNetParamCallback;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.rx.NetRxCallback;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests through YzNetUtils to the backend stand-in, decoded into the app's response classes. */
@RunWith(RobolectricTestRunner.class)
public class YzNetUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestNetParamCallback callback = new TestNetParamCallback();
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        BaseApplication.setContext(context); // as the app's start-up does (ModuleActivity)
        server = BackendStandIn.start();
        server.pointApp();
        File cache = new File(System.getProperty("java.io.tmpdir"), "yznet-test-cache");
        // The cache lives in the JVM's temp directory under a fixed name and is capped at 1024 *
        // 10 = 10240 bytes. "request failed" is the message a failed request reports, which the
        // unreachable-server test checks.
        YzHttpConnection.getInstance().init(context, cache.getPath(), 1024 * 10L, "request failed", callback);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** -2 is a success with nothing to show; a refusal's detail is the server's own message. */
    @Test
    public void minusTwoIsDoneWithNoDataAndARefusalCarriesItsMsg() throws Exception {
        YzNetParams sms = params("/account/regcap/get", "phone", "5550001", "countrycode", "44");
        BaseBean sent = (BaseBean) call(YzNetUtils.submitRequest(sms, BaseBean.class));
        assertTrue(sent.httpRequestSuccess());   // -2: done, nothing to show
        assertFalse(sent.httpRequestHasData());

        YzNetParams login = params("/user/login.html", "phone", "5550002", "countrycode", "44", "pwd", "nope");
        // This uses the submitRequest overload with a leading 1. The refusal still arrives through
        // the success callback as a bean; a Throwable here would fail the cast.
        BaseBean refused = (BaseBean) call(YzNetUtils.submitRequest(1, login, BaseBean.class));
        assertFalse(refused.httpRequestSuccess());
        assertFalse(refused.msg.isEmpty());
        // For this refusal, getDetail returns the server's msg unchanged.
        assertEquals(refused.msg, refused.getDetail(context));
    }

    @Test
    public void anUnreachableServerReachesTheFailurePathWithTheConfiguredMessage() throws Exception {
        // Clearing the field after stopping keeps tearDown from stopping the server a second time.
        server.stop();
        server = null;
        Object failure = call(YzNetUtils.submitRequest(params("/sync/me.html"), BaseBean.class));
        // The failure arrives through onFailed as an RxException carrying the message given to
        // init, not text from the network error.
        assertEquals("request failed", ((RxException) failure).getMsg());
    }

    private static YzNetParams params(String path, String... pairs) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_TYPE_API, path);
        // Strings are read two at a time as key then value; with an odd count the last key has no
        // value and is skipped. For example, five strings add two pairs.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.add(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** Subscribes as the app's screens do (io, then the main thread) and waits for the callback. */
    private static <T> Object call(ObservableWrapper<T> request) throws InterruptedException {
        // The callbacks may run off the test thread, so the result is passed through an
        // AtomicReference. It holds either the decoded bean or the Throwable, and callers cast it.
        AtomicReference<Object> result = new AtomicReference<>();
        request.subscribeUiHttpRequest(new NetRxCallback<T>() {
            @Override
            public void accept(T bean) {
                result.set(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                result.set(e);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Robolectric's main looper runs posted work only when idled, so without this the
            // main-thread callback would never run. The 10 ms sleep leaves the io thread time to
            // finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If nothing is stored after 10000 ms, the test fails here instead of hanging.
        assertNotNull("no answer within 10 s", result.get());
        return result.get();
    }
}
