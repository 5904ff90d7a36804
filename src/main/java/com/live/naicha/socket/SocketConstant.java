/*
 * Timing constants, each written as a multiple of 1000; HEARTBEAT_GAP_MILLS is doubled to 20000 ms
 * for the read-idle limit in ConnectHandler.
 */
package com.live.naicha.socket;

public class SocketConstant {

    public static final int RECONNECT_TIME_DELAY_MILLS = 5*1000;
    public static final int HEARTBEAT_GAP_MILLS = 10 * 1000;
    public static final int TIMEOUT_RESEND_DELAY = 2 * 1000;
    public static final int IDLE_TIMEOUT_SECOND = 20 * 1000;
    public static final int GET_HOST_GAP = 5 * 1000;



}
