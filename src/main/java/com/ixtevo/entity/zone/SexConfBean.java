/*
 * Each row carries only the numeric value, so any label for it has to come from elsewhere.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The sex choices the server allows: value -1 private, 0 female, 1 male.
 */
public class SexConfBean extends BaseBean {
    public List<SexItemBean> list;

    public static class SexItemBean {
        public int value;
    }
}
