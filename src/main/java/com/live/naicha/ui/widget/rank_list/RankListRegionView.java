/*
 * Shows a vertical list of region entries inside a RecyclerView backed by RankListRegionAdapter.
 * Every constructor chains to the three-argument one, which builds the list right away. Callers
 * then push data with setRegions, set the highlighted entry with setSelectedPosition, and handle
 * taps through setOnItemClickListener.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListRegionBean;
import com.live.naicha.lib_item_decoration.SpacesItemDecoration;
import com.live.naicha.ui.biz.ranklist.adapter.RankListRegionAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RankListRegionView extends LinearLayout {
    private View rootView;
    private RecyclerView recyRegion;
    private RankListRegionAdapter rankListRegionAdapter;

    public RankListRegionView(Context context) {
        this(context, null);
    }

    public RankListRegionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * initView always runs here, so the adapter is never null after construction.
     */
    public RankListRegionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // With this view as the root, the layout is attached to it and the returned view is this
        // view itself.
        rootView = inflate(getContext(), R.layout.popu_rank_region, this);
        recyRegion = rootView.findViewById(R.id.recy_rank_region);
        rankListRegionAdapter = new RankListRegionAdapter(new ArrayList<RankListRegionBean>());
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0, 1, ResourceUtils.getColor(R.color.black1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyRegion.setLayoutManager(layoutManager);
        // bindToRecyclerView sets the adapter on the RecyclerView and ties the adapter to it.
        rankListRegionAdapter.bindToRecyclerView(recyRegion);
    }

    /**
     * Replaces the whole list with the given regions.
     */
    public void setRegions(List<RankListRegionBean> regions) {
        if (rankListRegionAdapter != null) {
            rankListRegionAdapter.setNewData(regions);
        }
    }

    /**
     * Unlike the other setters this one has no null check, which relies on the adapter made in
     * initView.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        rankListRegionAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setSelectedPosition(int position) {
        if (rankListRegionAdapter != null) {
            rankListRegionAdapter.setSelectedPosition(position);
        }
    }
}
