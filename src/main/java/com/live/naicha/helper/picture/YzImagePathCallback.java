/*
 * Single-method callback that hands back an image location as a string.
 */
package com.live.naicha.helper.picture;

public interface YzImagePathCallback {
    void getImagePath(String uri);
}
