/*
 * Response bean listing the worn medals as RespMedalAdornResult entries under result; unlike the
 * owned-medal bean, it has no slot logic.
 */
package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespAlreadyWornBean extends BaseBean {

    private List<RespMedalAdornResult> result;

    public List<RespMedalAdornResult> getResult() {
        return result;
    }

    public void setResult(List<RespMedalAdornResult> result) {
        this.result = result;
    }

}
