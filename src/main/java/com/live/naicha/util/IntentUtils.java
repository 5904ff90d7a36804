package com.live.naicha.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;

import java.util.List;

/**跳转相关的工具类
 * eg：跳转到本应用的商店页面，调用IntentUtils.gotoMark(activity);*/
public class IntentUtils {
    private static Intent getIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    private static boolean userHasMarket(Context context, Intent intent) {
        boolean hasMarket = false;
        PackageManager pagManager = context.getPackageManager();
        // Any resolving activity counts as a store app. An empty result makes gotoMark show the
        // toast rather than call startActivity, which throws when nothing handles the intent.
        List<ResolveInfo> list = pagManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (!CollectionsUtils.isEmpty(list)) {
            hasMarket = true;
        }
        return hasMarket;
    }

    public static void gotoMark(Context context) {
        Intent intent = getIntent(context);
        if (userHasMarket(context, intent)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.you_uninstall_app_market, Toast.LENGTH_SHORT).show();
        }
    }
}
