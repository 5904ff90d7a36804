/*
 * Response for moment verification config: the topic ids whose moments need review and a tips
 * text, read through getTopiclds and getTips.
 */
package com.live.naicha.entity.net.settings;

import com.ixtevo.base.BaseBean;

import java.util.List;

// 请求关于动态验证的配置信息,返回bean
public class RespCheckMomentConfig extends BaseBean {

    private List<String> topicIds; //需要动态审核的topicId
    private String tips; //验证文字提示
    public List<String> getTopiclds() {
        return topicIds;
    }

    public void setTopiclds(List<String> topiclds) {
        this.topicIds = topiclds;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
