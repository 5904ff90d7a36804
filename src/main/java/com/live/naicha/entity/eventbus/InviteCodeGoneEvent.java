/*
 * Marker event with no fields, so its class alone carries the meaning.
 */
package com.live.naicha.entity.eventbus;

public class InviteCodeGoneEvent {
}
