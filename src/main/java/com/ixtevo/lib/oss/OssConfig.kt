package com.ixtevo.lib.oss

/**
 * Upload settings shared by the helper; only END_POINT is read in the code shown, and a host
 * may set it to another server.
 */
object OssConfig {

    /**
     * 端点：公网上传文件使用此地址：加速域名
     */
    var END_POINT = "https://oss-accelerate.aliyuncs.com"

    //bucket
    const val BUCKET = "fireflylive"

    //项目根目录
    const val ROOT = "comm"

    //子文件夹
    const val OSS_SUB_KEY = "/stscli/prod/"

}
