/*
 * Callback that OpenInstallUtils.getInstallData calls once per request with its result.
 */
package com.ixnetor.open.install;

/**
 * Receives the install attribution once it is known.
 */
public interface OpenInstallCallback {
    void onResult(InstallData body);
}
