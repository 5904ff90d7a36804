/*
 * Shared zone contract whose presenter base already implements the media request.
 * requestVideoAndAudio subscribes to the model's getMediaData and forwards either the response or
 * the failure message to the view. Subclasses supply only requestZoneData. The generic M and T let
 * feature contracts narrow the model and view while inheriting this call.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.entity.zone.ZoneHomeDataEntity;
import com.ixtevo.http.connection.RxNetCacheCallbackSubscriber;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public class ZoneBaseContract
{
    interface Model extends BaseModel
    {
        ObservableWrapper requestData(String userId);
        ObservableWrapper getMediaData(String userId);

    }

    public interface View extends BaseView
    {
        <T extends ZoneHomeDataEntity> void requestDataSuccess(T homeEntity);

        void requestDataFailed(String msg);

        void requestZonePersonalInfoSuc(RespZonePersonalInfoEntity entity);
        void requestMediaDataSuc(RespZonePersonalInfoEntityV1 entity);
        void requestZonePersonalFail();
        void requestMediaDataFail(String message);
    }

    abstract static class Presenter < M extends Model, T extends View>
            extends BasePresenter<M, T>
    {

        protected abstract void requestZoneData(String userId);

        /**
         * RxNetCacheCallbackSubscriber reports each result with an isFromCache flag, so cached and
         * network data both arrive through onRequestAndCache.
         */
        public void requestVideoAndAudio(String otherId)
        {

            ((Model) model).getMediaData(otherId).subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<RespZonePersonalInfoEntityV1>()
            {
                @Override
                public void onRequestAndCache(boolean isFromCache, RespZonePersonalInfoEntityV1 respZonePersonalInfoEntity)
                {
                    // A network result always passes, and a cached one passes only when
                    // isNetBeforeCache() is false. Example: isFromCache true and
                    // isNetBeforeCache() true gives !true || !true, which is false, so the cached
                    // copy is dropped.
                    if (!isFromCache || !isNetBeforeCache())
                    {
                        ((View) view).requestMediaDataSuc(respZonePersonalInfoEntity);
                    }
                }

                // Only the base handling runs here, and no view method is called for an exception
                // in this override.
                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    // The base handling runs before errMsg reaches requestMediaDataFail, and
                    // errCode is not forwarded to the view.
                    super.onFailed(errCode, errMsg);
                    ((View) view).requestMediaDataFail(errMsg);

                }

            });
        }
    }
}
