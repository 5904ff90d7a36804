/*
 * Empty BaseBean subclass; all its state comes from BaseBean.
 */
package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;

public class RespWealMedalBean extends BaseBean
{
}
