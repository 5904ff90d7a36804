/*
 * Groups the Model, View and Presenter types for posting a moment, and the presenter extends
 * BasePresenter typed on this Model and View. The model returns ObservableWrapper results for
 * reading prices, price selection, posting and user position. The view receives price lists, the
 * current price, the location and a callback when posting succeeds.
 */
package com.ixtevo.post.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.moments.PositionEntity;
import com.ixtevo.entity.moments.ReadingPriceBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface PostDynamicsContract {


    interface Model extends BaseModel {

        ObservableWrapper<ReadingPriceBean> getReadingPrice();
        ObservableWrapper<BaseBean> setReadingPrcie(String readingPriceId);
        /**
         * Takes the same seven arguments, in the same order, as Presenter.postDynamics.
         */
        ObservableWrapper<BaseBean>  postDynamics(int dynamicsType,String content,String video_url,String images,String tag,int read_money_status,int reading_price_id);

        //地理位置接口
        ObservableWrapper<PositionEntity> getUserPosition();

    }

    interface View extends BaseView {

        List<String>getRichImgList();

        List<AlbumMediaEntity> getAdapterList();
        void postSuccess();
        void startVipFragment();
        void showPriceList(List<ReadingPriceBean.DataList> priceList);
        void clearBean();
        void setCurrentPrice(ReadingPriceBean.DataList priceBean);
        /**
         * The default body does nothing, so implementations may leave it out.
         */
        default void setLastPriceList(List<ReadingPriceBean.DataList> list){

        }
        /**
         * isOpen is a boxed Boolean, so its type allows null.
         */
        void setLocation(String positionName, Boolean isOpen);
    }

    abstract class Presenter extends BasePresenter<Model,View>{

        /**
         * 获取阅读价格列表
         */
        public abstract void getReadingPriceList(Boolean isVip);
        public abstract void setMomentPrcie(ReadingPriceBean.DataList priceBean);
        public abstract void postDynamics(int dynamicsType, String content, String video_url, String images, String tag, int read_money_status, int reading_price_id);

        public abstract void getUserPosition();

    }

}
