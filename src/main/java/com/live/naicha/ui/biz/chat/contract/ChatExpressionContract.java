/*
 * Declares the expression-loading contract. Model.getExpressions emits the list,
 * Presenter.loadExpressions is the entry point, and View.onLoadExpresionsResult gets a success
 * flag with the list. ChatExpressionFragment and ChatKeFuExpressionFragment implement that View.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ChatExpressionContract {
    interface Model extends BaseModel {

        ObservableWrapper<List<ExpressionEntity>> getExpressions();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadExpressions();

    }

    interface View extends BaseView {

        void onLoadExpresionsResult(boolean result, List<ExpressionEntity> data);
    }

}
