/*
 * Registers the push SDK's PushService under an app-owned subclass that adds no behavior.
 */
package com.live.naicha.service

import com.igexin.sdk.PushService

class GeTuiPushService : PushService()
