/*
 * Holds the shared-preferences key string under which the beauty filter level is saved. The string
 * value, not the field name, is the stored key.
 */
package com.live.naicha.constant;

public interface SharePreferenceConstants {

    /**保存美颜等级*/
    String SHARE_KEY_FILTER_ENTITY = "SHARE_KEY_BG_BEAUTY_FILTER_ENTITY";
}
