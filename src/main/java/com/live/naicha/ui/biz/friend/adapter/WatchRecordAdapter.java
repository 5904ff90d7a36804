/*
 * Binds each watch-history record to one row: the record's nickname goes into the name text, and
 * its face value goes into the small avatar image after UiTool.getSrcPic maps it.
 */
package com.live.naicha.ui.biz.friend.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.UiTool;

/**
 * Rows of the user's watch history on the search screen: avatar and nickname.
 */
public class WatchRecordAdapter extends BaseRecyclerAdapter<WatchRecordBean.ResultBean> {

    public WatchRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Every position returns the same layout id, so all rows share a single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.adapter_choose_zhaiyou;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, WatchRecordBean.ResultBean record, int position) {
        ((TextView) holder.get(R.id.tv_user_name)).setText(record.getNickName());
        // The face value is not shown as it stands; UiTool.getSrcPic maps it first.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(record.getFace()), (YzImageView) holder.get(R.id.iv_user_icon));
    }
}
