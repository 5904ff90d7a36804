/*
 * Wraps PK settings: a status int and a list of items, each pairing an int type with a name.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkSettingsInfo extends BaseBean {

    public PkSettings data;

    public static class PkSettings {
        public int status;
        public List<SettingsItem> list;

        public static class SettingsItem {
            public int type;
            public String name;

        }
    }

}
