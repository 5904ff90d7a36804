/*
 * Holds a public list of SetInfo groups, each with a name, a String id and a list of friend
 * strings.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespSet extends BaseBean {

    public List<SetInfo> result;

    public RespSet() {
    }

    public static class SetInfo {
        public String setName;
        public String setId;
        public List<String> friends;
    }
}
