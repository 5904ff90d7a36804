/*
 * Shared base for the system message list screens: it lays out a bottom-anchored vertical list
 * with dividers and hands pull-to-refresh to the subclass. Subclasses supply the adapter and
 * decide what a refresh loads. getAdapter is called inside initView, so a subclass must be able to
 * build its adapter at that point.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentYzSystemMessageBinding;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.YzBaseFragment;

import androidx.core.content.ContextCompat;

public abstract class BaseYzSystemMessageFragment<T extends FragmentYzSystemMessageBinding, M extends BaseModel, P extends BasePresenter> extends YzBaseFragment<T, M, P> {
    /**
     * Kept protected so subclasses can scroll the list after loading data.
     */
    protected LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yz_system_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list anchored at the bottom, where subclasses append
        // received items.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, inserted or changed rows appear at once instead of animating.
        binding.recyclerView.setItemAnimator(null);
        DividerItemDecoration itemDividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDividerDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_divider));
        binding.recyclerView.addItemDecoration(itemDividerDecoration);
        binding.recyclerView.setAdapter(getAdapter());
        binding.tkRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void refresh();
}
