/*
 * Holds one int type, with a getter but no setter.
 */
package com.ixnetor.common.entity.medal.entity;

public class RespMedalWearBean {

    private int type;

    public int getType() {
        return type;
    }
}
