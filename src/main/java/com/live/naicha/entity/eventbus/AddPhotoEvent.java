/*
 * Event carrying a single photo url, set by the constructor.
 */
package com.live.naicha.entity.eventbus;

public class AddPhotoEvent {
    public AddPhotoEvent(String url) {
        this.url = url;
    }

    public String url;
}
