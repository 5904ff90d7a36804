/*
 * Holder for a cached list of RespMedalInfoBean entries, with no BaseBean parent and no logic.
 */
package com.ixnetor.common.entity.medal.entity;

import java.util.List;

/**
 * 缓存勋章消息的实体
 */
public class CacheMedalMessageBean
{
    private List<RespMedalInfoBean> medalList;

    public List<RespMedalInfoBean> getMedalList()
    {
        return medalList;
    }

    public void setMedalList(List<RespMedalInfoBean> medalList)
    {
        this.medalList = medalList;
    }
}
