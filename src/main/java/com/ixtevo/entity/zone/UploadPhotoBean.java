/*
 * Response bean that holds a single public path string for an uploaded photo.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class UploadPhotoBean extends BaseBean {
    public String path;
}
