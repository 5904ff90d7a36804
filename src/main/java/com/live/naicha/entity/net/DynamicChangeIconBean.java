/*
 * Describes a set of dynamically configured tab buttons: a checksum, a state value and a list of
 * per-button entries. Each entry carries its id, tip text, type, default and selected image
 * addresses, bubble image addresses, a bar colour string, and start and end times held as long.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class DynamicChangeIconBean extends BaseBean{

        /**
         * md5 : 今日md5,用于判断是否有数据变化,如果不一样,就需要重新加载图片
         */

        public String md5;
        public int state;
        /**
         * btnid : 0
         * btntips :
         * btntype : 10
         * defaultres : http://domain/interface/increment/tab/01.png
         * bubble : ["http://domain/interface/increment/tab/id00/01.png","http://domain/interface/increment/tab/id01/01.png"]
         * selres : http://domain/interface/increment/tab/02.png
         * tabbarcolor : #FFCC66
         * stime : 10
         * etime : 10
         */

        public List<ListEntity> info;

        public static class ListEntity {
            public int btnid;
            public String btntips;
            public int btntype;
            public String defaultres;
            /**
             * A list, so one button may carry several bubble image addresses.
             */
            public List<String> bubble;
            public String selres;
            public String tabbarcolor;
            public long stime;
            public long etime;
        }

}
