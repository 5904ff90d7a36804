/*
 * Base subscriber that sorts each item into cached, success or failure hooks; every hook except
 * onSuccess defaults to empty. Cached BaseBeans go to onCached. Other BaseBeans go to onSuccess
 * when httpRequestSuccess holds, and otherwise to both onFailed(code, msg) and onFialed.
 * Non-BaseBean items always go to onSuccess. onComplete follows each item.
 */
package com.ixtevo.http.connection;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.NetRxCallback;
import com.ixtevo.utils.LogUtils;

public abstract class RxCallbackSubscriber<T> extends NetRxCallback<T> {
    /**
     * Errors that the NetRxCallback pipeline reports through this consumer reach onException after
     * the base handling; errorDetail is ignored.
     */
    private ErrorConsumer<Throwable> mErrorConsumer = new ErrorConsumer<Throwable>() {
        @Override
        public void exception(Throwable t) {
            super.exception(t);
            RxCallbackSubscriber.this.onException(t);
        }

        @Override
        public void errorDetail(String s) {
        }
    };

    @Override
    public ErrorConsumer<Throwable> getErrorConsumer() {
        return mErrorConsumer;
    }


    public final void onError(Throwable e) {
        LogUtils.e(e + " RxCallbackSubscriber");
        onException(e);
        onComplete();
    }

    @Override
    public void accept(T t) {
        try {
            LogUtils.debug("-----------RxCallbackSubscriber onNext-------------");
            if (t instanceof BaseBean && ((BaseBean) t).isCached) {
                LogUtils.debug("从缓存中取得数据");
                onCached(t);
            } else {
                LogUtils.debug("从网络取得数据");
                if(t instanceof  BaseBean){
                    BaseBean baseBean = (BaseBean) t;
                    if (baseBean.httpRequestSuccess())
                        onSuccess(t);
                    else {
                        onFailed(baseBean.code, baseBean.msg);
                        onFialed(t);
                    }
                }else{
                    onSuccess(t);
                }

            }
            onComplete();
        } catch (Exception e) {
            // If a hook throws, the onComplete inside the try is skipped and onError runs
            // onException and then onComplete instead.
            onError(e);
            e.printStackTrace();
        }
    }


    public abstract void onSuccess(T t);

    public void onFailed(int i, String msg) {
        LogUtils.debug("请求失败了 code:" + i + ", msg:" + msg);
    }

    public void onCached(T t) {
    }

    @Override
    public void onComplete() {
    }

    public void onFialed(T t1) {

    }

    public void onException(Throwable t) {

    }
}
