/*
 * Parses one page of rating records: data.list holds them, and getPageData hands that list to the
 * paging base class.
 */
package com.ixnetor.common.entity.credit;

import com.ixnetor.common.entity.BaseNextPageEntity;

import java.util.List;

/**
 * One page of the ratings users gave an anchor after single live calls.
 */
public class RespSingleLiveCommentRecordBean extends BaseNextPageEntity<RespSingleLiveCommentRecordBean.DataBean.CommentRecord> {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public List<DataBean.CommentRecord> getPageData() {
        // Null when the response carried no data object; a present data object without a list also
        // yields null.
        return data != null ? data.getList() : null;
    }

    public static class DataBean {

        private List<CommentRecord> list;

        public List<CommentRecord> getList() {
            return list;
        }

        public static class CommentRecord {
            private String nickname;
            private String faceimg;
            //通话时长
            private String callTime;
            //评论时间
            private String commentTime;
            //评分星级
            private int level;

            public String getNickname() {
                return nickname;
            }

            public String getFaceimg() {
                return faceimg;
            }

            public String getCallTime() {
                return callTime;
            }

            public String getCommentTime() {
                return commentTime;
            }

            /**
             * The star count exactly as parsed; no range is enforced here.
             */
            public int getLevel() {
                return level;
            }
        }
    }
}
