package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

//pc H5 红包触发开关接口返回bean
public class RespRedPacket extends BaseBean {

    /**
     * status : 0
     time 等待时间倒计时，秒数。
     num  发送红包的个数
     face   领取到红包的头像
     nickname  领取到红包的用户名称
     */

    public int status;
    /**
     * This is the countdown in seconds, per the field notes above.
     */
    public long time;
    public int num;
    public String face;
    public String nickname;
}
