/*
 * Carries no fields, so receivers act on its type alone.
 */
package com.live.naicha.entity.eventbus

class RefreshDataEvent//刷新
