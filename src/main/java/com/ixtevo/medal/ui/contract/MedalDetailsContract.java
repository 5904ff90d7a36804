/*
 * Declares the view, model and presenter roles for one medal's detail: the presenter's
 * getMedalDetail takes user and medal ids, the model returns an ObservableWrapper of the response,
 * and the view receives it through updateMedalDetail.
 */
package com.ixtevo.medal.ui.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;

public interface MedalDetailsContract {

  interface View extends BaseView {

    void updateMedalDetail(RespMedalDetailBean respMedalDetailBean);
  }

  interface Model extends BaseModel {

    ObservableWrapper<RespMedalDetailBean> getMedalDetail(String userId, String medalId);
  }

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void getMedalDetail(String userId, String medalId);
  }

}
