/*
 * Fills item_buy_gem_stone rows from a recharge entry: the diamond count, an optional bonus badge,
 * and the price that PayHelper picks for the current country.
 */
package com.live.naicha.ui.biz.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.live.naicha.R;
import com.live.naicha.helper.pay.PayHelper;
import com.ixnetor.common.base.BaseRecyclerAdapter;

public class BuyGemStoneAdapter extends BaseRecyclerAdapter<RechargeHotData.DataEntity> {

    public BuyGemStoneAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RechargeHotData.DataEntity data, int position) {
        TextView tvCount = holder.get(R.id.tv_gemstone_count);
        TextView tvPrice = holder.get(R.id.tv_price);
        LinearLayout ll = holder.get(R.id.linear_first_recharge);
        TextView mNumber = holder.get(R.id.tv_welfare_num);

        // The bonus row shows only for a positive welfareDiamond, so 50 shows "+50". Zero or less
        // uses GONE, so the row takes no space.
        if(data.welfareDiamond>0) {
            ll.setVisibility(View.VISIBLE);
            mNumber.setText("+"+data.welfareDiamond);
        } else {
            ll.setVisibility(View.GONE);
        }

        RechargeHotData.DataEntity.PriceEntity pe = PayHelper.getPriceEntityByCurrentCountry(data.price);

        tvCount.setText(data.diamond + "");
        // With no price for the current country, the price text is left as it was.
        if (pe != null) {
            String priceStr = pe.currency + pe.price;
            tvPrice.setText(priceStr);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout resource id as its view type, so all rows share
        // one type.
        return R.layout.item_buy_gem_stone;
    }


}
