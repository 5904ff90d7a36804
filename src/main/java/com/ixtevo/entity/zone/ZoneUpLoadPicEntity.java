/*
 * Response bean with a package-private path string, which code in other packages reaches only
 * through getPath and setPath.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class ZoneUpLoadPicEntity extends BaseBean {
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
