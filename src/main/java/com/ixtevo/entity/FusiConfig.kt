/*
 * Holds seventeen address strings, each with a default, so an instance can be built by naming any
 * subset of them.
 */
package com.ixtevo.entity

/**
 * As a data class it gets value equality, copy() and componentN() over all seventeen properties,
 * and the defaults allow a no-argument constructor.
 */
data class FusiConfig(
    val rankAddress: String = "",
    val liveTaskAddress: String = "",
    val popularAddress: String = "",
    val anchorNovaAddress: String = "",
    val activitiesAddress: String = "",
    val withdrawAddress: String = "",
    val gemTradeAddress: String = "",
    val chipTradeAddress: String = "",
    val bondsTradeAddress: String = "",
    val inviteTradeAddress: String = "",
    val vipOpenAddress: String = "",
    val accumulateAddress: String = "",
    val dewHalfAddress: String = "",
    val dewFullfAddress: String = "",
    val destroyAccountAddress: String = "",
    val backpackConsumeAddress: String = "",
    val backpackReceiverAddress: String = ""
)
