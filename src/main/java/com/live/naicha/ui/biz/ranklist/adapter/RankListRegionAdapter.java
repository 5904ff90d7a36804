/*
 * Lists ranking regions with BaseQuickAdapter, showing each region's name and a selected mark only
 * on the row whose adapter position equals selectedPosition. Setting that position rebinds every
 * row so the mark moves.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListRegionBean;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class RankListRegionAdapter extends BaseQuickAdapter<RankListRegionBean,BaseViewHolder> {

    /**
     * -1 means no selection, which no row position can match.
     */
    private int selectedPosition = -1;

    public RankListRegionAdapter(List<RankListRegionBean> data) {
        super(R.layout.item_rank_region,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankListRegionBean bean) {
        holder.setText(R.id.tv_item_rank_region,bean.getName());
        // Both branches set the same black text; only the selected image's visibility differs.
        if(holder.getAdapterPosition() == selectedPosition){
            holder.setTextColor(R.id.tv_item_rank_region, ResourceUtils.getColor(R.color.black));
            holder.setVisible(R.id.img_item_rank_region_selected,true);
        }
        else{
            holder.setTextColor(R.id.tv_item_rank_region, ResourceUtils.getColor(R.color.black));
            holder.setVisible(R.id.img_item_rank_region_selected,false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is used so both the old and the new selected rows update.
        notifyDataSetChanged();
    }
}
