/*
 * Online-time rank model: one call fetches the rank entry for a given user, the other fetches
 * level and rank list pages for that user, both straight from HttpUtils.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.MyOnLineRankEntity;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.OnLineLevelRankContract;

public class OnLineLevelRankModel implements OnLineLevelRankContract.Model {
    
    @Override
    public ObservableWrapper<MyOnLineRankEntity> requestMyRankList(String otherUserID) {
        return HttpUtils.getOnLineTimeMyRankList(otherUserID);
    }

    @Override
    public ObservableWrapper<OnLineLevelRankEntity> requestOnLineLevelAndRankList(String otherUserID, int pageIndex) {
        // pageIndex is passed unchanged, so page numbering follows whatever HttpUtils and the
        // server expect.
        return HttpUtils.getOnLineTimeLevelAndRankList(otherUserID,pageIndex);
    }
}
