/*
 * Third page of ZoneYingHuoRankFragment. It sets type and page index to 2 and carries the uid in
 * its arguments Bundle.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.live.naicha.databinding.FragmentYinghuoRankBaseLayoutBinding;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;

public class ZoneYingHuoAllRankFragment extends YingHuoRankBaseFragment<FragmentYinghuoRankBaseLayoutBinding, NullModel, NullPresenter> {

    @Override
    public void initDifferent() {
        // mCurrentPage 2 matches the index at which ZoneYingHuoRankFragment adds this page to its
        // pager list.
        type = 2;
        mCurrentPage = 2;
    }

    public static ZoneYingHuoAllRankFragment newInstance(String uid) {
        ZoneYingHuoAllRankFragment fragment = new ZoneYingHuoAllRankFragment();
        Bundle args = new Bundle();
        // The uid goes into the arguments Bundle under the literal "uid" key, not into a
        // FragmentIntent.
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

}
