/*
 * Lists this anchor's PK records in a list that loads more on pull-up. initView turns off
 * pull-down refresh, hooks load-more to request the page after the last loaded one, and then loads
 * page 1. Each successful page is appended to recorders, and the whole list is handed to the
 * adapter again. The page counter moves only on success, so a failed load-more asks for the same
 * page next time.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogPkRecorderBinding;
import com.live.naicha.entity.biz.ui.UiPkRecorderBean;
import com.live.naicha.entity.net.pk.RespPkRecorder;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.PkRecorderAdapter;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

import java.util.ArrayList;
import java.util.List;

/**
 * PK记录: this anchor's past PKs, one page at a time; pulling up loads the next page.
 */
public class PkRecorderDialog extends BasePkDialog<DialogPkRecorderBinding> {
    private final PkRecorderAdapter adapter = new PkRecorderAdapter();
    private final List<UiPkRecorderBean> recorders = new ArrayList<>();
    /**
     * Holds the last page that loaded successfully; it is 0 until the first page arrives.
     */
    private int page;

    public PkRecorderDialog(AnchorContract.AnchorPresent present) {
        super(present, R.layout.dialog_pk_recorder);
        binding.setDialog(this);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.pk_recorders);
        binding.recyclerViewRecorder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewRecorder.setAdapter(adapter);
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestPage(page + 1);
            }
        });
        requestPage(1);
    }

    private void requestPage(int page) {
        HttpUtils.requestPkRecorder(page).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkRecorder>() {
            @Override
            public void onSuccess(RespPkRecorder data) {
                // The load-more spinner ends for both outcomes, before the early return on
                // failure.
                binding.twinklingRefreshLayout.finishLoadmore();
                if (!data.httpRequestSuccess()) {
                    data.toastDetail(getContext());
                    return;
                }
                // The parameter shadows the field, so the field is reached through the qualified
                // name.
                PkRecorderDialog.this.page = page;
                // A null result adds nothing but still updates the page, the load-more flag and
                // the empty view.
                if (data.result != null) {
                    for (RespPkRecorder.PkRecorder recorder : data.result) {
                        recorders.add(UiPkRecorderBean.build(recorder));
                    }
                }
                adapter.setNewData(recorders);
                // Load-more stays on while pages remain. With totalpage 3 it is on after pages 1
                // and 2 and off after page 3.
                binding.twinklingRefreshLayout.setEnableLoadmore(page < data.totalpage);
                // The empty view depends on all the records loaded so far, not just this page.
                binding.emptyView.setVisibility(recorders.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
