/*
 * Specializes the shared zone contract for another user's zone. The model adds blackOperattion and
 * its own requestData. The presenter adds operatedMore, which carries the current care and black
 * state with the user's id and nickname. The view adds success and failure callbacks for care,
 * uncare, black and cancel.
 */
package com.live.naicha.ui.biz.zone.contract;

import androidx.fragment.app.Fragment;

import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.Friend;

public interface OtherZoneContract
{
    interface Model extends ZoneBaseNewContract.Model{
        ObservableWrapper<RespAllToBlack> blackOperattion(String userId, boolean isBlack);

        ObservableWrapper requestData(String userId);
    }

    abstract static class Presenter extends ZoneBaseNewContract.Presenter<Model, View>
    {
        public abstract void operatedMore(Fragment fragment, boolean isCare, boolean isBlack, String userId,String nickName);
    }

    interface View extends ZoneBaseNewContract.View {
        void chooseSingleLive(int liveType);

        void careSuc();
        void careFail(String msg);
        void unCareSuc();
        void unCareFail(String msg);
        void blackSuc(RespAllToBlack responses, Friend friend);
        void blackFail(String msg);

        void cancelSuc(RespAllToBlack responses);
        void cancelFail(String msg);
    }
}
