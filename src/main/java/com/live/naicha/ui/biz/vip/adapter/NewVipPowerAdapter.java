/*
 * Binds one privilege cell per IconsBean. It loads the icon through ImageLoaderHelper at a fixed
 * 100×100 with a placeholder and shows the name, greyed when isLight is 0 and black for any other
 * value.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.vip.VipInitEntity;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class NewVipPowerAdapter extends BaseRecyclerAdapter<VipInitEntity.ResultBean.IconsBean> {
    /**
     * Reassigned on every bind, so these fields only hold the views of the last bound row.
     */
    private YzImageView mPowerIcon;
    private YzTextView mPowerName;
    private LinearLayout mPowerItem;

    public NewVipPowerAdapter(Context context, List<VipInitEntity.ResultBean.IconsBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VipInitEntity.ResultBean.IconsBean data, int position) {
        mPowerIcon = holder.get(R.id.power_icon);
        mPowerName = holder.get(R.id.power_name);
        mPowerItem =holder.get(R.id.power_item);
        ImageLoaderHelper.getInstance().showFixImage(ResourceUrlGetter.getSrcPic(data.getUrl()), mPowerIcon,100,100,R.mipmap.vip_power_placeholder);

        mPowerName.setText(data.getName());
        if(0==data.getIsLight()){
            mPowerName.setTextColor(ResourceUtils.getColor(R.color.gray9_color));
        }else {
            mPowerName.setTextColor(ResourceUtils.getColor(R.color.black1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the layout id as its view type, so all rows share one type.
        return R.layout.item_new_vip_power_layout;
    }
}
