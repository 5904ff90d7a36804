/*
 * Exposes a downurl string and a ContactEntity list through getters only.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.biz.ContactEntity;

import java.util.List;

public class RespSyncContact extends BaseBean {

    /**
     * No setter or constructor here assigns these, so both stay null unless set from outside the
     * class.
     */
    private String downurl;
    private List<ContactEntity> result;

    public String getDownurl() {
        return downurl;
    }

    public List<ContactEntity> getResult() {
        return result;
    }
}
