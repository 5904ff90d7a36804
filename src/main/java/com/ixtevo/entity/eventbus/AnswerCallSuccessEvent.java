/*
 * Event object carrying a single int type code set at construction.
 */
package com.ixtevo.entity.eventbus;

/**
 * @description: @类描述:接听电话和拨打电话成功后发送
 */

public class AnswerCallSuccessEvent {

    public int type;

    public AnswerCallSuccessEvent(int type){
        this.type = type;
    }

}
