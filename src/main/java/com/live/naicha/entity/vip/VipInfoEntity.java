/*
 * Wraps the user's VIP state in one VipInfoBean: whether the user is a VIP, level, experience,
 * experience still needed for the next level, expiry time in milliseconds and the privileges
 * unlocked. Every value is exposed only through getters over fields set by the response.
 */
package com.live.naicha.entity.vip;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The user's VIP state: level, experience, expiry and the privileges unlocked.
 */
public class VipInfoEntity extends BaseBean {

    public VipInfoBean vipInfo;

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public static class VipInfoBean {
        /**
         * 0 不是vip或从未开通
         */
        private int isVip;
        private int level;
        private int exp;
        /**
         * 升到下一级还需的经验
         */
        private int nextLevelExp;
        /**
         * 到期时间, ms
         */
        private long failureTime;
        /**
         * Privileges are held as integer ids, not as objects.
         */
        private List<Integer> privileges;

        public int getIsVip() {
            return isVip;
        }

        public int getLevel() {
            return level;
        }

        public int getExp() {
            return exp;
        }

        public int getNextLevelExp() {
            return nextLevelExp;
        }

        public long getFailureTime() {
            return failureTime;
        }

        public List<Integer> getPrivileges() {
            return privileges;
        }
    }
}
