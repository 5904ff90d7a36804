/*
 * Lists areas for a ranking list and keeps a single selection. Each row shows the entity's
 * province name in a colour the entity supplies, plus a check image shown only when its Selected
 * flag is set. Tapping a row clears every flag, marks that row, records its pid and province, and
 * redraws the whole list. Callers read the choice back through getAreaId and getAreaName.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListAreaBean;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜地区选择
 */
public class RankListChooseAreaAdapter extends RecyclerView.Adapter<RankListChooseAreaAdapter.MyViewHolder> {
    private List<RankListAreaBean.RankListEntity> dataList = new ArrayList<>();
    private Context mContext;
    // 选择的
    private int areaId;
    private String areaName;

    public RankListChooseAreaAdapter(Context context, List<RankListAreaBean.RankListEntity> dataList) {
        this.mContext = context;
        // The caller's list is kept, not copied, so Selected flags changed here are visible to its
        // owner.
        this.dataList = dataList;
    }

    @Override
    public RankListChooseAreaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rank_list_area_choose_item, parent, false);
        return new RankListChooseAreaAdapter.MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RankListChooseAreaAdapter.MyViewHolder holder, int position) {
        final RankListAreaBean.RankListEntity data = dataList.get(position);
        YzTextView area = holder.itemView.findViewById(R.id.ytv_area);
        ImageView select = holder.itemView.findViewById(R.id.iv_select);

        area.setText(data.province);
        area.setTextColor(data.getColor(mContext));
        // INVISIBLE rather than GONE keeps the image's space in the layout, so rows line up
        // whether checked or not.
        select.setVisibility(data.Selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing all flags first keeps at most one entity selected after the tap.
                for (RankListAreaBean.RankListEntity entity : dataList) {
                    entity.Selected = false;
                }
                data.Selected = true;

                areaId = data.pid;
                areaName = data.province;

                // A full refresh is needed because the previously checked row may be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {

        return dataList != null ? dataList.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
