/*
 * Empty MVP contract: its model, presenter and view add nothing to BaseModel, BasePresenter and
 * BaseView.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface SmallViedoContract {
    interface Model extends BaseModel{

    }

    abstract static class Presenter  extends BasePresenter<Model, View>{

    }

    interface View extends BaseView {
    }
}
