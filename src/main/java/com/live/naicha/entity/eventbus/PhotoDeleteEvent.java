/*
 * Event carrying one photo url, stored in photoUrl by the constructor.
 */
package com.live.naicha.entity.eventbus;

public class PhotoDeleteEvent {
    public String photoUrl;

    public PhotoDeleteEvent(String url) {
        photoUrl = url;
    }
}
