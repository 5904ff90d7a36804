package com.ixtevo.entity.main.list

/**
 * 有封面视频的UI
 */
interface CoverVideo {

    /**
     * 获取封面视频的地址
     */
    val videoUrl: String?
}
