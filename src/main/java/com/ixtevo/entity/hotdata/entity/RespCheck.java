/*
 * Plain holder of four integer status flags.
 */
package com.ixtevo.entity.hotdata.entity;

public class RespCheck extends BaseHotDataBean {
    public int statswitch;
    public int collectReportAndroid;
    public int state;
    public int limitUserStatus;
}
