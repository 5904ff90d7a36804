/*
 * Shows a user's glory medals in a three-column grid and opens a medal's details or activity page
 * when tapped. initView builds the grid and an adapter over mList. showMedalList later stores the
 * other-zone flag, refills mList from a response and switches the empty text on or off. While that
 * flag is set, taps on a cell and on its details link both do nothing, so the grid is view-only.
 */
package com.ixtevo.medal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixnetor.common.base.BaseRecycleQuickAdapter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;
import com.ixnetor.common.entity.medal.entity.RespScoreOrGloryDataBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalGloryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedalGloryFragment extends YzBaseFragment<FragmentMedalGloryBinding, NullModel, NullPresenter> {


    private TextView mTvEmpty;
    private RecyclerView mRecyclerGlory;
    /**
     * The adapter is given this list object in initView, and showMedalList clears and refills it
     * in place, so the field should not be reassigned to a new list.
     */
    private List<RespScoreOrGloryDataBean> mList = new ArrayList<>();
    private BaseRecycleQuickAdapter<RespScoreOrGloryDataBean> mAdapter;
    /**
     * This is read when a tap happens, not when a cell is bound, so a new value from showMedalList
     * applies to cells that are already on screen.
     */
    private boolean mFromOtherZone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal_glory;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvEmpty = binding.tvEmpty;
        mRecyclerGlory = binding.recyclerGlory;
        mRecyclerGlory.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each cell binds one medal: its title, animated icon, an optional state label, and either
        // the name or a details link.
        mAdapter = new BaseRecycleQuickAdapter<RespScoreOrGloryDataBean>(R.layout.recycler_item_medal_glory, mList) {
            @Override
            protected void convert(BaseViewHolder helper, RespScoreOrGloryDataBean item) {
                TextView tvMedalName = helper.getView(R.id.tv_medal_name);
                tvMedalName.setText(item.getTitle());
                TextView tvShowDetails = helper.getView(R.id.tv_show_details);

                FrescoImageLoader.INSTANCE.showAnimWithDraweeView(((FrescoImageView) helper.getView(R.id.iv_medal_pic)), ResourceUrlGetter.getResourceUrl(item.getIcon()));
                TextView tvGloryState = helper.getView(R.id.tv_glory_state);
                // The label is hidden first because cells are recycled. Only states 0 and 2 turn
                // it back on, so a cell reused for, say, a state-1 medal shows no stale label.
                tvGloryState.setVisibility(View.GONE);
                if (item.getState() == 0) {
                    tvGloryState.setVisibility(View.VISIBLE);
                    tvGloryState.setBackgroundResource(R.mipmap.ic_medal_label_ongoning);
                    tvGloryState.setTextColor(getResources().getColor(R.color.white));
                    tvGloryState.setText(ResourceUtils.getString(R.string.medal_goingon));
                } else if (item.getState() == 2) {
                    tvGloryState.setVisibility(View.VISIBLE);
                    tvGloryState.setBackgroundResource(R.mipmap.ic_medal_label_weared);
                    tvGloryState.setTextColor(getResources().getColor(R.color.white));
                    tvGloryState.setText(ResourceUtils.getString(R.string.medal_adorned));
                }

                // The details link replaces the name when the state is not positive and a page URL exists
                if (item.getState() > 0 || TextUtils.isEmpty(item.getUrl())) {
                    // This branch runs for state 2, or for state 0 with a null or empty URL. State
                    // 0 with a URL takes the else branch.
                    tvShowDetails.setVisibility(View.GONE);
                    tvMedalName.setVisibility(View.VISIBLE);
                } else {
                    tvShowDetails.setVisibility(View.VISIBLE);
                    tvMedalName.setVisibility(View.GONE);
                }
                // The listener is set again on every bind, so it always captures the item
                // currently shown in this cell.
                tvShowDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFromOtherZone) {
                            return;
                        }
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_medalwall_glorymedaldetails_activitydetails");
                        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebDefault(MedalGloryFragment.this, item.getUrl(), true);
                    }
                });
            }
        };

        // Tapping the cell itself opens MedalDetailsFragment. The position indexes mList directly
        // because the adapter shows exactly that list.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (mFromOtherZone){
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The values are turned into strings by concatenating with an empty string,
                // because the event map holds only strings.
                map.put("medalid", "" + mList.get(position).getMid());
                map.put("wearstatus", "" + mList.get(position).getState());
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_medalwall_glorymedal", map);

                FragmentIntent intent1 = new FragmentIntent(MedalDetailsFragment.class);
                intent1.putLong("mid", mList.get(position).getMid());
                intent1.putLong("pid", mList.get(position).getPid());
                // This grid passes 2 here, where MedalListFragment passes 1 to the same details
                // screen.
                intent1.putInt("MEDAL_TYPE", 2);
                startFragment(intent1);
            }
        });
        mRecyclerGlory.setAdapter(mAdapter);
    }

    /**
     * This must run after initView because it uses mTvEmpty and mAdapter, which are set there.
     * getResult() is read without a null check.
     */
    public void showMedalList(RespMedalListBean yzResponseData) {
        mFromOtherZone = yzResponseData.isOtherZone();
        mList.clear();

        // A null or empty glory list leaves mList empty and shows the empty text. Otherwise all
        // entries are copied in their order.
        if (yzResponseData.getResult().getGloryData() == null || yzResponseData.getResult().getGloryData().isEmpty()) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mList.addAll(yzResponseData.getResult().getGloryData());
            mTvEmpty.setVisibility(View.GONE);
        }

        // A full refresh is used because any number of entries may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
