// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): IM connection state callbacks.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
