/*
 * Event reporting a network change as one of three codes: 1 for Wi-Fi, 2 for mobile data, 3 for no
 * network.
 */
package com.ixtevo.entity.eventbus;

/**
 *
 * @desc: @类描述: 网络变化变化event
 */

public class NetworkEvent {
    public int networkType;
    public static final int NETWORK_CHANGE_TO_WIFI = 0x01;
    public static final int NETWORK_CHANGE_TO_2G_3G_4G = 0x02;
    public static final int NETWORK_NONE = 0x03;


    public NetworkEvent(int networkType){
        this.networkType = networkType;
    }
}
