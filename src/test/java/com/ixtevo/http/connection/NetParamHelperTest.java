/*
 * Checks how NetParamHelper builds a request's URL and common parameters from the hosts set in
 * HostManager and from the app values that TestNetParamCallback returns. Each test first calls
 * YzHttpConnection.init with a callback. It then replaces the host set with setHostOnly, and only
 * after that asks getBasicNetParam for parameters, so the results come from that state. No request
 * is sent; only parameters are built.
 */
package com.ixtevo.http.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.http.connection.hostmanager.HostBean;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.rx.YzException;
import com.ixtevo.utils.MD5Utils;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetParamHelperTest {

    @Test
    public void eachHostTypeTakesItsDomainAndAnUnknownTypeThrows() {
        // Init comes before the hosts are set and before any getBasicNetParam call, because the
        // callback given here answers the parameter queries.
        YzHttpConnection.getInstance().init(RuntimeEnvironment.getApplication(), "", 0, "", new TestNetParamCallback());
        // Six distinct hosts let each URL show which field its host type took; the fifth field is
        // not checked here.
        HostManager.getInstance().setHostOnly(new HostBean("http://api", "http://cdn", "http://web", "http://pay",
                "http://bigcdn", "http://open"));
        NetParamHelper helper = NetParamHelper.getInstance();
        assertEquals("http://api/a", helper.getBasicNetParam(NetParamHelper.HOST_TYPE_API, "/a").getUrl());
        assertEquals("http://cdn/a", helper.getBasicNetParam(NetParamHelper.HOST_TYPE_CDN, "/a").getUrl());
        assertEquals("http://web/a", helper.getBasicNetParam(NetParamHelper.HOST_TYPE_WEB, "/a").getUrl());
        assertEquals("http://pay/a", helper.getBasicNetParam(NetParamHelper.HOST_TYPE_PAY, "/a").getUrl());
        assertEquals("http://open/a", helper.getBasicNetParam(NetParamHelper.HOST_TYPE_OPEN_URL, "/a").getUrl());
        // Type 9 matches none of the host constants, so getBasicNetParam throws YzException
        // instead of returning parameters.
        assertThrows(YzException.class, () -> helper.getBasicNetParam(9, "/a"));
    }

    @Test
    public void theCommonParametersCarryTheCertAndTheSessionOnlyAsAPair() {
        TestNetParamCallback callback = new TestNetParamCallback();
        YzHttpConnection.getInstance().init(RuntimeEnvironment.getApplication(), "", 0, "", callback);
        // deviceId is a static field read when parameters are built. It is set after init, so the
        // cert below uses "dev1".
        YzHttpConnection.deviceId = "dev1";
        HostManager.getInstance().setHostOnly(HostBean.buildTest());

        callback.uid = "10001";
        callback.token = "";
        Map<String, String> params = NetParamHelper.getInstance().getBasicNetParam(0, "/a").getParamsMap();
        // The expected cert is the 32-character MD5 of cid, deviceId, os and appversion run
        // together ("cid1" + "dev1" + "android" + "4400"), passed through
        // ObfuseTableBase64.encode.
        assertEquals(ObfuseTableBase64.encode(MD5Utils.getMD5Str32byte("cid1dev1android4400")), params.get("cert"));
        assertEquals("cid1", params.get("cid"));
        assertEquals("4400", params.get("appversion"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.get("appname"));
        // With uid "10001" but an empty token, neither uid nor token is sent.
        assertFalse(params.containsKey("uid"));
        assertFalse(params.containsKey("token"));

        // Only the token changes here; uid is still "10001", and now both values appear.
        callback.token = "t1";
        YzNetParams withSession = NetParamHelper.getInstance().getBasicNetParam(0, "/a");
        assertEquals("10001", withSession.getParamsMap().get("uid"));
        assertEquals("t1", withSession.getParamsMap().get("token"));
    }
}
