// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): settings the app supplies to the player.
package com.ss.videoarch.liveplayer;

public interface ILiveSettingBundle {
    <T> T getSettingsValueForKey(String key, T defaultValue);
}
