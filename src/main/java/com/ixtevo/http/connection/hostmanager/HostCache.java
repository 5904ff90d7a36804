/*
 * Persists the host pool and the current host index in a private SharedPreferences file named
 * HostCache, so HostManager can restore them on the next start. The list is stored as one JSON
 * string and read back with Gson into HostBean objects.
 */
package com.ixtevo.http.connection.hostmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HostCache {
    private Context context;
    private static String share_host_key = "host2";
    private static String share_index_key = "index2";
    private SharedPreferences sharedPreferences;

    public HostCache(Context context) {
        this.context = context;
    }

    public void saveHost(List<HostBean> hostList) {
        String data = JsonUtils.formatToJson(hostList);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getSharePreference().edit().putString(share_host_key, data).apply();
    }

    public void saveIndex(int index) {
        getSharePreference().edit().putInt(share_index_key, index).apply();
    }

    public int getIndex() {
        return getSharePreference().getInt(share_index_key, 0);
    }

    /**
     * Opened lazily on first use and reused afterwards; context must be non-null by then.
     */
    private SharedPreferences getSharePreference() {
        if(sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("HostCache", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public List<HostBean> getHostList() {
        String json = getSharePreference().getString(share_host_key, "");
        LogUtils.e("本地存储的host:" + json);
        // Returns null, not an empty list, when nothing has been saved, so callers must check for
        // it.
        if(StringUtils.isEmpty(json)) {
            return null;
        }
        return (new Gson()).fromJson(json, new TypeToken<List<HostBean>>(){}.getType());
    }

}
