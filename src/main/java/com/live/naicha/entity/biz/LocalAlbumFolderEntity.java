/*
 * Mutable holder filled field by field: name and firstImagePath are set through setters, and
 * getImages returns the live list, not a copy.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.entity.common.AlbumMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册文件夹: folder name, cover path and the media it holds. The image list is mutable,
 * callers merge other folders into it.
 */
public class LocalAlbumFolderEntity {

    private String name;
    private String firstImagePath;
    /**
     * Starts as an empty ArrayList so media can be added without a null check; setImages can
     * replace it with any list, including null.
     */
    private List<AlbumMediaEntity> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public List<AlbumMediaEntity> getImages() {
        return images;
    }

    public void setImages(List<AlbumMediaEntity> images) {
        this.images = images;
    }

    /**
     * Returns 0 when images was set to null, otherwise the list size.
     */
    public int getImageNum() {
        return images == null ? 0 : images.size();
    }
}
