/*
 * Data event that carries the integer item of a home empty-view click.
 */
package com.ixtevo.entity.eventbus

data class HomeEmptyClickEvent(val item: Int)
