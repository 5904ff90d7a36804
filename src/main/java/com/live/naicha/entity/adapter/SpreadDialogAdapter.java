/*
 * RecyclerView adapter that binds each element of a generic list to a row whose item view is a
 * GuirenRank4AfterView. It hands that view the element together with its position. The item count
 * comes from the list size, and a null list is treated as empty.
 */
package com.live.naicha.entity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.ui.widget.rank_list.GuirenRank4AfterView;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public class SpreadDialogAdapter<T> extends RecyclerView.Adapter<SpreadDialogAdapter.MyViewHolder> {
    private Context context;
    private List<T> dataList;
    private BaseView view;
    private DialogFragment dialogFragment;

    public SpreadDialogAdapter(Context context, List<T> dataList, BaseView view, DialogFragment fragment) {
        this.context = context;
        this.dataList = dataList;
        this.view = view;
        this.dialogFragment = fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * The cast requires the holder's itemView to be a GuirenRank4AfterView; any other view type
     * throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ((GuirenRank4AfterView) holder.itemView).setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Reporting zero for a null list means RecyclerView never calls onBindViewHolder, which
        // would otherwise dereference dataList.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Bare holder that only wraps the row view; all data binding happens in onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
