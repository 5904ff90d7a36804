/*
 * Binds a list of Filter items to beauty-filter cells, each showing the filter's description, its
 * mipmap image and whether it is selected. The selected state comes from each Filter at bind time.
 * setCheck is public so a caller can restyle one holder directly without a full rebind.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.helper.live.Filter;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

public class BeautyFilterSettingAdapter extends BaseRecyclerAdapter<Filter> {


    public BeautyFilterSettingAdapter(Context context, List<Filter> data) {
        super(context, data);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_beauty_filter, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Filter item, int position) {
        final YzTextView t = holder.itemView.findViewById(R.id.text);
        FrescoImageView f = holder.itemView.findViewById(R.id.faceview);
        t.setText(item.getDescription());
        f.setImageMipmap(item.getResId());
        setCheck(item.isCheck(), holder);
    }

    /**
     * A selected cell shows the circle overlay and the theme text color. An unselected cell hides
     * the circle and uses grey #808080.
     */
    public void setCheck(boolean isCheck, ViewHolder holder) {
        YzTextView t = holder.itemView.findViewById(R.id.text);
        ImageView c = holder.itemView.findViewById(R.id.faceview_circle);
        if (isCheck) {
            t.setTextColor(ContextCompat.getColor(mContext, R.color.firefly_text_color));
            c.setVisibility(View.VISIBLE);
        } else {
            t.setTextColor(Color.parseColor("#808080"));
            c.setVisibility(View.GONE);
        }
    }
}
