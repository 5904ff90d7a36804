/*
 * Reuses RecordingFragment with the CHIP type and two RecordFragment pages made from 11 and 12.
 */
package com.live.naicha.ui.biz.dew.fragment;

import com.live.naicha.ui.biz.webview.RecordFragment;
import com.live.naicha.ui.biz.webview.RecordingFragment;

/**
 * The dew records: the same two tabs as RecordingFragment, with the dew consume and obtain pages.
 */
public class DewRecordingFragment extends RecordingFragment {

    {
        // Set in an instance initializer, which runs once the superclass constructor returns.
        frangmetType = CHIP;
    }

    @Override
    protected void initFragments() {
        fragments.add(RecordFragment.getRecordFragment(11));
        fragments.add(RecordFragment.getRecordFragment(12));
    }
}
