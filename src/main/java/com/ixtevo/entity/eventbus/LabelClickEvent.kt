/*
 * Data event that passes the clicked label, typed as a Room, to its listeners.
 */
package com.ixtevo.entity.eventbus

import com.ixtevo.entity.main.list.Room

data class LabelClickEvent(val label: Room)
