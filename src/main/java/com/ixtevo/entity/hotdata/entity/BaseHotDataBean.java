/*
 * Shared base for hot-data beans; verifyValue returns null unless a subclass overrides it.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.base.IHotData;

public class BaseHotDataBean extends BaseBean implements IHotData {
    @Override
    public String verifyValue() {
        return null;
    }
}
