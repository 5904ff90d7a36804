/*
 * Consumes progress events and dispatches them: an event without data reports progress, and an
 * event with data reports success and, when current equals total, completion.
 */
package com.ixtevo.rx;

import io.reactivex.functions.Consumer;

public abstract class RxProgressSubscriber<T> implements Consumer<RxProgressSubscriber.Progress<T>> {

    @Override
    public final void accept(Progress<T> value) throws Exception {
        // Exceptions thrown by these callbacks go to onError and are printed instead of
        // propagating.
        try {
            if (value.isOk()) {
                onSuccess(value.getData());
                // Progress(100, 100, d) gives onSuccess then onCompleted; Progress(80, 100, d)
                // gives only onSuccess.
                if ((value.getCurrent() == value.getTotal())) {
                    onCompleted();
                }
            } else {
                // Progress(50, 100, null) gives onProgress(50, 100).
                onProgress(value.getCurrent(), value.getTotal());
            }
        } catch (final Exception e) {
            onError(e);
            e.printStackTrace();
        }
    }


    public abstract void onProgress(long progress, long max);

    public abstract void onSuccess(T t);


    public void onError(Throwable e) {

    }

    public void onCompleted() {

    }

    public static class Progress<T> {

        private long current;
        private long total;
        private T data;

        public Progress(long current, long total, T data) {
            this.current = current;
            this.total = total;
            this.data = data;
        }

        /**
         * Leaves current and total at 0 and data null, which accept treats as a progress event of
         * 0 of 0.
         */
        public Progress() {

        }

        public long getCurrent() {
            return current;
        }

        public void setCurrent(long current) {
            this.current = current;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public boolean isOk() {
            return data != null;
        }
    }

    /**
     * Lets errors from the source stream reach the same onError as callback failures.
     */
    public ErrorConsumer<Throwable> mErrorConsumer = new ErrorConsumer<Throwable>() {

        @Override
        public void errorDetail(String throwable) {

        }

        @Override
        public void exception(Throwable throwable) {
            super.exception(throwable);
            RxProgressSubscriber.this.onError(throwable);

        }
    };
}
