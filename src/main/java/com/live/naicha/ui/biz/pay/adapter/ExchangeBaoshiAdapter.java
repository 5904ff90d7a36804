/*
 * Shows gemstone exchange offers in the same row layout as the purchase list. Each row shows the
 * points gained and the cost followed by a localized unit label, and refreshData swaps the whole
 * list at once.
 */
package com.live.naicha.ui.biz.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.naicha.R;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class ExchangeBaoshiAdapter extends BaseRecyclerAdapter<ExchangeGemstonePriceEntity.DataBean> {

    public ExchangeBaoshiAdapter(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_gem_stone, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ExchangeGemstonePriceEntity.DataBean data, int position) {
        TextView tvCount = holder.get(R.id.tv_gemstone_count);
        TextView tvPrice = holder.get(R.id.tv_price);
        tvCount.setText(data.getPoint() + "");
        // Cost and label are joined with one space, so an expend of 100 shows "100 " followed by
        // the string resource.
        tvPrice.setText(data.getExpend() + " " + ResourceUtils.getString(R.string.footseen_yumao));
    }

    public void refreshData(List<ExchangeGemstonePriceEntity.DataBean> data){
        // A null list is ignored, so the previous rows stay on screen. An empty list is still
        // assigned.
        if(data==null){
            return;
        }
        // The caller's list reference is stored as given, not copied.
        mData = data;
        notifyDataSetChanged();
    }
}
