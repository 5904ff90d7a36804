/*
 * Wraps a local media scan in an observable: when a subscriber attaches, a LocalAlbumHelper is
 * built for the given activity, loads all media, and hands the folder list to the emitter.
 */
package com.live.naicha.ui.biz.zone.model;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.helper.LocalAlbumHelper;
import com.live.naicha.ui.biz.zone.contract.ChooseLocalVideoContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ChooseLocalVideoModel implements ChooseLocalVideoContract.Model {

    @Override
    public ObservableWrapper<List<LocalAlbumFolderEntity>> getLocalVideos(AppCompatActivity activity) {
        return ObservableWrapper.create(new ObservableOnSubscribe<List<LocalAlbumFolderEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAlbumFolderEntity>> subscriber) throws Exception {
                // A new helper is created each time subscribe runs, so every subscription starts
                // its own scan.
                new LocalAlbumHelper(2, false, activity).loadAllMedia(new LocalAlbumHelper.LocalAlbumLoadListener() {

                    @Override
                    public void loadComplete(List<LocalAlbumFolderEntity> list) {
                        // Only onNext is sent from this code, so the list arrives as a value
                        // without this code completing the stream.
                        subscriber.onNext(list);
                    }

                });
            }
        });
    }
}
