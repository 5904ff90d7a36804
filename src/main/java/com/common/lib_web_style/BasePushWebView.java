package com.common.lib_web_style;

/**
 * A web page shown inside the live room over the video: its address and where and how it sits.
 * Sizes and margins are percentages of the screen width unless noted.
 */
public interface BasePushWebView {

    /**
     * The address of the page to load.
     */
    String getIPictureUrl();

    /**
     * Width as a fraction of the screen width.
     */
    float getIWidth();

    /**
     * Height as a fraction of the screen height, used when heightR is 0.
     */
    float getIHeight();

    float ITop();

    float ILeft();

    float IRight();

    float IBottom();

    float widthR();

    float heightR();

    /**
     * 1 opens the page outside the room, 2 shows it across the full width.
     */
    int getRType();

    /**
     * 1 closes the page by itself after getITypeSec seconds.
     */
    int closeType();

    int getITypeSec();

    /**
     * 1 closes the page when the room's blank area is tapped.
     */
    int clickBlank();
}
