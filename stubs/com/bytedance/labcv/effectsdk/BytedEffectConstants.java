// Stand-in for the ByteDance Effect SDK (com.bytedance.labcv.effectsdk): its constants.
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {

    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }

    public enum TextureFormat {
        Texure2D, Texture_Oes
    }
}
