/*
 * Gift list contract that stands apart from the Base classes. Presenter keeps its own model and
 * view fields, so setMV must run before getGfitData can use them.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.ZoneGiftListEntity;
import com.ixnetor.common.base.BaseModel;

public interface ZoneGiftContract {
    interface Model extends BaseModel{

        ObservableWrapper requestGiftData(String userId);
    }

    abstract static class Presenter {
        protected Model model;
        protected View view;

        /**
         * Each call replaces both references, and a null argument is stored as given.
         */
        public void setMV(Model model, View view) {
            this.model = model;
            this.view = view;
        }

        protected abstract void getGfitData(String userId);

    }

    interface View {
        void getGiftDataSuccess(ZoneGiftListEntity entity);

        void getGfitDataFail(String msg);

    }
}
