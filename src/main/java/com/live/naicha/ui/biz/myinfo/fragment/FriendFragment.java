/*
 * Hosts the intimacy friend list as a child fragment and wires a settings dialog to the title bar.
 * During view setup the child is created with an isFromMyInfo flag set to true and added to the
 * friend container through the child fragment manager. The title bar's right view opens
 * ZhaiRelatedSettingDialog under its dialog id. The fragment has no model or presenter of its own.
 */
package com.live.naicha.ui.biz.myinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtevo.constants.DialogID;
import com.ixtevo.main.homepage.widget.ZhaiRelatedSettingDialog;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentMyinfoFriendLayoutBinding;
import com.live.naicha.ui.biz.friend.fragment.IntimacyFriendFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;

public class FriendFragment extends YzBaseFragment<FragmentMyinfoFriendLayoutBinding, NullModel, NullPresenter> {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myinfo_friend_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A child instance and its arguments are built on every setup, even when an existing child
        // is reused and this instance is never added.
        Fragment fragemnt = new IntimacyFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMyInfo", true);
        fragemnt.setArguments(bundle);
        mFragmentManager = getChildFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Added only when the container holds no child yet; a restored child is kept.
        if (mFragmentManager.findFragmentById(R.id.friend_fragment_container) == null) {
            mFragmentTransaction.add(R.id.friend_fragment_container, fragemnt);
        }
        // The commit is asynchronous, so the child is not yet attached when initView returns.
        mFragmentTransaction.commit();

        // Each click builds a new dialog owned by this fragment and shows it under its dialog id.
        binding.friendTitlebar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhaiRelatedSettingDialog zhaiRelatedSettingDialog = new ZhaiRelatedSettingDialog(FriendFragment.this, getContext());
                showDialog(zhaiRelatedSettingDialog, DialogID.ZHAI_RELATED_SETTING_DIALOG);
            }
        });

    }
}
