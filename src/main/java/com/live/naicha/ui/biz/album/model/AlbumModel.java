/*
 * Forwards header-photo and delete requests to HttpUtils and returns each call's ObservableWrapper
 * unchanged, so the presenter picks the scheduling and the subscription.
 */
package com.live.naicha.ui.biz.album.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.album.contract.AlbumContract;

public class AlbumModel implements AlbumContract.Model {

    @Override
    public ObservableWrapper setHeadPhoto(String path) {
        return HttpUtils.zoneSettingHeader(path);
    }

    @Override
    public ObservableWrapper deletePhoto(String path) {
        return HttpUtils.zoneDeletePhoto(path);
    }
}
