/*
 * Fills a guard list where each row is a ViewGuardItem built in code with the screen's BaseView.
 * Binding hands the row its entity and its position, and every position reports the same view
 * type, so all rows share one holder kind.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.ui.widget.ViewGuardItem;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public class GuardAdapter extends RecyclerView.Adapter<GuardAdapter.ItemViewHolder> {
    public static final int VIEW_TYPE_RANK_TOP3   = 1;
    public static final int VIEW_TYPE_RANK_4_AFTER   = 2;

    private List<GuardDataListEntity.DataEntity> dataList;
    private Context                              mContext;
    private BaseView                             baseView;

    public GuardAdapter(BaseView baseView, List<GuardDataListEntity.DataEntity> dataList, Context context) {
        this.baseView = baseView;
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGuardItem viewGuardItem;
        // Each holder gets a new view made in code; no layout is inflated.
        viewGuardItem = new ViewGuardItem(mContext, baseView);
        return new ItemViewHolder(viewGuardItem);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((ViewGuardItem) holder.itemView).setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0; otherwise the list size.
        return dataList == null ? 0 : dataList.isEmpty()? 0 : dataList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Returned for every position, so RecyclerView treats all rows as one recyclable type.
        return VIEW_TYPE_RANK_4_AFTER;
    }

    /**
     * Holds only the item view; all binding goes through ViewGuardItem.setData.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
