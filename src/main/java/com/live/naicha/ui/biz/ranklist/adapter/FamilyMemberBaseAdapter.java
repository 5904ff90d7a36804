/*
 * Shows family members as a ranked list. Each row inflates one layout and fills in the rank
 * number, the avatar, the name with level and rich power, and the charm score from one member
 * entry.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.live.naicha.ui.widget.NickNameLevelView;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.List;

public class FamilyMemberBaseAdapter extends BaseRecyclerAdapter<FamilyDetailEntity.MembersEntity> {

    public FamilyMemberBaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_family_member_base_item, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FamilyDetailEntity.MembersEntity data, int position) {
        TextView ytvRankTopNum = holder.get(R.id.ytv_rank_top_num);
        // The rank is the position plus one, so position 0 shows 1. Adding the empty string turns
        // the number into text, so setText does not read the int as a resource id.
        ytvRankTopNum.setText(position + 1 + "");

        YzImageView imageView = holder.get(R.id.yiv_rank_face);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.face), imageView, R.mipmap.avatar_circle_holder);
        NickNameLevelView nickNameLevelView = holder.get(R.id.ytv_rank_name);
        // data.privilege must be non-null, or binding this row fails.
        nickNameLevelView.initData(data.nickname, data.level, data.privilege.richPower);

        YzTextView ytvRankScore = holder.get(R.id.ytv_rank_score);
        ytvRankScore.setText(data.charm + "");
    }

    public void refreshData(List<FamilyDetailEntity.MembersEntity> members) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (members == null) {
            return;
        }
        // The list is kept by reference, so changes the caller makes to it later appear only after
        // another notify.
        this.mData = members;
        notifyDataSetChanged();
    }
}
