/*
 * Response of the user sync. user carries the profile, wallet and level fields. ConfigEntity
 * declares no fields, so any config content the server sends is not kept.
 */
package com.ixtevo.entity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.zone.ZoneDataEntityV1;

/**
 * Response of the "sync my info" request: the logged-in user's data and config.
 */
public class RespSyncMe extends BaseBean {
    public UserEntity user;
    public ConfigEntity config;

    public static class UserEntity {
        public int uid;
        public String nickname;
        public String face;
        public int sex;
        public String birth;
        public String sign;
        public String constellation;
        public String phone;
        public String countrycode;
        public String addr;
        public String height;
        public String weight;
        public String work;
        public String culture;
        public String cultureValue;
        /**
         * Starts at -1 rather than 0, so a response without this key differs from room 0.
         */
        public int roomId = -1;
        public int diamond;
        public int money;
        public double bonds;
        public double activebonds;
        public long chip;
        public long rich;
        public int firefly;
        public int inventory;
        /**
         * level and lev are separate fields, each filled from its own key.
         */
        public int level;
        public int lev;
        public int isnew;
        public int showNearby;
        public Privilege privilege;
        public ZoneDataEntityV1.VoiceChat voiceChat;

        public int getSex() {
            return sex;
        }
    }

    public static class ConfigEntity {
    }
}
