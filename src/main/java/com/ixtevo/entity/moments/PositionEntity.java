/*
 * Response bean that carries one place value string, read and written through its getter and
 * setter.
 */
package com.ixtevo.entity.moments;

import com.ixtevo.base.BaseBean;

public class PositionEntity extends BaseBean {

    private String placeVal;

    public String getPlaceVal() {
        return placeVal;
    }

    public void setPlaceVal(String placeVal) {
        this.placeVal = placeVal;
    }
}
