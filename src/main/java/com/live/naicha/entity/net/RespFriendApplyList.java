/*
 * Adapts a paged list of applicant records to BaseNextPageEntity: the two overrides hand the base
 * class the data list and the totalPage count.
 */
package com.live.naicha.entity.net;

import com.ixtevo.entity.Privilege;
import com.ixnetor.common.entity.BaseNextPageEntity;

import java.util.List;

public class RespFriendApplyList extends BaseNextPageEntity<RespFriendApplyList.DataEntity> {
    public List<DataEntity> data;
    public int page;
    public int totalCount;
    public int totalPage;

    /**
     * Returns the data field as is, so a missing list comes back null, not empty.
     */
    @Override
    public List<DataEntity> getPageData() {
        return data;
    }

    /**
     * Only totalPage reaches the base class through these overrides; page and totalCount are kept
     * but not read here.
     */
    @Override
    public int totalPage() {
        return totalPage;
    }

    public RespFriendApplyList() {
    }

    public static class DataEntity {
        public int age;
        public String constellation;
        public long expirestime;
        public String face;
        public int from;
        public String giftinfo;
        public int lev;
        public int level;
        public String nickname;
        public String reason;
        public int sex;
        public int state;
        public int uid;
        public Privilege privilege;

        /**
         * Returns nickname unchanged, so it is null whenever nickname is.
         */
        public String getTitleText() {
            return nickname;
        }
    }
}
