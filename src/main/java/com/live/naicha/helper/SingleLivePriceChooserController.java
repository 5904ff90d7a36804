package com.live.naicha.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.naicha.ui.biz.myinfo.inter.PrivateLivePriceSetHelperInter;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Single price wheel for audio or video calls; the texts and colors come from the price helper. A
 * locked price (-1 in the helper's list) can be seen but not chosen: curPrice keeps the last
 * unlocked one.
 */
public class SingleLivePriceChooserController implements OnWheelChangedListener {

    private WheelView priceView;
    private Context context;
    private PrivateLivePriceSetHelperInter pricesSetHelper;
    private List<Integer> pricesList;
    private int curPrice;

    private SingleLivePriceChooserController(Context context, WheelView priceView, PrivateLivePriceSetHelperInter pricesSetHelper) {
        this.context = context;
        this.priceView = priceView;
        this.pricesSetHelper = pricesSetHelper;
    }

    public static SingleLivePriceChooserController newInstance(Context context, WheelView priceView, PrivateLivePriceSetHelperInter pricesSetHelper) {
        return new SingleLivePriceChooserController(context, priceView, pricesSetHelper);
    }

    /**
     * Must run before setPriceValue or onChanged, which read pricesList.
     */
    public void init() {
        pricesList = pricesSetHelper.getPricesList();
        priceView.setViewAdapter(new AbstractWheelTextAdapter(context) {
            @Override
            public int getItemsCount() {
                return pricesSetHelper.getPricesListSize();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return pricesSetHelper.getPricesItemStr(index);
            }

            @Override
            public View getItem(int index, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getItem(index, convertView, parent);
                if (index >= 0 && index < getItemsCount()) {
                    view.setTextColor(pricesSetHelper.getPricesItemColor(index));
                }
                return view;
            }
        });
        priceView.addChangingListener(this);
        if (!pricesList.isEmpty()) {
            priceView.setCurrentItem(0);
            curPrice = Math.max(pricesList.get(0), 0);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int price = pricesList.get(priceView.getCurrentItem());
        if (price != -1) {
            curPrice = price;
        }
    }

    /**
     * A value not in the list leaves the wheel where it is.
     */
    public void setPriceValue(int value) {
        int indexOf = pricesList.indexOf(value);
        if (indexOf != -1) {
            priceView.setCurrentItem(indexOf);
            curPrice = value;
        }
    }

    public int getPriceValue() {
        return curPrice;
    }
}
