/*
 * Shows a vertical list of medal groups, with each row holding its own three-column grid of
 * medals, and opens a medal's details when one is tapped. showMedalList stores the other-zone
 * flag, turns a response into rows through MedalDataUtil.getMedalList1 and refreshes the list.
 * Each time an outer row is bound, it builds a fresh inner adapter over that row's medal list.
 * While the flag is set, medal taps do nothing.
 */
package com.ixtevo.medal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.allen.fragmentstack.FragmentIntent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.medal.ui.MedalDataUtil;
import com.ixtevo.medal.ui.model.bean.MedalBean;
import com.ixnetor.common.base.BaseRecycleQuickAdapter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;
import com.ixnetor.common.entity.medal.entity.RespScoreOrGloryDataBean;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedalListFragment extends YzBaseFragment<FragmentMedalListBinding, NullModel, NullPresenter> {
    /**
     * The outer adapter is given this list object, and showMedalList refills it in place.
     */
    private List<MedalBean> mMedalBeanlist = new ArrayList<>();
    private RecyclerView mRecycleVIew;
    private BaseRecycleQuickAdapter<MedalBean> mAdapter;
    /**
     * This is set from each response and read at tap time. When it is true, medal taps are
     * ignored.
     */
    private boolean mFromOtherZone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecycleVIew = binding.recyclerView;
        mRecycleVIew.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleVIew.setHasFixedSize(true);
        mRecycleVIew.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BaseRecycleQuickAdapter<MedalBean>(R.layout.recycle_item_medal_achivement, mMedalBeanlist) {
            @Override
            protected void convert(BaseViewHolder helper, MedalBean item) {
                // The nested grid gets a new layout manager and adapter on every bind, so a
                // recycled row never keeps the previous group's medals.
                RecyclerView recyclerAchivementSon = helper.getView(R.id.recycler_medal_achivement);
                recyclerAchivementSon.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The inner adapter reads item.getMedalList() directly, so the tap handler below
                // indexes that same list.
                BaseRecycleQuickAdapter<RespScoreOrGloryDataBean> mAchivementSonAdapter = new BaseRecycleQuickAdapter<RespScoreOrGloryDataBean>(R.layout.recycler_item_medal_achivement_son, item.getMedalList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RespScoreOrGloryDataBean item) {
                        helper.setText(R.id.tv_medal_name, item.getTitle());

                        FrescoImageLoader.INSTANCE.showAnimWithDraweeView(((FrescoImageView) helper.getView(R.id.iv_medal_pic)), ResourceUrlGetter.getResourceUrl(item.getIcon()));
                        TextView textView = helper.getView(R.id.tv_medal_adorn_state);
                        // The label is hidden first for recycled cells. Only state 2 shows it
                        // here, unlike the glory grid, which also labels state 0.
                        textView.setVisibility(View.GONE);
                        if (item.getState() == 2) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setBackgroundResource(R.mipmap.ic_medal_label_weared);
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setText(ResourceUtils.getString(R.string.medal_adorned));
                        }
                    }
                };
                recyclerAchivementSon.setAdapter(mAchivementSonAdapter);
                // Inside this listener, item is the outer MedalBean, not the parameter of the
                // inner convert, so position selects from that row's medal list.
                mAchivementSonAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        if (mFromOtherZone) {
                            return;
                        }
                        // The medal id and state are sent to the analytics event as strings.
                        Map<String, String> map = new HashMap<>();
                        map.put("medalid", "" + item.getMedalList().get(position).getMid());
                        map.put("wearstatus", "" + item.getMedalList().get(position).getState());
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_medalwall_achievementmedal", map);

                        FragmentIntent intent = new FragmentIntent(MedalDetailsFragment.class);
                        intent.putLong("mid", item.getMedalList().get(position).getMid());
                        intent.putLong("pid", item.getMedalList().get(position).getPid());
                        // This list passes 1 here, where MedalGloryFragment passes 2 to the same
                        // details screen.
                        intent.putInt("MEDAL_TYPE", 1);
                        startFragment(intent);
                    }
                });
            }
        };


        mRecycleVIew.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal_list;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {

    }

    /**
     * This must run after initView because it uses mAdapter, which is set there.
     */
    public void showMedalList(RespMedalListBean yzResponseData) {
        mFromOtherZone = yzResponseData.isOtherZone();

        mMedalBeanlist.clear();
        // The rows come entirely from MedalDataUtil.getMedalList1, and the clear above drops any
        // rows from an earlier response.
        mMedalBeanlist.addAll(MedalDataUtil.getMedalList1(yzResponseData));
        mAdapter.notifyDataSetChanged();

    }
}
