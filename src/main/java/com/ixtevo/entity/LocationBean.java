/*
 * ccode can be set in code, while cid has no setter, so only deserialization or reflection fills
 * it.
 */
package com.ixtevo.entity;

/**
 * The stored location: the country's short name (ccode) and its dialling code (cid).
 */
public class LocationBean {
    private String ccode;
    private String cid;

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getCid() {
        return cid;
    }
}
