/*
 * Bundles channel, room, round id and state with round progress and toll config. Every field has a
 * default, so an empty instance can be built.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespTicketShowAgain(
        var channelId: Long = 0L,
        var progressBar: TicketLiveInfo = TicketLiveInfo(),
        var roomId: Int = 0,
        var roundId: String = "",
        var state: Int = 0,
        var tollconfig: TollConfig = TollConfig()
) : BaseBean()
