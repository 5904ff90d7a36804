/*
 * Message kept in a local table as JSON. toYzGfBean serializes the whole object into the json
 * column and copies msgid, msgType and pushInfo.MsgTime beside it. fromYzGfBean rebuilds the
 * object from that json through JsonUtils.
 */
package com.live.naicha.entity.im.msgpush;

import com.ixtevo.utils.JsonUtils;
import com.live.naicha.entity.db.Table;

import java.util.List;

/**
 * 通用服务器返回的高级消息
 */

public class YzGfMessage {

    public int msgType;
    public String msgid;
    public YzGfMessage.PushInfoEntity pushInfo;


    public static class PushInfoEntity {

        public long MsgTime;
        public String title;
        public int type;
        public String url;
        public String img;
        public String content;
        public List<ItemsEntity> items;
        public String pushid;
        public String time;// 该字段是后期加入,使用旧的json转型的时候,解析不出来,不影响程序

        public List<ItemsEntity> getItems() {
            return items;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public static class ItemsEntity {

            public String color;
            public String name;
            public String cont;
            public String icon;
        }
    }

    /**
     * Reads only the json column, so msgid, time and msgType come back from the json itself rather
     * than from the row's separate fields.
     */
    public static YzGfMessage fromYzGfBean(Table.YzGfBean pushmsgExtBean) {
        return JsonUtils.getBean(YzGfMessage.class, pushmsgExtBean.json);
    }

    public Table.YzGfBean toYzGfBean() {
        Table.YzGfBean bean = new Table.YzGfBean();
        bean.msgid = msgid;
        bean.json = JsonUtils.formatToJson(this);
        // pushInfo must be non-null at this point.
        bean.time = pushInfo.MsgTime;
        bean.msgType = msgType;
        return bean;
    }
}
