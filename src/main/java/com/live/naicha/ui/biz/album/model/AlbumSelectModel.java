/*
 * Loads the device's local album folders as an observable for the album picker. Each subscription
 * creates LocalAlbumHelper loaders, and their completion callbacks push a folder list to the
 * emitter. For type 0 it runs two loads in sequence, helper type 1 and then helper type 2. It
 * merges the second load's first folder into the first load's first folder, sorts newest first and
 * emits the first result. Any other type runs a single load with that type. The code calls only
 * onNext on the emitter.
 */
package com.live.naicha.ui.biz.album.model;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.helper.LocalAlbumHelper;
import com.live.naicha.ui.biz.album.contract.AlbumSelectContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AlbumSelectModel implements AlbumSelectContract.Model {

    @Override
    public ObservableWrapper<List<LocalAlbumFolderEntity>> getAllAlbums(AppCompatActivity activity, int type, boolean isShowGif) {
        // Type 0 is the combined case; every other value goes straight to the helper as its type.
        if (type == 0) {
            return ObservableWrapper.create(new ObservableOnSubscribe<List<LocalAlbumFolderEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<LocalAlbumFolderEntity>> emitter) throws Exception {
                    new LocalAlbumHelper(1, isShowGif, activity).loadAllMedia(new LocalAlbumHelper.LocalAlbumLoadListener() {
                        @Override
                        public void loadComplete(List<LocalAlbumFolderEntity> images) {
                            // The second load starts only inside the first one's callback, so both
                            // results exist together and the emit happens once, after both finish.
                            new LocalAlbumHelper(2, isShowGif, activity).loadAllMedia(new LocalAlbumHelper.LocalAlbumLoadListener() {
                                @Override
                                public void loadComplete(List<LocalAlbumFolderEntity> video) {
                                    if (CollectionUtils.isNotEmpty(images)) {
                                        // The merge changes this list in place, so the first
                                        // folder of the emitted images list carries the combined,
                                        // sorted entries; other folders stay as loaded.
                                        List<AlbumMediaEntity> basicAlbums = images.get(0).getImages();
                                        if (CollectionUtils.isNotEmpty(video)) {
                                            basicAlbums.addAll(video.get(0).getImages());
                                            // Newest first: with o1 added at 100 and o2 at 200,
                                            // diff is 100, compare returns 1 and o1 sorts after
                                            // o2. Mapping the long difference to its sign avoids
                                            // truncating it to int.
                                            Collections.sort(basicAlbums, new Comparator<AlbumMediaEntity>() {
                                                @Override
                                                public int compare(AlbumMediaEntity o1, AlbumMediaEntity o2) {
                                                    long diff = o2.getAddTime() - o1.getAddTime();
                                                    if (diff > 0)
                                                        return 1;
                                                    else if (diff == 0)
                                                        return 0;
                                                    else
                                                        return -1;
                                                }
                                            });
                                            emitter.onNext(images);
                                        } else {
                                            // With an empty second result, the first folder is
                                            // emitted unmerged and unsorted.
                                            emitter.onNext(images);
                                        }
                                    } else {
                                        emitter.onNext(images);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } else {
            return ObservableWrapper.create(new ObservableOnSubscribe<List<LocalAlbumFolderEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<LocalAlbumFolderEntity>> emitter) throws Exception {
                    new LocalAlbumHelper(type, isShowGif, activity).loadAllMedia(new LocalAlbumHelper.LocalAlbumLoadListener() {
                        @Override
                        public void loadComplete(List<LocalAlbumFolderEntity> images) {
                            emitter.onNext(images);
                        }
                    });
                }
            });
        }
    }
}
