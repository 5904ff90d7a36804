/*
 * Decodes a list of recommended anchors from a JSON string in the launch intent and hosts an
 * AnchorRecommendFragment that displays it. initExtra fills dataList, which initView then hands to
 * the child through its arguments, so initView relies on initExtra having run first. The title
 * bar's right view logs an event and closes this page.
 */
package com.live.naicha.ui.biz.other.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentNotifyReconmandAnchorContainerBinding;
import com.live.naicha.entity.net.NotifyReconmmendAnchorEntity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.widget.YZTitleBar;

import java.util.ArrayList;

public class NotifyRecommendAnchorFragmentContainer
        extends YzBaseFragment<FragmentNotifyReconmandAnchorContainerBinding, NullModel, NullPresenter> {
    public static final String JSON_KEY = "json_key";
    /**
     * Starts empty and stays empty when the JSON cannot be parsed into an entity, so the child
     * then shows an empty grid.
     */
    private ArrayList<Room> dataList = new ArrayList<>();
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private YZTitleBar yzTitleBar;

    @Override
    protected void initExtra(FragmentIntent intent) {
        String jsonStr = intent.getString(JSON_KEY);
        LogUtils.debug("--------RECONMMEND_ANCHOR_NOITFY----------" + jsonStr);
        // The getBean result is null-checked before the anchor list is read.
        NotifyReconmmendAnchorEntity reconmmendAnchorEntity = JsonUtils.getBean(NotifyReconmmendAnchorEntity.class,
                jsonStr);
        if (reconmmendAnchorEntity != null) {
            ArrayList<Room> anchorList = reconmmendAnchorEntity.getAnchorList();
            dataList.addAll(anchorList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_reconmand_anchor_container;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzTitleBar = binding.yzTitleBar;
        // The right title-bar view acts as a close button and logs its event before finishing.
        yzTitleBar.getRightView().setOnClickListener((v) -> {
            YzLogReporter.INSTANCE.logNormal("11_3",null, null);
            finish();
        });
        Fragment notifyRecommendFragment = new AnchorRecommendFragment();
        Bundle bundle = new Bundle();
        // The key must match the one the child reads in onCreate. Only the list is put here, so
        // the child reads its container flag as the default false.
        bundle.putParcelableArrayList("data_key", dataList);
        notifyRecommendFragment.setArguments(bundle);
        fragmentManager = getChildFragmentManager();
        // The child goes into R.id.fragment_container through the child fragment manager, so this
        // fragment is the child's parent for its parent-class checks.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (notifyRecommendFragment.isAdded()) {
            fragmentTransaction.show(notifyRecommendFragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, notifyRecommendFragment);
        }
        fragmentTransaction.commit();
    }


    /**
     * 跳转到首页
     */
    public void launchHome() {
        FragmentIntent mainFragmentIntent =
                SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
        mainFragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
        startFragment(mainFragmentIntent);
    }
}
