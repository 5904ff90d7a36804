/*
 * Wraps the attribution string that OpenInstallUtils hands over and parses it with Gson into an
 * InstallEntity on demand. Each toInstallEntity call parses again, and nothing is cached.
 */
package com.ixnetor.open.install;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The install attribution: the JSON of the install parameters, empty when there are none.
 */
public class InstallData {
    private final String data;

    public InstallData(String data) {
        this.data = data;
    }

    /**
     * The install parameters, or null when there are none or they are not valid JSON.
     */
    public InstallEntity toInstallEntity() {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // Gson reports malformed JSON by throwing an unchecked exception, and catching
        // RuntimeException turns that into the null result.
        try {
            return new Gson().fromJson(data, InstallEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
