/*
 * Notify message kept in a local table as JSON. toYzNotifyBean writes the whole object into the
 * json column and copies msgid and pushInfo.topTime into the row. fromYzNotifyBean rebuilds the
 * object from that json through JsonUtils.
 */
package com.live.naicha.entity.im.msgpush;

import com.ixtevo.utils.JsonUtils;
import com.live.naicha.entity.db.Table;

import java.util.List;

/**
 * 通用服务器返回的notfiy高级消息
 * <p>
 * "notify"
 */

public class YzNotifyMessage {
    // 2039
    public static final int YZ_MSG_TYPE_2039 = 0;
    public String msgid;

    public PushInfoEntity pushInfo;

    public static class PushInfoEntity {
        public String face;
        public String clicktitle;
        public String title;
        public String nickName;
        public int type;
        public int roomid;
        public String content;
        public String clickdata;
        public int clicktype;
        public String time;
        public long topTime;
        public List<ItemsEntity> items;

        public static class ItemsEntity {
            public String name;
            public String color;
            public String cont;
            public String icon;
            public int level;

        }
    }

    /**
     * Only the json column is read back, so the row's other fields do not override the parsed
     * values.
     */
    public static YzNotifyMessage fromYzNotifyBean(Table.YzNotifyBean pushmsgExtBean) {
        return JsonUtils.getBean(YzNotifyMessage.class, pushmsgExtBean.json);
    }

    public Table.YzNotifyBean toYzNotifyBean() {
        Table.YzNotifyBean bean = new Table.YzNotifyBean();
        bean.msgid = msgid;
        bean.json = JsonUtils.formatToJson(this);
        // The row time comes from topTime, not from the string time field. pushInfo must be
        // non-null here.
        bean.time = pushInfo.topTime;
        return bean;
    }
}
