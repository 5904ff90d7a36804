/*
 * Holds a shared Application that the NumberEx helpers read for display metrics; it stays null
 * until assigned.
 */
package com.ixtevo.ext

import android.app.Application

object ExManager {
    var application:Application?=null;
}
