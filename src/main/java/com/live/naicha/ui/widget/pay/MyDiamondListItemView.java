/*
 * Shows one diamond recharge offer. initView inflates the row layout into this view and keeps its
 * views, and setData fills them from a RechargeHotData entry, taking the price for the current
 * country through PayHelper.
 */
package com.live.naicha.ui.widget.pay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.live.naicha.R;
import com.live.naicha.helper.pay.PayHelper;

public class MyDiamondListItemView extends LinearLayout {
    private TextView tvDiamondNum;
    private TextView tvGiveMore;
    private TextView tvDiamondPrice;
    private View vRecommend;
    private View v_dash_line;

    public MyDiamondListItemView(Context context) {
        super(context);
        initView();
    }

    public MyDiamondListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View v = View.inflate(getContext(), R.layout.view_buy_diamond_list, this);
        tvDiamondNum = (TextView) v.findViewById(R.id.tv_buy_diamond_num);
        tvGiveMore = (TextView) v.findViewById(R.id.tv_buy_diamond_give_more);
        tvDiamondPrice = (TextView) v.findViewById(R.id.tv_buy_diamond_price);
        vRecommend = v.findViewById(R.id.v_buy_diamond_recommend);
        v_dash_line = v.findViewById(R.id.v_dash_line);
    }

    /**
     * A null entry returns at once and leaves whatever the row showed before.
     */
    public void setData(RechargeHotData.DataEntity dataEntity, boolean showDashLine) {
        if (dataEntity == null) return;
        tvDiamondNum.setText(dataEntity.diamond + "");
        RechargeHotData.DataEntity.PriceEntity price = PayHelper.getPriceEntityByCurrentCountry(dataEntity
                .price);
        // With no matching price, the price text keeps its earlier value.
        if (price != null) {
            tvDiamondPrice.setText(price.currency + price.price);
        }
        if (showDashLine) {
            v_dash_line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so rows keep the same height.
            v_dash_line.setVisibility(View.INVISIBLE);
        }
        // addnum takes priority over freenum. With addnum 0 and freenum 50, the label reads the
        // give string, 50 and the zhai_bi string in grey. Any non-zero addnum is shown with the
        // yz_orange_diamond string in the firefly text color. If both are zero, the label is
        // hidden but keeps its space.
        if (dataEntity.addnum == 0) {
            if (dataEntity.freenum == 0) {
                tvGiveMore.setVisibility(INVISIBLE);
            } else {
                tvGiveMore.setVisibility(VISIBLE);
                tvGiveMore.setTextColor(Color.parseColor("#c5c5c4"));
                tvGiveMore.setText(getContext().getString(R.string.give)+ dataEntity
                .freenum + getContext().getString(R.string.zhai_bi));
            }
        } else {
            tvGiveMore.setVisibility(VISIBLE);
            tvGiveMore.setTextColor(getResources().getColor(R.color.firefly_text_color));
            tvGiveMore.setText(getContext().getString(R.string.give)+dataEntity.addnum+getContext()
                    .getString(R.string.yz_orange_diamond));
        }
        // Any non-zero sale value shows the recommend marker.
        if (dataEntity.sale == 0) {
            vRecommend.setVisibility(INVISIBLE);
        } else {
            vRecommend.setVisibility(VISIBLE);
        }
    }
}
