/*
 * Holds the start time of a timed event together with the log id tied to it.
 */
package com.ixtevo.analytics

data class TimeId(val startTime:Long,val id:String){

}
