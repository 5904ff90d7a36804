package com.live.naicha.entity.im.msgpush;

/**
 * 任务完成的推送bean
 * <p>
 * 而规则中使用pid和对应的key需要自己调用
 */

public class TaskCompleteBean {

    /*
    "msgid": "c47edb1d-dcf3-0031-2524-0167b71a34e6",
    "pid": 1103,// 任务栏位Id
    "tid": 3// 任务id
    */

    public String msgid;
    /**
     * Boxed so that a missing field stays null. pid is the task slot and tid is the task.
     */
    public Integer pid;
    public Integer tid;


}
