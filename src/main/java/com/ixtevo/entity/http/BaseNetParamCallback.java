/*
 * Declares string getters through which an implementer supplies request values, such as app,
 * device, user, token, advertising, language, locale and area details, to code that builds network
 * calls.
 */
package com.ixtevo.entity.http;

public interface BaseNetParamCallback {
    String getPkg();

    String getCert();

    String getDriverid();

    String getCid();

    String getUid();

    String getOs();

    String getAppversion();

    String getDevice();

    String getManufactruer();

    String getModel();

    String getBrand();

    String getBootloader();

    String getPrchannel();

    String getToken();

    String getAdvertisingId();

    String currentLanguage();
    String localecode();

    String getCurrentLarea();
}
