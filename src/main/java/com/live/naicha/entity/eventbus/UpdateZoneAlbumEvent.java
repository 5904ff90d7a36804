/*
 * Event carrying one photo url, stored in photoUrl by the constructor.
 */
package com.live.naicha.entity.eventbus;

public class UpdateZoneAlbumEvent {
    public String photoUrl;

    public UpdateZoneAlbumEvent(String url) {
        photoUrl = url;
    }
}
