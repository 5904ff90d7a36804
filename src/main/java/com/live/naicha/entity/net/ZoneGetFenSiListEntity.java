/*
 * Carries one page of a user's fans as a list of UserEntity, read through getData.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.common.UserEntity;

import java.util.List;

/**
 * One page of a user's fans.
 */
public class ZoneGetFenSiListEntity extends BaseBean {

    private List<UserEntity> data;

    public List<UserEntity> getData() {
        return data;
    }
}
