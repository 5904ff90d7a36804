/*
 * Location message holding coordinates as doubles plus text address fields; getRecentContent
 * previews it as the location label, without brackets.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleLocationMessage extends BaseSingleContentMessage {
    public String face;
    public String location_detail;
    public String address;
    public double latitude;
    public double longitude;
    public String msgid_;
    public static final String EXTRA_LOC_DETAIL = "loc_detail";

    public SingleLocationMessage() {
        msgType = MSG_TYPE_LOCATION;
    }
}
