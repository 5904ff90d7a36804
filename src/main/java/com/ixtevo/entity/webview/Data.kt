/*
 * Game payload whose fields map to JSON keys via SerializedName and default to empty strings.
 */
package com.ixtevo.entity.webview

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("downloadUrl")
	var downloadUrl: String = "",
	@SerializedName("gameId")
	var gameId: String = "",
	@SerializedName("gameData")
	var gameData: String = ""
)
