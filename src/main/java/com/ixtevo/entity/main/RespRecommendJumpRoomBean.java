/*
 * Response bean extending BaseBean with a room id and a pull-flow URL string.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

public class RespRecommendJumpRoomBean extends BaseBean {
    public int roomId;
    public String pullFlowUrl;
}
