/*
 * Carries round progress plus three toll config time values. progressBar has no default, so
 * callers must supply it.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespTicketLiveStart(
    val progressBar: TicketLiveInfo, //游戏信息
    val tollConfigOpenTime: Long = 0L,
    val tollConfigPreheatTime: Long = 0L,
    val tollConfigShowTime: Long = 0L
) : BaseBean()
