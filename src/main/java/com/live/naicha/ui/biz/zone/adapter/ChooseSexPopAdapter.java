/*
 * Builds the rows of a popup list of sex options as plain centered TextViews made in code,
 * ignoring convertView. Each row gets a white background, 17sp text and 12dp of vertical padding.
 * Position 1 gets a 0.1dp top margin and the last row a 4dp one; in a two-item list position 1 is
 * also last, so the later 4dp assignment wins.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

import java.util.List;

public class ChooseSexPopAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> itemTextList;

    public ChooseSexPopAdapter(Context mContext, List<String> itemTextList) {
        this.mContext = mContext;
        this.itemTextList = itemTextList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for one.
        return itemTextList == null ? 0 : itemTextList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemTextList == null ? null : itemTextList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is made on every call; recycled views are not reused.
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tiny margin above the second row lets the parent background show as a thin line
        // between rows.
        if (position == 1){
            params.topMargin = DensityUtil.dipToPx(mContext,0.1f);
        }
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.size_big_17sp));
        textView.setText(itemTextList.get(position));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setPadding(0, DensityUtil.dipToPx(mContext,12),0, DensityUtil.dipToPx(mContext,12));
        // Placed after the first margin check so the last row always ends up with 4dp.
        if (position == itemTextList.size()-1){
            params.topMargin = DensityUtil.dipToPx(mContext,4);
        }
        textView.setLayoutParams(params);
        return textView;
    }

}
