/*
 * Immutable value built once from its three constructor arguments. There are no setters, so a
 * changed album needs a new instance, and count is taken as given.
 */
package com.live.naicha.entity.biz;

/**
 * 相册: album (bucket) name, how many photos it holds and the path of its newest photo.
 */
public class AlbumEntity {

    private String name;
    private int count;
    private String recent;

    public AlbumEntity(String name, int count, String recent) {
        this.name = name;
        this.count = count;
        this.recent = recent;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getRecent() {
        return recent;
    }
}
