/*
 * Lists the vehicles a user owns and lets them switch to one or buy more, tying together the
 * presenter, the recycler adapter and an empty-state placeholder. initView asks the presenter for
 * data. It then gives the adapter the same presenter, so item clicks reach switchZuojia. Results
 * come back through loadZuojiaDataResult and switchZuojiaResult. A successful switch posts an
 * EditInfoEvent and rebinds every row.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.event.bus.EventBus;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZuojiaWarehouseBinding;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseAdapter;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;
import com.live.naicha.ui.biz.zuojiawarehouse.model.ZuojiaWareHouseModelImpl;
import com.live.naicha.ui.biz.zuojiawarehouse.presenter.ZuojiaWarehousePresenterImpl;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;

public class ZuojiaWarehouseFragment extends YzBaseFragment<FragmentZuojiaWarehouseBinding, ZuojiaWareHouseModelImpl, ZuojiaWarehousePresenterImpl>
        implements ZuojiaWareHourseContract.ZuojiaWareHourseView, View.OnClickListener {

    private ZuojiaWarehouseAdapter warehouseAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.rvZuojia.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.loadZuojiaData();
        warehouseAdapter = new ZuojiaWarehouseAdapter(presenter);
        binding.rvZuojia.setAdapter(warehouseAdapter);
        binding.ytvBuyMotoring.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zuojia_warehouse;
    }

    @Override
    public void loadZuojiaDataResult(RespZuojiaWarehouse warehouse) {
        // A null response shows a network error and returns early, so list and placeholder
        // visibility stay as they were.
        if (warehouse == null) {
            YzToastUtils.showNetWorkError();
            return;
        }
        if (warehouse.httpRequestSuccess()) {
            // A successful but empty list leaves the adapter's previous rows in place; the
            // placeholder call below still hides the list, so they are not shown.
            if (!CollectionsUtils.isEmpty(warehouse.list)) {
                warehouseAdapter.setData(warehouse.list);
                warehouseAdapter.notifyDataSetChanged();
            }
        }else {
            warehouse.toastDetail(getContext());
        }
        // This runs on success and failure alike. For example, a failed response with no list
        // still switches to the empty placeholder.
        setPlaceholderState(!CollectionsUtils.isEmpty(warehouse.list));
    }

    /**
     * Exactly one of the two views is visible: the list when isExist is true, and the placeholder
     * otherwise.
     */
    public void setPlaceholderState(boolean isExist) {
        binding.rvZuojia.setVisibility(isExist ? View.VISIBLE : View.GONE);
        binding.noZuojiaRootView.setVisibility(isExist ? View.GONE : View.VISIBLE);
    }

    @Override
    public void switchZuojiaResult(BaseBean result) {
        if (result == null) {
            YzToastUtils.showNetWorkError();
            return;
        }
        if (result.httpRequestSuccess()) {
            // 通知资料更新：座驾切换成功
            EventBus.get().post(new EditInfoEvent(18));
            // Rebinds all rows from the adapter's current list; no new data is fetched here.
            viewUpdate();
        }else {
            result.toastDetail(getContext());
        }
    }

    @Override
    public void viewUpdate() {
        warehouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the bound view, since it is the only view registered with this
        // listener.
        if (v == binding.ytvBuyMotoring){
            presenter.buyZuojia();
        }
    }
}
