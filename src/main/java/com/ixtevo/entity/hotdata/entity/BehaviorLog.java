package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

/**
 * Response of a behaviour log request: logid names the log entry the server opened.
 */
public class BehaviorLog extends BaseBean {
    public String logid;
}
