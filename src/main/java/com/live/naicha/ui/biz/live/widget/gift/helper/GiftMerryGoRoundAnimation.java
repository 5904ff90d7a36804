/*
 * Provides the asset locations of one Lottie gift, while AbstractLottieGiftAnimation performs
 * loading, playback and completion reporting.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import com.airbnb.lottie.LottieAnimationView;

public class GiftMerryGoRoundAnimation extends AbstractLottieGiftAnimation{
    public GiftMerryGoRoundAnimation(LottieAnimationView lottieAnimationView) {
        super(lottieAnimationView);
    }

    @Override
    public String getImageDirAssetsPath() {
        // Must end with a slash because each image's file name is concatenated onto it.
        return "gift_effect/lottie_gift/xuanzhuanmuma/images/";
    }

    @Override
    public String getJsonAssetsJsonPath() {
        return "gift_effect/lottie_gift/xuanzhuanmuma/data.json";
    }
}
