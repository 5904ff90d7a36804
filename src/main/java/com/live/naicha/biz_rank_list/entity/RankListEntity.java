/*
 * Carries one rank list row as public fields that are filled directly and read through a few
 * getters. setIsFollow updates the follow state in place, and getWhiteBgNameColor maps the wealth
 * level in level, not lev, to a nickname colour resource.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.zone.ZoneDataEntityV1;
import com.live.naicha.R;

/**
 * One row of a rank list: the user, their place (rankId) and score, their live and video-chat
 * state and whether the current user follows them.
 */
public class RankListEntity {

    public int rankId;
    public int uid;
    public String nickname;
    public String face;
    public int score;
    /**
     * 财富等级
     */
    public int level;
    /**
     * 用户等级
     */
    public int lev;
    public int sex;
    public int age;
    /**
     * 1 已关注
     */
    public int isFollow;
    public int liveState;
    public int videoState;
    public ZoneDataEntityV1.ChatAccompanyVo chatWith;
    public Privilege privilege;
    /**
     * 勋章 id, 0 无
     */
    public int labelId;
    /**
     * 1 隐身, the row cannot be opened
     */
    public int isHide;
    public int roomType;
    /**
     * 人数
     */
    public String num;

    public int getRankId() {
        return rankId;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    /**
     * This is the only setter, so the follow state can change on this row without rebuilding it;
     * every other field is written directly.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Name colour on a white background by wealth level: -1 mystery, 0 and below rookie, below 40
     * normal, else rich.
     */
    public int getWhiteBgNameColor() {
        // The -1 test sits inside the <= 0 branch, so only exactly -1 gets the mystery colour,
        // while -2 falls through to rookie; 39 is normal and 40 is rich.
        if (level <= 0) {
            return level == -1 ? R.color.mystery_user_card : R.color.room_message_nickname_rookie;
        } else if (level < 40) {
            return R.color.room_message_nickname_normal;
        }
        // Returns a colour resource id, not a colour int, so callers must resolve it through the
        // resources.
        return R.color.room_message_nickname_rich;
    }
}
