/*
 * Builds the rows of a popup list where the last string is a separated cancel button and the other
 * strings are option rows. Each getView call creates a new TextView and styles it through
 * initTextView. That method picks text color, margins and background shape from the row's position
 * relative to the list size. It then calls the empty setTextViewExtra hook so a subclass can
 * adjust a row. A list with fewer than two entries makes initTextView throw.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.utils.DensityUtil;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

/**
 * 说明：显示列表项与取消按钮
 */
public class HasCancelButtonListPopAdapter extends BaseAdapter {
    private List<String> data;
    public HasCancelButtonListPopAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call builds and styles a new row.
        TextView textView = new TextView(parent.getContext());
        initTextView(textView, position, data);
        return textView;
    }
    /**
     * 说明：初始化列表项(TextView)
     */
    public void initTextView(TextView textView, int position, List<String> list) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 0.5 dp top margin leaves a thin line between stacked white rows, and 11 dp margins
        // inset both sides.
        layoutParams.topMargin = DensityUtil.dipToPx(textView.getContext(), 0.5f);
        layoutParams.leftMargin = DensityUtil.dipToPx(textView.getContext(), 11);
        layoutParams.rightMargin = DensityUtil.dipToPx(textView.getContext(), 11);
        textView.setBackgroundColor(textView.getContext().getResources().getColor(R.color.white));
        // The dimension is already in pixels, so the PX unit avoids scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimensionPixelSize(R.dimen.size_bigger_18sp));
        textView.setTextColor(ResourceUtils.getColor(R.color.black1));
        textView.setText(list.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0,  DensityUtil.dipToPx(textView.getContext(), 12), 0,  DensityUtil.dipToPx(textView.getContext(), 12));
        // The last entry is the cancel row: pink text, 8 dp margins above and below, and the
        // cancel shape, which replaces the last-item shape set one line earlier.
        if (position == list.size() - 1) {
            textView.setTextColor(ResourceUtils.getColor(R.color.footseen_pink4));
            textView.setBackgroundDrawable(textView.getContext().getResources().getDrawable(R.drawable.shape_change_sex_last_item));
            layoutParams.topMargin = DensityUtil.dipToPx(textView.getContext(), 8);
            layoutParams.bottomMargin = DensityUtil.dipToPx(textView.getContext(), 8);
            textView.setBackgroundDrawable(textView.getContext().getResources().getDrawable(R.drawable.shape_change_sex_cancel));
        }
        // With four entries, row 0 gets the hint shape, row 1 stays plain white, row 2 gets the
        // last-item shape, and row 3 is cancel.
        if (list.size() >= 3) {
            if (position == 0) {
                textView.setBackgroundDrawable(textView.getContext().getResources().getDrawable(R.drawable.shape_change_sex_hint));

            } else if (position == list.size() - 2) {
                textView.setBackgroundDrawable(textView.getResources().getDrawable(R.drawable.shape_change_sex_last_item));
            }
        } else if (list.size() >= 2) {
            if (position == 0) {
                textView.setBackgroundDrawable(textView.getContext().getResources().getDrawable(R.drawable.shape_change_sex_cancel));
            }
        } else {
            // One entry reaches this point after the row has already been partly styled.
            throw new RuntimeException("按键数不能小于2");
        }
        // The params are applied only after every margin change, so the cancel row's 8 dp margins
        // take effect.
        textView.setLayoutParams(layoutParams);
        setTextViewExtra(position, textView);

    }

    /**
     * Runs last for each row and does nothing here; an override can change a row after the default
     * styling.
     */
    public void setTextViewExtra(int position, TextView textView) {
    }

}
