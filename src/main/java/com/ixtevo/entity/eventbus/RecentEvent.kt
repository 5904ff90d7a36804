/*
 * Event about one conversation on the message screen. It carries an event type, an optional
 * conversation object of any type, and an optional operation kind, such as the RECENT_TYPE
 * constants. All three fields are read-only and are set once by the constructor.
 */
package com.ixtevo.entity.eventbus

/**
 * 消息界面相关的事件
 */
class RecentEvent {

    /**
     * 标记本条信息的类型
     */
    @Type
    val recentEventType: Int

    /**
     * The Type marker is kept at runtime but lists no allowed values, so it does not restrict
     * which Int is passed.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type

    //RecentEvent中携带会话数据
    val recentChat: Any?

    val recentType: Int?

    companion object {
        //当前事件对本条会话更新操作
        const val RECENT_TYPE_UPDATE: Int = 1

        //当前事件对本条会话删除操作
        const val RECENT_TYPE_DELETE: Int = 2

        //当前事件对本条会话新增操作
        const val RECENT_TYPE_ADD: Int = 3

        //当前事件对本条会话刷新操作
        const val RECENT_TYPE_REFRESH: Int = 4
    }

    /**
     * @param targetId 目标ID，即recentContact中的contactID（不保存）
     */
    constructor(@Type eventType: Int, targetId: String? = null, recentChat: Any? = null, recentType: Int? = null) {
        // The constructor accepts targetId but never stores it.
        recentEventType = eventType
        this.recentChat = recentChat
        this.recentType = recentType
    }

}
