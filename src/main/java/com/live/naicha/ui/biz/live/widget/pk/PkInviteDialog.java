/*
 * Loads the list page by page from HttpUtils for the bean's type and appends each successful page
 * to the adapter. Pull-to-refresh is off, so loading more is the only gesture. The page field
 * records the last page that loaded. A row tap sends an invite through the anchor model and marks
 * the row when it succeeds.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogInvitePkBinding;
import com.live.naicha.entity.biz.ui.UiPkInvitePkBean;
import com.live.naicha.entity.net.pk.RespPkInvite;
import com.live.naicha.entity.net.pk.RespPkList;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.PkInviteAdapter;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

import java.util.ArrayList;

/**
 * Friend or hot anchors to invite to a PK, one page at a time; pulling up loads the next page.
 */
public class PkInviteDialog extends BasePkDialog<DialogInvitePkBinding> {
    private final UiPkInvitePkBean bean;
    private final PkInviteAdapter adapter;
    /**
     * The last page loaded; only a successful response advances it.
     */
    private int page = 1;

    public PkInviteDialog(AnchorContract.AnchorPresent present, UiPkInvitePkBean bean) {
        super(present, R.layout.dialog_invite_pk);
        this.bean = bean;
        adapter = new PkInviteAdapter(this, new ArrayList<>());
        binding.setDialog(this);
        binding.setBean(bean);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerViewPkList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewPkList.setAdapter(adapter);
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after page 2 has loaded this asks for 3; if that fails, page stays 2
                // and the next pull asks for 3 again.
                requestPage(page + 1);
            }
        });
        requestPage(1);
    }

    private void requestPage(int page) {
        HttpUtils.requestPkList(bean.getType(), page).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkList>() {
            @Override
            public void onSuccess(RespPkList data) {
                // Stops the loading indicator whether or not the request succeeded.
                binding.twinklingRefreshLayout.finishLoadmore();
                if (data.httpRequestSuccess()) {
                    // The parameter shadows the field, so the field must be named through
                    // PkInviteDialog.this.
                    PkInviteDialog.this.page = page;
                    // Rows are appended to what is shown; nothing here clears the list.
                    adapter.addDataAll(UiPkInvitePkBean.build(data, bean.getType()).users);
                } else {
                    data.toastDetail(getContext());
                }
            }
        });
    }

    /**
     * Invites the anchor of a row not yet invited; the row then shows it is waiting for an answer.
     */
    public void onItemClick(UiPkInvitePkBean.UiInvitePkUserBean userBean) {
        // Rows in any state other than normal are ignored, so a second tap sends no second invite.
        if (userBean.getState() != UiPkInvitePkBean.UiInvitePkUserBean.STATE_NORMAL) {
            return;
        }
        ((AnchorContract.AnchorModel) present.model).respPkInvite(userBean.getUid(), bean.getType(), 0)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkInvite>() {
                    @Override
                    public void onSuccess(RespPkInvite data) {
                        if (data.httpRequestSuccess()) {
                            userBean.setState(UiPkInvitePkBean.UiInvitePkUserBean.STATE_IN_PK);
                            // The whole list is redrawn to show the changed row.
                            adapter.notifyDataSetChanged();
                        } else {
                            data.toastDetail(getContext());
                        }
                    }
                });
    }
}
