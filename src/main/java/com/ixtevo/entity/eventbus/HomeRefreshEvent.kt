/*
 * Event with no fields: only its arrival signals listeners to refresh the home page.
 */
package com.ixtevo.entity.eventbus

class HomeRefreshEvent
