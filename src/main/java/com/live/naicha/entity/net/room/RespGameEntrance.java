/*
 * Response for room game entrances: two slots, each with an activation flag and an
 * EntranceMesgBean holding game name, photo, url, size, auto-open flag and popup style.
 */
package com.live.naicha.entity.net.room;

import com.common.lib_web_style.BaseWebEntity;
import com.ixtevo.base.BaseBean;

//游戏入口返回bean
public class RespGameEntrance extends BaseBean{

    public int entrance2;//0为入口未激活，1为激活
    public String entrancePhoto2;
    public EntranceMesgBean entranceMsg2;
    public int entrance1;
    public EntranceMesgBean entranceMsg1;
    // 游戏入口信息
    public static class EntranceMesgBean {
        public int id;
        public String gameName;
        public String photo;
        public String url;
        public int width;
        public int height;
        public int autoOpen;
        public BaseWebEntity popupStyle;

        /**
         * Creates popupStyle up front, so a newly built bean starts with a non-null style.
         */
        public EntranceMesgBean() {
            popupStyle = new BaseWebEntity();
        }
    }


}
