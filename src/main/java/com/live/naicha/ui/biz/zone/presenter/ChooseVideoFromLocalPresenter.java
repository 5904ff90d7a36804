/*
 * Loads local videos through the model and delivers the folder list to the view's
 * loadLocalVideoSuc, with the subscription held in manage alongside the presenter's others.
 */
package com.live.naicha.ui.biz.zone.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.ui.biz.zone.contract.ChooseLocalVideoContract;

import java.util.List;

public class ChooseVideoFromLocalPresenter extends ChooseLocalVideoContract.Presenter {
    @Override
    public void loadLocalVideo(AppCompatActivity activity) {
        // The model's observable is composed with RxSchedulers.main_main before subscribing; the
        // disposable goes into manage.
        manage.add(model.getLocalVideos(activity).compose(RxSchedulers.<List<LocalAlbumFolderEntity>>  main_main()).subscribe(
                new RxCallbackSubscriber<List<LocalAlbumFolderEntity>>() {
                    @Override
                    public void onSuccess(List<LocalAlbumFolderEntity> list) {
                        view.loadLocalVideoSuc(list);
                    }
                },
                new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String detail) {
                        // Errors are only logged; the view is not notified, so it receives no
                        // list.
                        LogUtils.debug(detail);
                    }
                }
        ));
    }
}
