/*
 * A YzImageView subtype with only pass-through constructors; any zoom or pan behavior comes from
 * whatever is attached to it.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtevo.image.YzImageView;

/**
 * The zoomable picture of the photo preview: an image view loaded through the app's image loader
 * and driven (zoom, pan, taps) by the PhotoViewAttacher its host attaches to it.
 */
public class YzPhotoView extends YzImageView {

    public YzPhotoView(Context context) {
        super(context);
    }

    public YzPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
