package com.ixnetor.common.entity.medal.entity;

/**
 * 解析同一区域的勋章consume的实体
 */
public class RespMedalMessageBean
{
    //区域内的勋章mid
    public long mid;
    //区域的位置
    public long pid;
    //单个勋章的数据
    public RespMedalInfoBean medalInfo;
}
