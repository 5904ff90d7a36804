/*
 * Feeds a ListView of country or region entries that are grouped by sort letter, showing each
 * entry's country name and country code. For each row, getView asks getSectionForPosition for the
 * character code of the row's sort letters, then asks getPositionForSection for the first row with
 * that letter. The letter header is shown only on that first row, so the list must already be
 * ordered by sort letter for headers to appear once per group. The adapter keeps the caller's list
 * reference, and updateListView replaces it whole.
 */
package com.live.naicha.ui.biz.login.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.ixtevo.entity.CountryRegionInfoBean;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

public class SortGroupMemberAdapter extends BaseAdapter implements SectionIndexer {
    private List<CountryRegionInfoBean> list;
    private Context mContext;

    public SortGroupMemberAdapter(Context mContext, List<CountryRegionInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<CountryRegionInfoBean> list) {
        // The new list is stored by reference, so later changes the caller makes to it show up on
        // the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // An empty list or a position past the end throws here, since list.get has no bounds
        // guard.
        final CountryRegionInfoBean mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, and the holder caches the three text views so
            // recycled rows skip findViewById.
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_group_member_item, null);
            viewHolder.tvCountry = (YzTextView) view.findViewById(R.id.country);
            viewHolder.tvLetter = (YzTextView) view.findViewById(R.id.catalog);
            viewHolder.tvLetter.setGravity(Gravity.TOP | Gravity.START);
            viewHolder.tvLetter.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            viewHolder.tvCountryCode = (YzTextView) view.findViewById(R.id.country_code);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // The selected entry is drawn at 18 in bold and every other entry at 12 in the default
        // face, so recycled views are always reset.
        if (list.get(position).isCurrentSelected()) {
            viewHolder.tvCountry.setTextSize(18);
            viewHolder.tvCountry.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.tvCountry.setTextSize(12);
            viewHolder.tvCountry.setTypeface(Typeface.DEFAULT);
        }
        viewHolder.tvCountry.setText(this.list.get(position).getCountry());
        viewHolder.tvCountryCode.setText(this.list.get(position).getCountryCode());

        return view;

    }


    static final class ViewHolder {
        YzTextView tvCountry;
        YzTextView tvLetter;
        YzTextView tvCountryCode;
    }


    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first char of the sort letters without uppercasing. An empty sort string
        // throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that compares the uppercased first char of each entry. With sort letters
        // "A", "A", "B", section 65 returns 0, so row 1 hides its header. A section that no entry
        // has returns -1.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Takes the trimmed first character in upper case and returns it if it is A to Z, and "#"
     * otherwise. For example " b" gives "B" and "1" gives "#". An empty or blank string throws.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        // No section array is supplied, and only the two position/section lookups are implemented.
        return null;
    }
}
