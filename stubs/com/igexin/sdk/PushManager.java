// Stand-in for the GeTui push SDK (com.igexin.sdk): the push service can't be reached here, so
// initialising does nothing and no client id is ever assigned.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {}

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** Null: no client id is assigned without the GeTui service. */
    public String getClientid(Context context) {
        return null;
    }
}
