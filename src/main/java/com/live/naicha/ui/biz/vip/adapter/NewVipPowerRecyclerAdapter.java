/*
 * Pages through a list of icon sublists, one grid page per sublist. Each instantiateItem inflates
 * a page and sets up a three-column GridLayoutManager with zero-spacing decoration. It then gives
 * a fresh NewVipPowerAdapter that page's sublist and the shared click listener. destroyItem only
 * detaches the page view.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.live.naicha.R;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.lib_item_decoration.SpacesItemDecoration;
import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.util.List;

public class NewVipPowerRecyclerAdapter extends PagerAdapter {
    /**
     * The outer index is the page and the inner list holds the icons on that page, so getCount is
     * the number of sublists.
     */
    List<List<VipInitEntity.ResultBean.IconsBean>> iconsBeans;
    private Context mContext;
    /**
     * Overwritten by each instantiateItem, so these refer to the most recently created page, not
     * necessarily the visible one.
     */
    private RecyclerView powerRecyclerView;
    private NewVipPowerAdapter mPowerAdapter;
    private BaseRecyclerAdapter.OnItemClickListener onItemClickListener;

    public NewVipPowerRecyclerAdapter(List<List<VipInitEntity.ResultBean.IconsBean>> data, Context context, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        iconsBeans = data;
        mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return iconsBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.apater_new_vip_power_recycler, container, false);
        container.addView(view);
        powerRecyclerView = view.findViewById(R.id.recycler_vip_power);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        powerRecyclerView.setLayoutManager(gridLayoutManager);
        powerRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0));
        // A new adapter per page, since each shows a different sublist; every page reports clicks
        // to the same listener.
        mPowerAdapter = new NewVipPowerAdapter(mContext, iconsBeans.get(position));
        powerRecyclerView.setAdapter(mPowerAdapter);
        mPowerAdapter.setOnItemClickListener(onItemClickListener);
        mPowerAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
