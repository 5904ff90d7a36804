/*
 * Supplies a user's medal wall list by returning HttpUtils.getMedalList unchanged; nothing is
 * subscribed here, which is left to the presenter.
 */
package com.ixtevo.medal.ui.model;

import com.ixtevo.medal.net.HttpUtils;
import com.ixtevo.medal.ui.contract.MedalWallContract;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;

public class MedalWallModel implements MedalWallContract.Model {

    @Override
    public ObservableWrapper<RespMedalListBean> getMedalList(String uid) {
        return HttpUtils.getMedalList(uid);
    }
}
