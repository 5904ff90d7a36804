/*
 * A two-field response: logid stays a string, and status reads as 0 when absent.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

/**
 * Response of a behaviour log request: logid names the log entry the server opened; status 1 keeps
 * reporting on.
 */
public class BehaviorLog extends BaseBean {
    public String logid;
    public int status;
}
