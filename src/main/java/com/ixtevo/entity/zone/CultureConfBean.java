/*
 * Each row pairs the name a picker shows with the value sent back, and list keeps the order of the
 * response.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The education choices: the name shown and the value sent to the server.
 */
public class CultureConfBean extends BaseBean {
    public List<CultureItemBean> list;

    public static class CultureItemBean {
        public String name;
        public String value;
    }
}
