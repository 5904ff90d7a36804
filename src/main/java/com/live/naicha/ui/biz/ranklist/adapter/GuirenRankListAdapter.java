/*
 * Lists rank entries for a fragment. Every row, whatever its position, is a GuirenRank4AfterView
 * that gets its entry and position, and an opened-zone event from any row is passed up to one
 * listener set on the adapter.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.rank_list.GuirenRank4AfterView;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;

import java.util.List;

public class GuirenRankListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> dataList;
    private BaseView baseView;
    private YzBaseFragment fragment;
    private boolean isFromRoom;

    /**
     * fragment must be non-null because its context is read here. dataList is kept by reference,
     * so the caller edits it and then calls startNotifyDataSetChanged.
     */
    public GuirenRankListAdapter(boolean isFromRoom, YzBaseFragment fragment, List<T> dataList, BaseView baseView) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.isFromRoom = isFromRoom;
        this.dataList = dataList;
        this.baseView = baseView;
    }

    public static final int VIEW_TYPE_RANK_TOP3 = 0x0001;
    public static final int VIEW_TYPE_RANK_4_AFTER = 0x0002;

    @Override
    public int getItemViewType(int position) {
        // Only VIEW_TYPE_RANK_4_AFTER is ever returned, so every holder is built the same way.
        return VIEW_TYPE_RANK_4_AFTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseCommonItemView itemView = null;
        // Each row view gets its own forwarding listener. That listener reads mOnOpenZoneListener
        // when the event fires, so a listener set after the rows exist still receives events.
        GuirenRank4AfterView superTopView = new GuirenRank4AfterView(isFromRoom,fragment,baseView);
        superTopView.setOnOpenZoneListener(new GuirenRank4AfterView.OnOpenZoneListener() {
            @Override
            public void onPenZone() {
                if (mOnOpenZoneListener != null) {
                    mOnOpenZoneListener.onPenZone();
                }
            }
        });
        itemView = superTopView;
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        T data = dataList.get(position);
        // This cast holds because onCreateViewHolder builds no other kind of view.
        GuirenRank4AfterView superTop = (GuirenRank4AfterView) holder.itemView;
        superTop.setData(data, position);
    }

    public void startNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList != null ? dataList.size() : 0;
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //开通空间成功回调
    public interface OnOpenZoneListener {
        void onPenZone();
    }

    /**
     * Null until set; while it is null, zone events from the rows are dropped.
     */
    private OnOpenZoneListener mOnOpenZoneListener;

    public void setOnOpenZoneListener(OnOpenZoneListener onOpenZoneListener) {
        this.mOnOpenZoneListener = onOpenZoneListener;
    }


}
