/*
 * Has a single public medalType string, with no accessors or logic.
 */
package com.ixnetor.common.entity.medal.entity;

/**
 * 用于判断获取勋章的类型的实体
 */
public class RespMedalTypeJsonBean
{
    public String medalType;
}
