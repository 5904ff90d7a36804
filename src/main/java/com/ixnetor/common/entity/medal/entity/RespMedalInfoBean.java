package com.ixnetor.common.entity.medal.entity;

/**
 * 服务端返回勋章信息的实体
 *   字段 ：
 *         pid
 *         mid
 *         title
 *         icon
 *         url
 *         schedule
 *         completedSchedule
 *         purview
 *         purviewDesc
 *         level
 *         state
 *         content
 *         obtainTime
 *         expireTime
 */
public class RespMedalInfoBean
{
    //勋章在网页的地址
    public String url;
    //勋章的等级
    public int level;
    //完成进度
    public long schedule;
    //该勋章已完成的进度
    public long completedSchedule;
    //是否有特权
    public int purview;
    //特权的描述
    public String purviewDesc;
    //勋章/专辑 Pid
    public long pid;
    //勋章/专辑Mid
    public long mid;
    //勋章名
    public String title;
    //勋章图标
    public String  icon;
    //勋章的状态
    public int state;
    //描述内容
    public String content;
    //获得时间
    public long obtainTime;
    //到期时间
    public long expireTime;

}
