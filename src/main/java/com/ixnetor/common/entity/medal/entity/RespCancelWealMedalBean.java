package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;

/**
 * 公益勋章的取消佩戴是否成功的实体
 */
public class RespCancelWealMedalBean extends BaseBean{

}
