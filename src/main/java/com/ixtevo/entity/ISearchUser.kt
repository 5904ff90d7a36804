/*
 * Adds read-only profile values and one mutable follow flag to the live-status contract.
 */
package com.ixtevo.entity

interface ISearchUser:ILiveStatus {


    val name:String
    val avatar:String
    val richLevel:Int
    val privilege: Privilege
    val uidStr:String
    var isFollow:Boolean
}
