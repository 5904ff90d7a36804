/*
 * Shows a ranking list in a RecyclerView where the first three entries use a top-three item view
 * and every later entry uses a row view for rank four onward. getItemViewType picks the type from
 * the position alone. onCreateViewHolder builds the matching view with the shared context and
 * BaseView. onBindViewHolder casts the holder's view back to that class and hands it the entry and
 * its position.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.rank_list.Rank4AfterView;
import com.live.naicha.ui.widget.rank_list.RankTop3ItemView;
import com.ixnetor.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class LiveWatchAdapter<T> extends RecyclerView.Adapter<LiveWatchAdapter.MyViewHolder>{

    private Context context;

    private BaseView baseView;

    /** 排行top3view **/
    private static final int RANK_ONE_TO_THREE_VIEWTYPE = 0;
    /** 排行4-end view **/
    private static final int RANK_FOUR_AFTER_VIEWTYPE = 1;

    /**
     * The element type is left open; each item view's setData receives the raw entry as it is.
     */
    private List<T> dataList = new ArrayList<>();

    public LiveWatchAdapter(Context context,BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    /**
     * Replaces the list reference without notifying observers, so the caller must trigger a
     * refresh; a null list yields zero items.
     */
    public void setDataList(List dataList){
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0:dataList.size();
    }

    @Override
    public LiveWatchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseCommonItemView itemView = null;

        switch (viewType) {
            case RANK_ONE_TO_THREE_VIEWTYPE:
                itemView = new RankTop3ItemView(context,baseView);
                break;

            case RANK_FOUR_AFTER_VIEWTYPE:
                itemView = new Rank4AfterView(context,baseView);
                break;
        }
        return new LiveWatchAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The type is recomputed rather than read from the holder; it matches the view built in
        // onCreateViewHolder because both come from getItemViewType for this position.
        int viewType = getItemViewType(position);

        T data = dataList.get(position);

        switch (viewType) {
            case RANK_ONE_TO_THREE_VIEWTYPE:
                RankTop3ItemView rankTop3View = (RankTop3ItemView) holder.itemView;
                rankTop3View.setData(data,position);
                break;

            case RANK_FOUR_AFTER_VIEWTYPE:
                Rank4AfterView rank4ItemView = (Rank4AfterView) holder.itemView;
                rank4ItemView.setData(data,position);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0, 1 and 2 are the top three; position 3, for example, falls to the
        // rank-four-onward type.
        if (position >= 0 && position <= 2) {
            return RANK_ONE_TO_THREE_VIEWTYPE;
        }else{
            return RANK_FOUR_AFTER_VIEWTYPE;
        }

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
