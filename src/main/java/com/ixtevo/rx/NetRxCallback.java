/*
 * Success consumer whose companion error consumer, returned by getErrorConsumer, turns any
 * throwable into onFailed followed by onComplete.
 */
package com.ixtevo.rx;

import com.ixtevo.utils.LogUtils;

import io.reactivex.functions.Consumer;

public abstract class NetRxCallback<T> implements Consumer<T> {

    public ErrorConsumer<Throwable> getErrorConsumer() {
        return mBaseErrorConsumer;
    }

    /**
     * errorDetail does nothing here, so only exception drives the callbacks; onComplete is reached
     * only through this error path.
     */
    public ErrorConsumer<Throwable> mBaseErrorConsumer = new ErrorConsumer<Throwable>() {

        @Override
        public void errorDetail(String throwable) {

        }

        @Override
        public void exception(Throwable throwable) {
            super.exception(throwable);
            NetRxCallback.this.onFailed(throwable);
            NetRxCallback.this.onComplete();
        }
    };

    public void onFailed(Throwable e) {
        e.printStackTrace();
        LogUtils.i("请求失败");
    }

    public void onComplete(){}
}
