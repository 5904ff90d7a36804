/*
 * Wraps a PunishTime payload: added time, a result code, extra punishment time and a match id.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

public class RespPkExtendPunishTime extends BaseBean {

    public PunishTime data;

    public static class PunishTime {
        public int addtime;
        public int code;
        public int extrapunishtime;
        public String matchid;
    }
}
