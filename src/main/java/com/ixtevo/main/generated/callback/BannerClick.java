/*
 * Adapts SampleBanner's banner click callback into a call on a shared Listener, passing along the
 * banner data and the integer source id fixed at construction, so one listener can tell several
 * banners apart.
 */
package com.ixtevo.main.generated.callback;

import com.ixtevo.entity.main.list.BannerData;
import com.ixtevo.main.homepage.widget.SampleBanner;

public final class BannerClick implements com.ixtevo.main.homepage.widget.SampleBanner.BannerClick {
    final Listener mListener;
    final int mSourceId;
    public BannerClick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(com.ixtevo.entity.main.list.BannerData bannerData) {
        mListener._internalCallbackOnClick1(mSourceId, bannerData);
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId, com.ixtevo.entity.main.list.BannerData bannerData);
    }
}
