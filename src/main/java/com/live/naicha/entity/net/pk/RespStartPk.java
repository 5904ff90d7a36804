/*
 * Holds the start-of-matching data: elapsed seconds, match id and total time, from which countdown
 * derives the time left.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

public class RespStartPk extends BaseBean {
    public StartInfo data;

    @Override
    public String toString() {
        // Prints "data=null" when data is null.
        return "RespStartPk{" +
                "data=" + data +
                '}';
    }

    public static class StartInfo {
        public int difftime;        // 已经匹配了多长时间（单位：秒）
        public String matchid;      // pkid
        public int timeout;         // 总共的时间

        // 剩余倒计时（总时间减去已经等待了的时间）
        public int countdown() {
            // For example, timeout 30 and difftime 12 give 18. The result is not clamped, so it
            // goes negative once difftime exceeds timeout.
            return timeout - difftime;
        }

        @Override
        public String toString() {
            return "StartInfo{" +
                    "difftime=" + difftime +
                    ", matchid=" + matchid +
                    ", timeout=" + timeout +
                    '}';
        }
    }

}
