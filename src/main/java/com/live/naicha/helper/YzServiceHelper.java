/*
 * Starts YzService with an action string asking it to sync either the friend list or the
 * blacklist; each call sends one explicit service intent.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.content.Intent;

import com.live.naicha.service.YzService;

public class YzServiceHelper {
    
    public static void syncFriends(Context context) {
        Intent service = new Intent(context, YzService.class);
        service.setAction("com.live.peach.service.SYNC_FRIENDS");
        context.startService(service);
    }
    
    public static void syncBlacklist(Context context) {
        Intent service = new Intent(context, YzService.class);
        service.setAction("com.live.peach.service.SYNC_BLACKLIST");
        context.startService(service);
    }
}
