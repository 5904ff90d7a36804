/*
 * Event carrying an id, a phone number and a country code; the constructor stores its number
 * argument in the phone field.
 */
package com.ixtevo.entity.eventbus;

/**
 *
 * @desc: @类描述:  点评活动——云吧点赞
 */

public class WebCallBackAwwEvent {
    public String phone;
    public String countryCode;
    public int id;

    public WebCallBackAwwEvent(int id, String number, String countryCode) {
        this.id = id;
        this.phone = number;
        this.countryCode = countryCode;
    }
}
