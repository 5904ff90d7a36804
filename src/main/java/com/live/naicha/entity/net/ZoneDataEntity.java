package com.live.naicha.entity.net;

/**
 * Zone page data; ZoneUserVo is a user shown as an avatar in a zone rank row.
 */
public class ZoneDataEntity {

    public static class ZoneUserVo {
        private String face;

        public String getFace() {
            return face;
        }
    }
}
