/*
 * Event that carries the nullable file path of a network-detection screenshot.
 */
package com.ixtevo.entity.eventbus

class OnNetworkDetectScreenShotEvent(var filePath: String?)
