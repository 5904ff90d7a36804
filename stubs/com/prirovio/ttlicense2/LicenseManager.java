// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): the licence manager. The licence can't be verified here, so every licence is
// refused: none is ever loaded.
package com.prirovio.ttlicense2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();

    private LicenseManager() {}

    public interface Callback {
        void onLicenseResult(String licenseUri, boolean loaded);
    }

    public static void init(Context context) {
    }

    public static void turnOnLogcat(boolean on) {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    /** Refused: reports "not loaded" to the callback, if any. */
    public void addLicense(String licenseUri, Callback callback) {
        if (callback != null) callback.onLicenseResult(licenseUri, false);
    }

    public List<String> getLoadedLicenseIds() {
        return Collections.emptyList();
    }

    public License getLicense(String id) {
        return null;
    }
}
