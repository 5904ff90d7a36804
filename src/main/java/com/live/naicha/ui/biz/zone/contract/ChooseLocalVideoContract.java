/*
 * Contract for choosing a local video. The model builds an ObservableWrapper of video folders from
 * an activity, and the presenter's loadLocalVideo takes that same activity. The view receives the
 * folder list only through loadLocalVideoSuc, because no failure callback is declared.
 */
package com.live.naicha.ui.biz.zone.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ChooseLocalVideoContract {
    interface Model extends BaseModel {

        ObservableWrapper<List<LocalAlbumFolderEntity>> getLocalVideos(AppCompatActivity activity);

    }

    abstract static class Presenter extends BasePresenter<Model, View> {

        public abstract void loadLocalVideo(AppCompatActivity activity);

    }

    interface View extends BaseView {

        void loadLocalVideoSuc(List<LocalAlbumFolderEntity> videoFolder);

    }
}
