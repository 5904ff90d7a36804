/*
 * Contract for preparing a picture message from a local file; true means success.
 */
package com.live.naicha.helper.picture;

import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;

public interface PicturePrecess {

	public boolean process(SinglePictureMessage message, String path);
}
