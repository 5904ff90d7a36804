/*
 * Names the asset folder and JSON file of one Lottie gift, leaving loading, playback and
 * completion to AbstractLottieGiftAnimation.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import com.airbnb.lottie.LottieAnimationView;

public class FerrisWheelGiftAnimation extends AbstractLottieGiftAnimation{
    public FerrisWheelGiftAnimation(LottieAnimationView lottieAnimationView) {
        super(lottieAnimationView);
    }

    @Override
    public String getImageDirAssetsPath() {
        // The trailing slash is needed because image file names are appended directly.
        return "gift_effect/lottie_gift/motianlun/images/";
    }

    @Override
    public String getJsonAssetsJsonPath() {
        return "gift_effect/lottie_gift/motianlun/data.json";
    }


}
