/*
 * Deprecated RecyclerView adapter base that inflates each item as a data-binding layout.
 * onCreateViewHolder picks the layout by view type through getItemLayoutId and calls
 * onViewBindingCreated once per new holder. onBindViewHolder then hands the stored binding to
 * onBindView for each position.
 */
package com.ixnetor.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * base adapter遗留问题： 1 如果type数量较大的话，switch语句会很大 2 如果绑定的数据共享一个model或者xml的variable
 * name不一致则可能报错
 */
@Deprecated
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {

    private LayoutInflater inflater;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later view
        // type.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil
            .inflate(inflater, getItemLayoutId(viewType), parent, false);
        BaseBindingAdapter.ViewHolder holder = new BaseBindingAdapter.ViewHolder(binding);
        onViewBindingCreated(binding, viewType);
        return holder;
    }

    /**
     * 初始化控件 可以使用 if bindView.getRoot().setBackgroundResource 避免switch语句太大
     *
     * @param bindView 新创建的item绑定
     */
    public void onViewBindingCreated(ViewDataBinding bindView, int viewType) {
    }


    /**
     * 与数据绑定
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindView(holder.binding, position);
        // Applies the variables set in onBindView right away instead of on the next frame, so the
        // item is measured with its new data.
        holder.binding.executePendingBindings();
    }

    /**
     * 要和数据绑定的view
     */
    public abstract void onBindView(ViewDataBinding bindView, int position);


    /**
     * 布局文件
     */
    public abstract int getItemLayoutId(int type);


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        /**
         * This constructor leaves binding null, and onBindViewHolder would then pass null to
         * onBindView; the adapter itself only uses the binding constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
