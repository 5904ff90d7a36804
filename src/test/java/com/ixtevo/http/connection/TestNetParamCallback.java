/*
 * Gives fixed answers to every BaseNetParamCallback query except uid and token, which a test
 * writes into the public fields before asking for parameters.
 */
package com.ixtevo.http.connection;

import com.ixtevo.entity.http.BaseNetParamCallback;

/** The app's request parameters for tests: fixed device fields, a uid and token the test sets. */
public class TestNetParamCallback implements BaseNetParamCallback {
    /**
     * Starts null; getUid returns whatever this field holds at the moment of the call.
     */
    public String uid;
    public String token;

    @Override public String getPkg() { return "pkg"; }
    @Override public String getCert() { return ""; }
    @Override public String getDriverid() { return ""; }
    @Override public String getCid() { return "cid1"; }
    @Override public String getUid() { return uid; }
    @Override public String getOs() { return "android"; }
    @Override public String getAppversion() { return "4400"; }
    /**
     * These device fields answer null rather than an empty string.
     */
    @Override public String getDevice() { return null; }
    @Override public String getManufactruer() { return null; }
    @Override public String getModel() { return null; }
    @Override public String getBrand() { return null; }
    @Override public String getBootloader() { return null; }
    @Override public String getPrchannel() { return null; }
    /**
     * Read on every call, so changing token between two getBasicNetParam calls changes what the
     * second one sends.
     */
    @Override public String getToken() { return token; }
    @Override public String getAdvertisingId() { return null; }
    @Override public String currentLanguage() { return "en"; }
    @Override public String localecode() { return "en"; }
    @Override public String getCurrentLarea() { return "1"; }
}
