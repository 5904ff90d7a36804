/*
 * Holds a page of guardian users plus a total count and an isGuard flag, with helpers that turn
 * raw numbers into display text. getPageData returns the same list as getResult, so the paging
 * base class and direct callers share one list. buildRoomGuardianUser makes a placeholder row that
 * is not a real user, and RoomGuardianUser checks for that mark in isEmptyGuardian and
 * isGuardianInRoom. The title and points text come from string resources filled in with the stored
 * numbers.
 */
package com.live.naicha.entity.net.guardian;

import com.live.naicha.R;
import com.ixnetor.common.entity.BaseNextPageEntity;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class RespGuardianList extends BaseNextPageEntity<RespGuardianList.RoomGuardianUser> {

    private List<RoomGuardianUser> result;
    private int total;
    private int isGuard;

    public int getIsGuard() {
        return isGuard;
    }

    /**
     * Fills the guardian_title resource with total through String.format, with total as the only
     * argument. For example, a total of 12 puts 12 in the number slot of that string.
     */
    public String getTitle() {
        return String.format(ResourceUtils.getString(R.string.guardian_title), total);
    }


    public void setIsGuard(int isGuard) {
        this.isGuard = isGuard;
    }

    public List<RoomGuardianUser> getResult() {
        return result;
    }

    public void setResult(List<RoomGuardianUser> result) {
        this.result = result;
    }

    /**
     * Returns whatever setResult last stored, null included, so the paging base sees exactly the
     * list getResult returns.
     */
    @Override
    public List<RoomGuardianUser> getPageData() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Builds a placeholder row. userType is set to USER_TYPE_EMPTY (-1), so isEmptyGuardian
     * returns true. Every other field keeps its default: uid 0, inRoom 0 and null strings.
     * anchorHasGuardian is copied in so isAnchorHasFirstGuardian can still answer for the
     * placeholder.
     */
    public static RoomGuardianUser buildRoomGuardianUser(boolean anchorHasGuardian) {
        RoomGuardianUser guardianUser = new RoomGuardianUser();
        guardianUser.userType = RoomGuardianUser.USER_TYPE_EMPTY;
        guardianUser.anchorHasGuardian = anchorHasGuardian;
        return guardianUser;
    }

    public static class RoomGuardianUser {
        /**
         * Marks placeholder rows; real rows keep the default userType of 0.
         */
        public static int USER_TYPE_EMPTY = -1;

        private int userType = 0;
        /**
         * 用户ID
         */
        private int uid;
        /**
         * 用户贡献的经验
         */
        private int exp;
        /**
         * 用户名称
         */
        private String nickname;
        /**
         * 用户头像
         */
        private String face;
        private int inRoom;
        private int hide;           // 是否隐身
        private int expireDays;

        /**
         * 是否是为主播开通的杰鲁特，用于在空杰鲁特时显示
         */
        private boolean anchorHasGuardian;

        public int getHide() {
            return hide;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getInRoom() {
            return inRoom;
        }

        public void setInRoom(int inRoom) {
            this.inRoom = inRoom;
        }

        /**
         * Returns the guardian_in_room resource text only when inRoom is exactly 1, and an empty
         * string otherwise, so the result is never null.
         */
        public String getInRoomStr() {
            return inRoom == 1 ? ResourceUtils.getString(R.string.guardian_in_room) : "";
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Returns formatted text, not the number: the given_guardian_points resource with exp
         * filled in. The raw exp value has only a setter.
         */
        public String getExp() {
            return String.format(ResourceUtils.getString(R.string.given_guardian_points), exp);
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(int expireDays) {
            this.expireDays = expireDays;
        }

        // 是否是空杰鲁特
        public boolean isEmptyGuardian() {
            // Compares against the literal -1, which is the value buildRoomGuardianUser stores
            // through USER_TYPE_EMPTY.
            return userType == -1;
        }

        /**
         * A placeholder is never in the room; for real rows only inRoom == 1 counts, and hide is
         * not read.
         */
        public boolean isGuardianInRoom() {
            if (isEmptyGuardian()) {
                return false;
            } else {
                // 隐身的用户也显示在房间
                return inRoom == 1;
            }
        }

        /**
         * True when inRoom is 1, or when inRoom is 0 and anchorHasGuardian is set; any other
         * inRoom value gives false. A placeholder from buildRoomGuardianUser(true) keeps inRoom at
         * 0, so it returns true, and with false it returns false.
         */
        public boolean isAnchorHasFirstGuardian() {
            return (inRoom == 1) || (inRoom == 0 && anchorHasGuardian);
        }
    }
}
