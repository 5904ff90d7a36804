/*
 * Contract exposing a task's id, links, list position and target user.
 */
package com.ixnetor.common.entity.task

interface ITask {
    fun tid(): Long
    fun url(): String?
    fun position(): Int
    fun targetUid(): String?

    fun getTargetParam(): String?

    fun jumpUrl(): String?


}
