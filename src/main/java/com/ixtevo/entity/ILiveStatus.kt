/*
 * Declares two read-only integer status values that every implementer must supply.
 */
package com.ixtevo.entity

interface ILiveStatus {

    val liveStatus: Int
    val videoStatus: Int

}
