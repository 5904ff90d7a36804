/*
 * Declares an empty class with no fields or methods.
 */
package com.live.naicha.ui.biz.live.widget;

public class LiveRoomHardView{}
