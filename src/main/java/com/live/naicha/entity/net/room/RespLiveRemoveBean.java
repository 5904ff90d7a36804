package com.live.naicha.entity.net.room;

import com.ixtevo.entity.Privilege;
import com.ixnetor.common.entity.BaseNextPageEntity;

import java.util.List;

//设置-移除设置协管场控，返回bean
public class RespLiveRemoveBean extends BaseNextPageEntity<RespLiveRemoveBean.LiveManagerBean> {

    public int totalPage;
    public List<LiveManagerBean> list;

    /**
     * This returns a raw List of this class's own LiveManagerBean, the row type named in the
     * generic parameter.
     */
    @Override
    public List getPageData() {
        return list;
    }

    @Override
    public int totalPage() {
        return totalPage;
    }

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
