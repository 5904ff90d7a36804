/*
 * Supplies private-live price items to a kankan wheel, taking text, count and color from a
 * PrivateLivePriceSetHelperInter. A null helper gives zero items. Each item's color passes through
 * shared state: getItemText stores it in mTextColor and configureTextView applies it, so text must
 * be fetched for an index before its view is styled.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.inter.PrivateLivePriceSetHelperInter;
import com.ixnetor.common.util.ResourceUtils;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class SingleLivePriceWheelAdapter extends AbstractWheelTextAdapter {
    private PrivateLivePriceSetHelperInter mPricesHelper;
    /**
     * Starts as black and afterwards holds the color of the index whose text was fetched last.
     */
    private int mTextColor= ResourceUtils.getColor(R.color.black);


    public SingleLivePriceWheelAdapter(Context context, PrivateLivePriceSetHelperInter helper) {
        super(context);
        mPricesHelper = helper;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Has no null check because getItemsCount reports zero items when the helper is null.
        mTextColor=mPricesHelper.getPricesItemColor(index);
      return  mPricesHelper.getPricesItemStr(index);
    }

    @Override
    public int getItemsCount() {
        return mPricesHelper == null ? 0 : mPricesHelper.getPricesListSize();
    }

    @Override
    protected void configureTextView(TextView view) {
        // Uses the color left by the most recent getItemText call.
        view.setTextColor(mTextColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_bigger_20sp));
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

}
