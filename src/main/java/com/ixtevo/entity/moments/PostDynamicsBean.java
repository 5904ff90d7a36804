/*
 * Outgoing body for a new moment. images and videos are set as whole lists, and each Photo or
 * Video carries its url and its wide and high values. title and a video's cover have setters only.
 */
package com.ixtevo.entity.moments;

import java.util.List;

/**
 * A moment to post: its title and its photos or videos; sent as JSON.
 */
public class PostDynamicsBean {
    private String title;
    private List<Photo> images;
    private List<Video> videos;

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Photo> getImages() {
        return images;
    }

    public void setImages(List<Photo> images) {
        this.images = images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public static class Photo {
        public String url;
        public int wide;
        public int high;
    }

    public static class Video {
        /**
         * Private with only a setter, so code sets it and only serialization reads it back.
         */
        private String cover;
        public String url;
        public long duration;
        public int wide;
        public int high;

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
