// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): selects the player kernel class; there is no kernel to load here.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {}

    public static void setPlayManager(Class<?> manager) {
        // Kept but never read in this stub, while the library builds its player from this class.
        playManager = manager;
    }
}
