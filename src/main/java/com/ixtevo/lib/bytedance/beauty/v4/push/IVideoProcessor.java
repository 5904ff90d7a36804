/*
 * Declares the switch and the effect hookup for a push video processor.
 */
package com.ixtevo.lib.bytedance.beauty.v4.push;

import com.ixtevo.lib.bytedance.beauty.v4.effect.EffectInterface;

public interface IVideoProcessor {
    boolean isEnable();
    void setEnable(boolean enable);
    void setProcessor(EffectInterface processor);
}
