/*
 * Response bean whose result holds one PicBean: a url, id, image list, jump type and priority.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespOpenScreen extends BaseBean {

    public PicBean result;

    public static class PicBean {
        public String url;
        public String id;
        public List<String> imgs;
        public int jumptype;
        public int priority;
    }
}
