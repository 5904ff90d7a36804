/*
 * All-time PK rank page built on AllRankFragment with the base binding, model and presenter; its
 * follow and profile-open statistics hooks do nothing.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class PKAllRankFragment extends AllRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {


    @Override
    public void countOPenZone() {
    }

    @Override
    public void countCare() {
    }

}
