/*
 * Event holding one untyped public payload that starts as null and has no constructor to set it.
 */
package com.ixtevo.entity.eventbus;

public class CloseSingleChatEvent {
    public Object obj;
}
