/*
 * A RecyclerView adapter that binds each vehicle entry in its own list to a data-binding item
 * layout. It shares one ZuojiaWarehouseViewModelAdapter instance across all rows for click
 * handling, along with the presenter passed in at construction. setData replaces the list but does
 * not notify, so callers must call notifyDataSetChanged afterwards.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZuojiaWarehouseAdapter extends BaseBindingAdapter {
    /**
     * getItemCount and onBindView read this list directly, so replacing it through setData without
     * notifying leaves the adapter's view of its size out of date.
     */
    public List<RespZuojiaWarehouse.ZuojiaBean> zuojiaBeanList = new ArrayList<>();
    public ZuojiaWareHourseContract.ZuojiaWareHousePresenter presenter;
    private ZuojiaWarehouseViewModelAdapter viewModelAdapter;

    public int zuojiaStatus;

    public ZuojiaWarehouseAdapter(ZuojiaWareHourseContract.ZuojiaWareHousePresenter presenter){
        this.presenter = presenter;
        viewModelAdapter = new ZuojiaWarehouseViewModelAdapter();
    }

    public void setData(List<RespZuojiaWarehouse.ZuojiaBean> list){
        zuojiaBeanList.clear();
        // The list must not be null, because ArrayList.addAll throws on a null collection.
        zuojiaBeanList.addAll(list);
    }

    @Override
    public void onViewBindingCreated(ViewDataBinding viewBinding, int viewType) {
        // 绑定 view model adapter 变量
        viewBinding.setVariable(124, viewModelAdapter);
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // 绑定座驾数据和 presenter 变量
        binding.setVariable(127, zuojiaBeanList.get(position));
        binding.setVariable(128, presenter);
        // executePendingBindings applies the variables now, so the row shows the new bean during
        // this bind pass rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return zuojiaBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Passes payloads straight through; partial updates get no special handling here.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.view_zuojia_warehouse_item;
    }
}
