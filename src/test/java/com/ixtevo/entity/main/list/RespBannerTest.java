/*
 * Parses a banner response with Gson and checks which entries RespBanner.getBanner keeps, based on
 * the current time and each entry's os field.
 */
package com.ixtevo.entity.main.list;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RespBannerTest {
    private static String banner(int bid, long stime, long etime, String os) {
        // Builds one banner object. stime and etime are epoch milliseconds, compared against
        // System.currentTimeMillis.
        return "{\"bid\":" + bid + ",\"stime\":" + stime + ",\"etime\":" + etime + ",\"os\":\"" + os + "\"}";
    }

    /** The home banner shows only what runs now (both ends included) on all systems or Android. */
    @Test
    public void onlyBannersRunningNowForAndroidAreShown() {
        long now = System.currentTimeMillis();
        long hour = 3600_000L;
        String json = "{\"code\":1,\"bannerMd5\":\"m\",\"data\":[" + banner(1, now - hour, now + hour, "all") + ","
                + banner(2, now - hour, now + hour, "android") + "," + banner(3, now - hour, now + hour, "ios") + ","
                + banner(4, now + hour, now + 2 * hour, "all") + "," + banner(5, now - 2 * hour, now - hour, "android") + ","
                + banner(6, 0, Long.MAX_VALUE, "android") + "]}";
        List<Integer> shown = new ArrayList<>();
        for (BannerData data : new Gson().fromJson(json, RespBanner.class).getBanner()) {
            shown.add(data.getBid());
        }
        // Kept: 1 (all, running), 2 (android, running) and 6 (0 to Long.MAX_VALUE). Dropped: 3 is
        // for ios, 4 starts in an hour, 5 ended an hour ago.
        assertEquals(List.of(1, 2, 6), shown);
    }
}
