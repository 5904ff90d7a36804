/*
 * Carries one recommended user, reusing RoomFamilyMemberEntity's user entry type.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RoomRecommendAnchorEntity extends BaseBean {

    public RoomFamilyMemberEntity.UserEntity user;
}
