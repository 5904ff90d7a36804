/*
 * A single ranking page whose list type comes from its arguments. newInstance stores the type
 * under "video_key_month", and requetData reads it back to ask the presenter for page 1 of the
 * weekly or monthly list.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.VideoRankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.VideoRankListPresenter;

public class VideoRankItemFragment
        extends VideoRankListBaseFragment<FragmentRankListBaseBinding, VideoRankListModel, VideoRankListPresenter> {

    @Override
    public void requetData() {
        // Nothing loads if there are no arguments or no presenter, or if the type is outside 0 to
        // 3; Bundle.getInt returns 0 when the key is absent, which selects the weekly list.
        if (null != getArguments()) {
            int type = getArguments().getInt("video_key_month");
            // 0 and 2 load the weekly list, 1 and 3 the monthly list
            switch (type) {
                case 0:
                    if (null != presenter) {
                        // Only the weekly request takes the isLast flag.
                        presenter.getVideoWeekList(false, 1, isLast);
                    }
                    break;
                case 1:
                    if (null != presenter) {
                        presenter.getVideoMonthList(false, 1);
                    }
                    break;
                case 2:
                    if (null != presenter) {
                        presenter.getVideoWeekList(false, 1, isLast);
                    }
                    break;
                case 3:
                    if (null != presenter) {
                        presenter.getVideoMonthList(false, 1);
                    }
                    break;
            }
        }
    }

    public static VideoRankItemFragment newInstance(int videoType) {
        VideoRankItemFragment fragment = new VideoRankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("video_key_month", videoType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
