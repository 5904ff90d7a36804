/*
 * Lists friends for picking, with an alphabetic header above the first friend of each initial.
 * Each row is a map holding a Friend under "friend" and a Boolean under "isSelect". The section of
 * a row is the uppercase first character of the friend's sort key, and a header shows only on the
 * first row of that section. The selection toggle is shown only when more than one friend may be
 * chosen.
 */
package com.live.naicha.ui.biz.chat.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.Friend;
import com.ixnetor.common.util.UiTool;

import java.util.List;
import java.util.Map;

public class ChooseFriendListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Every map must hold a Friend under "friend" and a Boolean under "isSelect"; getView casts
     * and unboxes both.
     */
    private List<Map<String, Object>> mList;
    private Context mContext;
    /**
     * When above 1, rows show the selection toggle with the row's isSelect state.
     */
    private int     maxCount;

    public ChooseFriendListAdapter(Context mContext, List<Map<String, Object>> mList, int maxCount) {
        this.mContext = mContext;
        this.mList = mList;
        this.maxCount = maxCount;
    }

    /**
     * Swaps in the caller's list reference and redraws; rows with the same initial must be next to
     * each other so each initial gets one header.
     */
    public void updateListView(List<Map<String, Object>> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder     holder = null;
        Map<String, Object> map    = mList.get(position);
        Friend              friend = (Friend) map.get("friend");
        boolean             isSelect = (boolean) map.get("isSelect");
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_choose_zhaiyou, null);
            holder = new ViewHolder();
            holder.rl_title = convertView.findViewById(R.id.rl_title);
            holder.group_title = convertView.findViewById(R.id.group_title);
            holder.friend_name = convertView.findViewById(R.id.tv_user_name);
            holder.friend_face = convertView.findViewById(R.id.iv_user_icon);
            holder.friend_to_select = convertView.findViewById(R.id.iv_toggle_friend);
            // Alignment is set once at inflation; recycled rows keep it.
            holder.group_title.setGravity(Gravity.START | Gravity.TOP);
            holder.group_title.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With maxCount of 1 or less the toggle keeps the visibility its layout defines.
        if (maxCount > 1) {
            holder.friend_to_select.setVisibility(View.VISIBLE);
            holder.friend_to_select.setSelected(isSelect);
        }
        // Example: sort keys "Bo", "ann", "Al" give sections 'B', 'A', 'A'; the first 'A' row
        // found is 1, so row 1 shows an "ann" header and row 2 hides it.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.rl_title.setVisibility(View.VISIBLE);
            holder.group_title.setText(friend.getSortKey());
        } else {
            holder.rl_title.setVisibility(View.GONE);
        }
        holder.friend_name.setText(friend.nickname);
        // Clearing the drawable stops a recycled row from showing the previous friend's avatar.
        if (friend.face != null) {
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(friend.face), holder.friend_face);
        } else {
            holder.friend_face.setImageDrawable(null);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // No section array is provided; only the position and section lookups are implemented.
        return null;
    }

    /**
     * Linear scan over all rows comparing each row's uppercase initial, as a char code, with
     * sectionIndex; returns the first match or -1 if none.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            Friend item       = (Friend) mList.get(i).get("friend");
            String sortStr    = item.getSortKey();
            // Each sort key must be non-empty, since charAt(0) is read.
            char   firstChar  = sortStr.toUpperCase().charAt(0);
            int    firstIndex = firstChar;
            if (firstIndex == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: a sort key of "zoe" returns 'Z', which is 90.
     */
    @Override
    public int getSectionForPosition(int position) {
        Friend item        = (Friend) mList.get(position).get("friend");
        String sortStr     = item.getSortKey();
        char   firstChar   = sortStr.toUpperCase().charAt(0);
        return firstChar;
    }

    public static class ViewHolder {

        public RelativeLayout rl_title;
        public TextView       group_title;
        public TextView       friend_name;
        public YzImageView    friend_face;
        public ImageView      friend_to_select;
    }

}
