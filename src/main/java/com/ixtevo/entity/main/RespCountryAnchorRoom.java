/*
 * Response bean, extending BaseBean, that carries only a public RoomEntity list.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespCountryAnchorRoom extends BaseBean {
    public List<RoomEntity> rooms;
}
