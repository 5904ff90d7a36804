/*
 * Keeps guidePayTipsContent raw and decodes it through URLEncodeUtils only when read via the
 * getter.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.URLEncodeUtils;

public class RespCommonContentConfig extends BaseBean {
    public String guidePayTipsContent;

    public String getGuidePayTipsContent() {
        return URLEncodeUtils.decodeURL(guidePayTipsContent);
    }
}
