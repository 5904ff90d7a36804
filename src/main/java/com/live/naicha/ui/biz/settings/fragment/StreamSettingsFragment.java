/*
 * Stream settings screen with a single switch, the disable-bitrate-adjust flag kept in
 * SettingManager. The icon starts from the stored flag, and each tap stores the opposite value and
 * updates the icon to match.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.center.data.SettingManager;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentStreamSettingsBinding;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;

/**
 * 推流参数设置界面
 */
public class StreamSettingsFragment extends YzBaseFragment<FragmentStreamSettingsBinding, NullModel, NullPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stream_settings;
    }

    /**
     * Builds a FragmentIntent for this class so callers can open the screen through the fragment
     * stack.
     */
    public static FragmentIntent getFragmentIntent() {
        return new FragmentIntent(StreamSettingsFragment.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //码率不可调设置项初始化
        binding.ivDisableAdjustBitrate.setSelected(SettingManager.getInstance().isDisableAdjust());
        binding.ivDisableAdjustBitrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state is taken as the current value; the stored flag and the
                // icon are set together, so they stay in step.
                if (binding.ivDisableAdjustBitrate.isSelected()) {
                    SettingManager.getInstance().setDisableAdjust(false);
                    binding.ivDisableAdjustBitrate.setSelected(false);
                } else {
                    SettingManager.getInstance().setDisableAdjust(true);
                    binding.ivDisableAdjustBitrate.setSelected(true);
                }
            }
        });
    }


}
