/*
 * Shows recommended rooms as a three-column grid of square covers in which tapping an item toggles
 * its selection and reports it to an optional listener. The cell width is computed once in the
 * constructor from the screen width minus divider gaps and then scaled in onCreateViewHolder.
 * Selection lives in mSelectedRooms and each bind restores the check mark from it, so recycled
 * rows show the right state; setNewData replaces the list but keeps that set.
 */
package com.live.naicha.ui.biz.other.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.Room;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.ItemAnchorReconmmendGridviewViewBinding;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnchorReconmmendAdapter extends BaseBindingAdapter {

    private Context mContext;
    private List<Room> mDataList = new ArrayList<>();
    public static final int COLUMN_NUM = 3;
    private int mItemWidht = 0;
    private final float FACTOR = 0.9f;
    private ItemOnclickListener itemOnclickListener;
    /**
     * Selected rooms are matched by Room's equals and hashCode, so membership follows how Room
     * defines equality.
     */
    private final Set<Room> mSelectedRooms = new HashSet<>();

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void selectAnchor(int position, boolean select, Room dataList);
    }

    public AnchorReconmmendAdapter(Context mContext, List<Room> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.item_recyclerview_divider_care_anchor);
        // Uses the divider drawable's intrinsic width as the gap between and around columns.
        mItemWidht = drawable.getIntrinsicWidth();
        // With four gaps for three columns, a 1080px screen and a 30px divider give (1080 - 120) /
        // 3 = 320px per cell.
        mItemWidht = (ScreenUtils.getScreenWidth(mContext) - mItemWidht * (COLUMN_NUM + 1)) / (COLUMN_NUM);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        ItemAnchorReconmmendGridviewViewBinding binding = (ItemAnchorReconmmendGridviewViewBinding) viewHolder.binding;
        // At the 0.9 factor a 320px cell yields a 288px square cover, and the item root is set
        // 25dp taller for the text below it.
        int headerLaytpuTwo = (int) (mItemWidht * FACTOR);
        binding.headerLayout.getLayoutParams().height = headerLaytpuTwo;
        binding.headerLayout.getLayoutParams().width = headerLaytpuTwo;
        viewHolder.binding.getRoot().getLayoutParams().height = headerLaytpuTwo + DensityUtil.dip2px(parent.getContext(), 25);
        return viewHolder;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // binding variable ids for the item model and its position
        binding.setVariable(5, mDataList.get(position));
        binding.setVariable(84, position);

        ItemAnchorReconmmendGridviewViewBinding itemAnchorReconmmendGridviewViewBinding = (ItemAnchorReconmmendGridviewViewBinding) binding;
        ImageView boundSelectBtn = itemAnchorReconmmendGridviewViewBinding.headerLayout.findViewById(R.id.select_btn);
        // Restores the check mark from the selected set because a recycled row may still show
        // another room's state.
        boolean boundSelected = mSelectedRooms.contains(mDataList.get(position));
        boundSelectBtn.setTag(boundSelected ? "1" : "0");
        boundSelectBtn.setImageResource(boundSelected ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
        // The click handler is attached only when a listener was set before binding, so setting
        // one later affects only rows bound afterwards.
        if (itemOnclickListener != null) {
            itemAnchorReconmmendGridviewViewBinding.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tap lands on the header layout, so the select button is looked up inside
                    // the clicked view.
                    ImageView select_btn = v.findViewById(R.id.select_btn);
                    boolean select = false;
                    // The button's tag ("1" or "0") mirrors the item's selection, which is
                    // restored from the adapter's selected set on every bind.
                    if ("1".equals((String) select_btn.getTag())) {
                        select_btn.setTag("0");
                        select_btn.setImageResource(R.mipmap.icon_unselect);
                        select = false;
                        // position is captured at bind time, which stays correct because
                        // setNewData rebinds every row through notifyDataSetChanged.
                        mSelectedRooms.remove(mDataList.get(position));
                    } else {
                        select_btn.setTag("1");
                        select_btn.setImageResource(R.mipmap.icon_selected);
                        select = true;
                        mSelectedRooms.add(mDataList.get(position));
                    }

                    // The listener receives the new state after the set and the icon have already
                    // been updated.
                    itemOnclickListener.selectAnchor(position, select, mDataList.get(position));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items instead of failing.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setNewData(List<Room> dataList) {
        this.mDataList = dataList;
        // Triggers a full rebind; selections from the previous list stay in mSelectedRooms.
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_anchor_reconmmend_gridview_view;
    }
}
