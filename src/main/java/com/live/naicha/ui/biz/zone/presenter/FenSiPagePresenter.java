/*
 * Pages through a user's FenSi list. refreshData stores the user id and requests page 1; loadMore
 * requests the page after mPageIndex for that stored id. The counter moves only on success, so a
 * failed request leaves it unchanged and a retry asks for the same page. Server failures pass
 * their message to requestFail, exceptions pass null.
 */
package com.live.naicha.ui.biz.zone.presenter;

import android.view.View;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.live.naicha.entity.net.ZoneGetFenSiListEntity;
import com.live.naicha.ui.biz.zone.contract.FenSiContract;

public class FenSiPagePresenter extends FenSiContract.Presenter {

    /**
     * Number of the last page loaded; e.g. after a refresh it is 1, and loadMore asks for 2.
     */
    private int mPageIndex = 1;
    /**
     * Set by refreshData; loadMore sends "" until a refresh has run.
     */
    private String mUserID = "";

    @Override
    public void refreshData(String userID) {
        this.mUserID = userID;
        manage.add(model.requestData(mUserID, 1).subscribeUiHttpRequest
                (new RxCallbackSubscriber<ZoneGetFenSiListEntity>() {
                    @Override
                    public void onSuccess(ZoneGetFenSiListEntity zoneGetFenSiListEntity) {
                        view.refreshSuccess(zoneGetFenSiListEntity);
                        // Reset only after a successful refresh, so a failed refresh keeps the
                        // earlier page position.
                        mPageIndex = 1;
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        view.requestFail(msg);
                    }

                    @Override
                    public void onException(Throwable t) {
                        super.onException(t);
                        // Exceptions carry no message, so the view gets null and must handle that.
                        view.requestFail(null);
                    }

                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String err) {
                        // Errors routed to the error consumer are also shown as a failure with no
                        // message.
                        view.requestFail(null);
                    }
                }));

    }

    @Override
    public void loadMore() {
        model.requestData(mUserID, mPageIndex + 1).subscribeUiHttpRequest
                (new RxCallbackSubscriber<ZoneGetFenSiListEntity>() {
                    @Override
                    public void onSuccess(ZoneGetFenSiListEntity zoneGetFenSiListEntity) {
                        view.loadMoreSuc(zoneGetFenSiListEntity);
                        // E.g. index 2 requests page 3; only on success does the index become 3.
                        mPageIndex++;

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        view.requestFail(msg);
                    }

                    @Override
                    public void onException(Throwable t) {
                        super.onException(t);
                        view.requestFail(null);
                    }

                });

    }

    @Override
    public void onClick(View view, int pos) {
        // Item clicks are passed straight to the view with the same view and position.
        this.view.onItemClick(view, pos);
    }
}
