/*
 * Binds the price options of a BuyVipDialog. When the dialog's price entity has cancelMonthly 1,
 * the first row switches to a cancel state: the price area is hidden and the cancel button, opened
 * mark and title line are shown. Every other row shows its price. All rows show their text
 * description as the title.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.live.naicha.R;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.ui.biz.vip.dialog.BuyVipDialog;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

public class NewVipPriceAdapter extends BaseRecyclerAdapter<VipPriceEntity.VipOrderListBean> {
    private YzTextView mTitle;
    private YzTextView mPrice;
    private LinearLayout mPriceRootView;
    private YzTextView mBtmCancel;
    private YzTextView mHaveOpen;
    private LinearLayout mTitleLine;
    private BuyVipDialog mBuyVipDialog;


    public NewVipPriceAdapter(Context context, BuyVipDialog buyVipDialog) {
        super(context);
        this.mBuyVipDialog = buyVipDialog;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VipPriceEntity.VipOrderListBean data, int position) {
        mTitle = holder.get(R.id.item_title);
        mPrice = holder.get(R.id.text_price);
        mBtmCancel = holder.get(R.id.btn_cancel);
        mPriceRootView = holder.get(R.id.root_price);
        mHaveOpen = holder.get(R.id.sign_have_open);
        mTitleLine = holder.get(R.id.title_line);

        // setViewState reads the view fields assigned just above, so those lookups must stay
        // before this call.
        if (position == 0 && mBuyVipDialog.mPriceEntity.getCancelMonthly() == 1) {
            setViewState(true);
        } else {
            setViewState(false);
            mPrice.setText(data.getPrice() + "");
        }

        mTitle.setText(data.getTextDescription());
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space, so both states keep the same row
     * size.
     */
    private void setViewState(boolean isGone) {
        mPriceRootView.setVisibility(isGone ? View.INVISIBLE : View.VISIBLE);
        mBtmCancel.setVisibility(isGone ? View.VISIBLE : View.INVISIBLE);
        mHaveOpen.setVisibility(isGone ? View.VISIBLE : View.INVISIBLE);
        mTitleLine.setVisibility(isGone ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public int getItemViewType(int position) {
        return R.layout.item_new_vip_price_layout;
    }
}
