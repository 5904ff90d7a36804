/*
 * Declares the view, model and presenter roles for wearing medals. Four presenter actions cover
 * wearing or cancelling one medal by id and fetching the worn and the owned lists. Each action
 * maps to a model call returning an ObservableWrapper and to one view update callback.
 */
package com.ixtevo.medal.ui.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.RespAlreadyHaveMedalBean;
import com.ixnetor.common.entity.medal.entity.RespCancelWealMedalBean;
import com.ixnetor.common.entity.medal.entity.RespWealMedalBean;

public interface MedalWearContract {

  interface View extends BaseView {

    void upDateWearMedal(RespWealMedalBean respAlreadyHaveMedalBean);

    void upDateCancelWearMedal(RespCancelWealMedalBean respAlreadyHaveMedalBean);

    void upDateAlreadyWornList(RespAlreadyHaveMedalBean respAlreadyHaveMedalBean);

    void upDateAlreadyHaveList(RespAlreadyHaveMedalBean respAlreadyHaveMedalBean);
  }

  interface Model extends BaseModel {

    ObservableWrapper<RespWealMedalBean> wearMedal(String medalId);

    ObservableWrapper<RespCancelWealMedalBean> cancelWear(String medalId);

    /**
     * The worn and owned lists share the RespAlreadyHaveMedalBean response type, so the view tells
     * them apart only by which update method receives the result.
     */
    ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyWornList();

    ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyHaveList();
  }

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void wearMedal(String medalId);

    public abstract void cancelWear(String medalId);

    public abstract void getAlreadyWornList();

    public abstract void getAlreadyHaveList();
  }

}
