/*
 * Shows a video ranking list as one header row followed by plain rows. Position 0 always holds a
 * RichCharmTopThreeView supplied by the caller, which receives the whole data list plus the
 * separate RankOtherEntity list. Each later position p shows dataList entry p + 2, so the first
 * three entries appear only in the header. Row views report care events back, which the adapter
 * turns into item refreshes or forwards to its own OnCareListener.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankOtherEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.rank_list.RichCharmTopThreeView;
import com.live.naicha.ui.widget.rank_list.VideoRank4AfterView;

import java.util.ArrayList;
import java.util.List;

public class VideoRankListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /** 排行top3view **/
    public static final int VIEW_TYPE_RANK_TOP3 = 1;
    /** 排行4-end view **/
    public static final int VIEW_TYPE_RANK_4_AFTER = 2;

    private List<T> dataList;
    private List<RankOtherEntity> mRankOtherEntities = new ArrayList<>();
    /**
     * A single prebuilt instance serves as the header view instead of one created per holder.
     */
    private RichCharmTopThreeView rankListTopThreeView;

    /**
     * This type is passed to each VideoRank4AfterView the adapter builds.
     */
    public int mViewType;

    public VideoRankListAdapter(Context context,RichCharmTopThreeView rankListTopThreeView,int viewtype) {
        this.context = context;
        this.rankListTopThreeView = rankListTopThreeView;
        this.mViewType = viewtype;
    }

    /**
     * Stores the reference without notifying observers, so the caller must trigger the refresh.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseCommonItemView itemView = null;

        switch (viewType) {
            case VIEW_TYPE_RANK_TOP3:
                // The same header instance is returned each time this type is requested.
                itemView = rankListTopThreeView;
                break;

            case VIEW_TYPE_RANK_4_AFTER:
                itemView = new VideoRank4AfterView(context, mViewType);
                break;
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_RANK_TOP3:
                RichCharmTopThreeView topThreeView = (RichCharmTopThreeView) holder.itemView;

                // The raw cast lets the generic list reach setDataForVideo; the header gets the
                // full list and picks its own entries.
                topThreeView.setDataForVideo((List) dataList,mRankOtherEntities);
                break;

            case VIEW_TYPE_RANK_4_AFTER:

                // The offset is 2 because header position 0 stands for entries 0 to 2: position 1
                // reads entry 3, and position 2 reads entry 4.
                T data = dataList.get(position + 2);
                VideoRank4AfterView rank4ItemView = (VideoRank4AfterView) holder.itemView;

                View view = rank4ItemView.findViewById(R.id.view_top_round);
                // Only the first plain row, directly below the header, shows the rounded top
                // piece.
                if(position == 1){
                    view.setVisibility(View.VISIBLE);
                }else{
                    view.setVisibility(View.GONE);
                }
                // The adapter position is passed, not the data index; for example, entry 3 arrives
                // with position 1.
                rank4ItemView.setData(data, position);

                rank4ItemView.setOnCareListener(new VideoRank4AfterView.OnCareListener() {
                    @Override
                    public void careListener(int position) {
                        // Refreshes the row at the position the view reports.
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onCountCare() {
                        if(mOnCareListener!=null){
                            mOnCareListener.onCountCare();
                        }
                    }

                    @Override
                    public void onOpenZone() {
                        if(mOnCareListener!=null){
                            mOnCareListener.onOpenZone();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One header row is always counted, and each entry past the third adds a row. For example,
        // 5 entries give 1 + 2 = 3 rows, while a null list or up to 3 entries give 1.
        int size = 1;
        if (dataList != null && dataList.size() > 3) {
            size += (dataList.size() - 3);
        }
        return size;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnCareListener{
        void onCountCare();
        void onOpenZone();
    }

    private OnCareListener mOnCareListener;

    public void setOnCareListener(OnCareListener onCareListener){
        this.mOnCareListener = onCareListener;
    }

    public void setRankOtherEntities(List<RankOtherEntity> rankOtherEntities) {
        this.mRankOtherEntities = rankOtherEntities;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a plain row.
        if (position == 0) {
            return VIEW_TYPE_RANK_TOP3;
        } else {
            return VIEW_TYPE_RANK_4_AFTER;
        }
    }
}
