package com.ixtevo.lib.take.photo

/**
 * Encoder settings: frame rate, bitrate bounds and codec choices.
 */
data class StreamerData(
    val fps:Int,//帧率
    val targetBitrate:Int, //码率
    val autobitrate:Int,//自适应码率
    val maxbitrate:Int, //最大码率
    val minbitrate:Int,//最小码率
    val resolution:Int,//分辨率
    val codecmode:Int, //编码模式
)
