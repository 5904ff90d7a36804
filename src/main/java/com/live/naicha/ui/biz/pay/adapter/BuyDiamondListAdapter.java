/*
 * Binds recharge price entries to MyDiamondListItemView rows that are built in code rather than
 * inflated from a layout.
 */
package com.live.naicha.ui.biz.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.live.naicha.ui.widget.pay.MyDiamondListItemView;
import com.ixnetor.common.base.BaseRecyclerAdapter;

public class BuyDiamondListAdapter extends BaseRecyclerAdapter<RechargeHotData.DataEntity> {

    public BuyDiamondListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return new MyDiamondListItemView(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RechargeHotData.DataEntity data, int position) {
        MyDiamondListItemView itemView = ((MyDiamondListItemView) holder.itemView);
        // The flag is true for every row except the last. For example, with 4 items, positions 0
        // to 2 pass true and position 3 passes false.
        itemView.setData(data, position != getItemCount() -1);
    }
}
