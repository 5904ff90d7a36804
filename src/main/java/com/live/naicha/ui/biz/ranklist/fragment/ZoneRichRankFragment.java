/*
 * Fragment with no model or presenter whose initView does nothing, so it shows only the static
 * fragment_zone_rank_rich layout.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZoneRankRichBinding;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;

public class ZoneRichRankFragment extends YzBaseFragment<FragmentZoneRankRichBinding, NullModel, NullPresenter> {
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_rank_rich;
    }
}
