/*
 * Builds request parameter objects. It picks a base host from HostManager by one of five host-type
 * constants, pairs it with a path, and appends a common set of device, app and user fields. Those
 * fields come from YzHttpConnection's stored netParamCallback and Context, so
 * YzHttpConnection.init must run before getBasicNetParam. Download parameters skip the common
 * fields. The helper keeps no state beyond its lazily created singleton.
 */
package com.ixtevo.http.connection;

import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.rx.YzException;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;

public class NetParamHelper {
    private static NetParamHelper instance;

    public static final int HOST_TYPE_API = 0;
    public static final int HOST_TYPE_CDN = 1;
    public static final int HOST_TYPE_WEB  = 2;
    public static final int HOST_TYPE_PAY  = 3;
    public static final int HOST_TYPE_OPEN_URL = 4;

    private NetParamHelper() {

    }

    public static NetParamHelper getInstance() {
        if (instance == null) {
            instance = new NetParamHelper();
        }
        return instance;
    }

    public YzNetParams getDownloadNetParam(String url) {
        // Any URL starting with "http", including "https", is treated as absolute and passed whole
        // with an empty path. Anything else, for example "img/a.png", is paired with the CDN host
        // as a relative path.
        if (url.startsWith("http")) {
            return new YzNetParams(url, "");
        }
        return new YzNetParams(HostManager.getInstance().get().getCdn(), url);
    }


    public YzNetParams getBasicNetParam(int hostType, String path) {
        String domian;
        switch (hostType) {
            case HOST_TYPE_PAY:
                domian = HostManager.getInstance().get().getPay();
                break;
            case HOST_TYPE_API:
                domian = HostManager.getInstance().get().getApi();
                break;
            case HOST_TYPE_WEB:
                domian = HostManager.getInstance().get().getWeb();
                break;
            case HOST_TYPE_OPEN_URL:
                domian = HostManager.getInstance().get().getOpenUrl();
                break;
            case HOST_TYPE_CDN:
                domian = HostManager.getInstance().get().getCdn();
                break;
            default:
               // Any hostType outside 0 to 4 ends here with YzException; it is unchecked, since
               // the method declares no throws clause.
               throw new YzException("无法识别的host类型");
        }
        YzNetParams httpNetParams = new YzNetParams(domian, path);
        addBasic(httpNetParams);
        return httpNetParams;
    }


    private static void addBasic(YzNetParams httpNetParams) {
        String cid = YzHttpConnection.getInstance().netParamCallback.getCid();
        String deviceId = YzHttpConnection.deviceId;
        String appversion = YzHttpConnection.getInstance().netParamCallback.getAppversion();
        // cert is the getMD5Str32byte digest of cid, deviceId, the literal "android" and
        // appversion concatenated in that order, then encoded. A null part concatenates as the
        // text "null", so an unset deviceId still yields a cert.
        String cert = ObfuseTableBase64.encode(MD5Utils.getMD5Str32byte(cid + deviceId + "android" + appversion));
        httpNetParams.add("pkg", YzHttpConnection.getInstance().netParamCallback.getPkg());
        httpNetParams.add("appname", YzHttpConnection.context.getPackageName());
        httpNetParams.add("cid", cid);
        // The network type is read through the stored Context and turned into text by SystemTool
        // before being sent as "net".
        httpNetParams.put("net", SystemTool.transNetWorkToString(SystemTool.getNetWorkType(YzHttpConnection.context)));
        // advertisingId is sent only when the callback returns non-null; the getter is called
        // twice, once for the test and once for the value.
        if(YzHttpConnection.getInstance().netParamCallback.getAdvertisingId()!=null) {
            httpNetParams.put("advertisingId",  YzHttpConnection.getInstance().netParamCallback.getAdvertisingId());
        }
        httpNetParams.add("model", YzHttpConnection.getInstance().netParamCallback.getModel());
        httpNetParams.add("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
        httpNetParams.add("brand", YzHttpConnection.getInstance().netParamCallback.getBrand());
        httpNetParams.add("bootloader", YzHttpConnection.getInstance().netParamCallback.getBootloader());
        httpNetParams.add("manufactruer", YzHttpConnection.getInstance().netParamCallback.getManufactruer());
        httpNetParams.add("prchannel", YzHttpConnection.getInstance().netParamCallback.getPrchannel());
        httpNetParams.add("os", YzHttpConnection.getInstance().netParamCallback.getOs());
        httpNetParams.add("driverid", YzHttpConnection.getInstance().netParamCallback.getDriverid());
        httpNetParams.add("appversion", appversion);
        httpNetParams.add("cert", cert);
        httpNetParams.add("lang",  YzHttpConnection.getInstance().netParamCallback.currentLanguage());
        httpNetParams.add("localecode",  YzHttpConnection.getInstance().netParamCallback.localecode());
        httpNetParams.add("larea",  YzHttpConnection.getInstance().netParamCallback.getCurrentLarea());
        String token =  YzHttpConnection.getInstance().netParamCallback.getToken();
        String uid =  YzHttpConnection.getInstance().netParamCallback.getUid();
        // uid and token are sent only as a pair, and only when both are non-empty; if either is
        // missing, neither is added.
        if (StringUtils.isNotEmpty(uid) && StringUtils.isNotEmpty(token)) {
            httpNetParams.add("uid",uid);
            httpNetParams.add("token",token);
        }
    }
}
