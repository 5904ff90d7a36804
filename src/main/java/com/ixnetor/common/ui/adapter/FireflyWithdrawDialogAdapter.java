/*
 * Shows the currency choices of a withdraw dialog as rounded list rows and marks the selected one.
 * refreshData swaps in a new list and the selected currency code, then redraws every row.
 * onBindViewHolder styles each row by its position and compares its currency with that code to set
 * the icon's selected state.
 */
package com.ixnetor.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

public class FireflyWithdrawDialogAdapter extends BaseRecyclerAdapter<WithdrawFireflyEntity.CurrercyInfoBean> {
    private String mSelectCurrencyType;

    public FireflyWithdrawDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_firefly_withdraw_item, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, WithdrawFireflyEntity.CurrercyInfoBean itemBean, int position) {
        RelativeLayout rl = (RelativeLayout) holder.get(R.id.relative_root_layout);
        // The background is reset to white first because rows are recycled. Position 0 then gets
        // the top shape and the last position the bottom shape; with a single item both checks
        // match, and the bottom shape, set last, wins.
        rl.setBackgroundResource(R.color.white);
        if (position == 0){
            rl.setBackgroundResource(R.drawable.shape_select_currency_type_top_bg);
        }
        if (mData.size() == (position + 1)){
            rl.setBackgroundResource(R.drawable.shape_select_currency_type_bottom_bg);
        }

        YzTextView textCurrency = (YzTextView) holder.get(R.id.tv_currency);
        textCurrency.setText(itemBean.getCurrencySymbol());


        YzImageView imgView = (YzImageView) holder.get(R.id.img_icon);
        imgView.setSelected(itemBean.getCurrency().equals(mSelectCurrencyType));

    }

    public void refreshData(List<WithdrawFireflyEntity.CurrercyInfoBean> data, String mSelectCurrencyType) {
       // A null list is ignored, leaving the current rows and selection unchanged.
       if (data == null){
            return;
       }
        this.mData = data;
        this.mSelectCurrencyType = mSelectCurrencyType;
        notifyDataSetChanged();

    }


}
