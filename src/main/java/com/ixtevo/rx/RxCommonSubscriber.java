/*
 * Observer whose errors all end in onFail with a message string; mErrorConsumer routes
 * consumer-style errors through the same onError.
 */
package com.ixtevo.rx;

public class RxCommonSubscriber<T> extends RxSubscriber<T> {

    public RxCommonSubscriber(RxManage manage) {
        super(manage);
    }

    @Override
    public void onError(Throwable e) {
        // An RxException built from an object has no message, so onFail then receives null.
        if (e instanceof RxException) {
            RxException rxException = (RxException) e;
            String msg = rxException.getMsg();
            onFail(msg);
        } else {
            // Other throwables pass their getMessage, which may also be null.
            onFail(e.getMessage());
        }
    }

    public void onFail(String code) {

    }

    public void onNext(T response) {

    }


    public void onComplete() {

    }

    public ErrorConsumer<Throwable> mErrorConsumer = new ErrorConsumer<Throwable>() {

        @Override
        public void errorDetail(String throwable) {

        }

        @Override
        public void exception(Throwable throwable) {
            super.exception(throwable);
            RxCommonSubscriber.this.onError(throwable);

        }
    };


}
