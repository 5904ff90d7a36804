/*
 * Callback contract for an upload: success receives the progress wrapper holding the photo result,
 * while exceptions, with a detail string, and plain failures are reported separately.
 */
package com.live.naicha.ui.biz.zone.lisenter;

import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.rx.RxProgressSubscriber;

public interface OnUpLoadListener {

    /** 上传成功 */
    void onUploadSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> progress);

    /** 上传发生了异常*/
    void onUploadException(String errorDetail);
    /** 上传失败 */
    void onUploadFailed();

}
