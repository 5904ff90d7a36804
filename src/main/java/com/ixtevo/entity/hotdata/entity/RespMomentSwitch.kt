package com.ixtevo.entity.hotdata.entity

/**
 * 首页动态入口、开关、样式接口
 */
data class RespMomentSwitch(
    /**
     * 1：一级主播
     * 2：二级主播
     * 3：三级主播
     * 0：vip会员
     * -1:没限制
     * 默认：-1
     * 等级限制，只能等于以上选项，且是有后台人员进行配置
     */
    var dynamicCommentLevelStint: Int = -1,
    /**
     * 是否开启个人主页的动态发布按钮，0，不开启，1：开启
     * 默认：0
     */
    var dynamicSendShowSwitch: Int = 0,
    /**
     * 是否开启入口展示，个人主页的动态展示按钮，0：不开启，1：开启
     * 默认：0
     */
    var dynamicEntranceShowSwitch: Int = 0,
    /**
     * 是否进行动态加载功能，0：不开启，1，开启
     * 默认：0
     */
    var dynamicAutoLoadingSwitch: Int = 0
) : BaseHotDataBean() {
   /**
    * Matches the default of dynamicCommentLevelStint, which means no level limit.
    */
   companion object {
        /**
         * 没限制
         */
        const val PICTURE_SEND_LEVEL_NO_LIMIT = -1

    }
}
