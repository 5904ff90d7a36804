/*
 * Observer base that hands each Disposable it receives to the RxManage given at construction; with
 * a null RxManage nothing is registered.
 */
package com.ixtevo.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxSubscriber<T> implements Observer<T> {


    private RxManage mRxManage;

    public RxSubscriber(RxManage rxManage) {

        if (rxManage == null) {
            return;
        }

        this.mRxManage = rxManage;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mRxManage != null){
            mRxManage.add(d);
        }
    }
}
