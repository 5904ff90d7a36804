/*
 * Loads the expression list as soon as the presenter is created and hands it to the view. The
 * model's observable goes through io_main, so the result reaches the view on the main thread. The
 * subscription is kept in manage.
 */
package com.live.naicha.ui.biz.chat.presenter;

import android.os.Bundle;

import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.live.naicha.ui.biz.chat.contract.ChatExpressionContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChatExpressionPresenter extends ChatExpressionContract.Presenter {

    @Override
    public void onCreate(Bundle extras, Bundle savedInstanceState) {
        super.onCreate(extras, savedInstanceState);
        loadExpressions();
    }

    @Override
    public void loadExpressions() {
        manage.add(model.getExpressions()
                .compose(RxSchedulers.<List<ExpressionEntity>>io_main())
                .subscribe(new Consumer<List<ExpressionEntity>>() {
                    @Override
                    public void accept(List<ExpressionEntity> expressionEntities) throws Exception {
                        // Success is always reported as true; errors never reach the view and only
                        // go to the debug log.
                        view.onLoadExpresionsResult(true,expressionEntities);
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String error) {
                        LogUtils.debug(error);
                    }
                }));
    }
}
