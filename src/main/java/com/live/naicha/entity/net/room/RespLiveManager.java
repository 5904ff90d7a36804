/*
 * Response for listing room managers: totalPage, plus two lists of LiveManagerBean rows (list and
 * controls) holding user, level and privilege data.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;

import java.util.List;

//设置场控协管，返回bean
public class RespLiveManager extends BaseBean {

    public int totalPage;
    public List<LiveManagerBean> list;
    public List<LiveManagerBean> controls;

    public static class LiveManagerBean {

        public int uid;
        public String nickname;
        public int lev;
        public String faceimg;
        public int level;
        public int realUid;
        public Privilege privilege;

        public boolean isCheck;
    }
}
