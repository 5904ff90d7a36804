/*
 * Declares the view, model and presenter roles for a user's medal list: the presenter's
 * getMedalList asks the model for an ObservableWrapper of the list response, which the view
 * receives through upDateMedalList.
 */
package com.ixtevo.medal.ui.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;

public interface MedalWallContract {

  interface View extends BaseView {

    void upDateMedalList(RespMedalListBean respMedalListBean);
  }

  interface Model extends BaseModel {

    ObservableWrapper<RespMedalListBean> getMedalList(String userId);
  }

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void getMedalList(String userId);
  }

}
