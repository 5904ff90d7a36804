/*
 * Supplies the image folder and JSON path of one Lottie gift; AbstractLottieGiftAnimation handles
 * loading, playback and completion.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import com.airbnb.lottie.LottieAnimationView;

public class GiftDedgemAnimation extends AbstractLottieGiftAnimation{

    public GiftDedgemAnimation(LottieAnimationView lottieAnimationView) {
        super(lottieAnimationView);
    }

    @Override
    public String getImageDirAssetsPath() {
        // The trailing slash matters, since the base class appends each image file name directly.
        return "gift_effect/lottie_gift/pengpengche/images/";
    }

    @Override
    public String getJsonAssetsJsonPath() {
        return "gift_effect/lottie_gift/pengpengche/data.json";
    }
}
