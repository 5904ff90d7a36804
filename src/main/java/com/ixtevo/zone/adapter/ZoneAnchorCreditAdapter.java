/*
 * Shows one row per anchor comment record in a RecyclerView. Each row shows the commenter's face
 * image, nickname, call time, comment time and a star rating taken from the record's level. Every
 * row uses the same layout, and that layout's resource id also serves as the view type.
 */
package com.ixtevo.zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.zone.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.entity.credit.RespSingleLiveCommentRecordBean;
import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

/**
 * 主播信誉页
 */
public class ZoneAnchorCreditAdapter extends BaseRecyclerAdapter<RespSingleLiveCommentRecordBean.DataBean.CommentRecord> {


    public ZoneAnchorCreditAdapter(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return super.onCreateView(parent, viewType);
    }

    /**
     * Returns the same layout resource id for every position, so the list has a single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.view_zone_anchor_credit_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RespSingleLiveCommentRecordBean.DataBean.CommentRecord item, int
            position) {
        // Views are looked up by id in the holder and then cast. These casts throw if a widget in
        // view_zone_anchor_credit_item changes type.
        YzImageView yzivFace = (YzImageView) holder.get(R.id.yziv_face);
        YzTextView yztvNickname = (YzTextView) holder.get(R.id.yztv_nickname);
        YzTextView yztvVideoDuration = (YzTextView) holder.get(R.id.yztv_video_duration);
        CustomStarBar customStarBar = (CustomStarBar) holder.get(R.id.custom_star_bar);
        YzTextView yztvVideoDate = (YzTextView) holder.get(R.id.yztv_video_date);

        yztvNickname.setText(item.getNickname());
        yztvVideoDuration.setText(item.getCallTime());
        yztvVideoDate.setText(item.getCommentTime());
        // The level goes straight to the star bar with no range check here.
        customStarBar.setStarMark(item.getLevel());
        // The face value passes through UiTool.getSrcPic before it is loaded into the avatar as a
        // small image.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(item.getFaceimg()), yzivFace);
    }

}
