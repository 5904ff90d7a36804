/*
 * Groups a live type's title, description, warnings and TollConfig, each with a default.
 */
package com.ixtevo.entity.ticket

data class LiveType(
        val describe: String = "",
        val title: String = "",
        val tollConfig: TollConfig = TollConfig(),
        val warning: String = "",
        val showTimeWarning: String = ""
)
