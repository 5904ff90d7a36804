/*
 * Player actions a ticket-live controller must provide: exchange and go-room plays, each told
 * whether the user is the anchor, and joining a room by URL.
 */
package com.ixtevo.ticket.live.helper

interface IPlayerTicketController {
    fun playNormalRoomExchange(isAnchor:Boolean)
    fun playNormalRoomGoRoom(isAnchor:Boolean)
    fun playTicketBlurExchange(isAnchor:Boolean)
    fun playTicketBlurGoRoom(isAnchor:Boolean)
    fun joinRoomFlow(url: String)
}
