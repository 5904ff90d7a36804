/*
 * Lists notification messages with pull-to-refresh paging and pushed additions. It scrolls to the
 * end only after a page lands in an empty list. It also closes the adapter's credit dialog
 * whenever the fragment is hidden.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentYzSystemMessageBinding;
import com.live.naicha.entity.biz.im.notify.NotifyMessage;
import com.live.naicha.ui.biz.yzmsg.adapter.YzNotificationAdapter;
import com.live.naicha.ui.biz.yzmsg.contract.YzNotificationContract;
import com.live.naicha.ui.biz.yzmsg.model.YzNotificationModel;
import com.live.naicha.ui.biz.yzmsg.presenter.YzNotificationPresenter;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class YzNotificationFragment extends BaseYzSystemMessageFragment<FragmentYzSystemMessageBinding, YzNotificationModel, YzNotificationPresenter> implements YzNotificationContract.View {
    private YzNotificationAdapter mAdapter;
    private boolean mFirstLoad = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.yzTitleBar.setTitleText(ResourceUtils.getString(R.string.ixnetor_gf_notify));
        presenter.loadData();
    }

    /**
     * needScrollBottom is read before adding, so it is true only when the list was empty, as on
     * the first load; later pages are prepended without moving the view. The scroll runs 500 ms
     * later on the shared handler and reads the item count at that moment, so 20 loaded rows
     * scroll to index 19.
     */
    @Override
    public void onLoadDataResult(boolean success, List<NotifyMessage> notifyMessages) {
        LogUtils.debug("YzNotificationFragment");
        if (success) {
            boolean needScrollBottom = mAdapter.getItemCount() == 0;
            mAdapter.addData(0, notifyMessages);
            mAdapter.notifyDataSetChanged();
            binding.tkRefresh.finishRefreshing();
            if (needScrollBottom) {
                BaseApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mAdapter stays null until getAdapter is first called, hence the check.
        if (hidden && mAdapter != null) {
            mAdapter.cancelCreditDialog();
        }
    }

    /**
     * Appended at the end and notified at count minus one, which is the new last index.
     */
    @Override
    public void onReceivedData(NotifyMessage notifyMessage) {
        mAdapter.addData(notifyMessage);
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
    }


    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Built once, on the base class's first getAdapter call in initView, and given this
        // fragment.
        if (mAdapter == null) {
            mAdapter = new YzNotificationAdapter(activity, this);
        }
        return mAdapter;
    }

    @Override
    protected void refresh() {
        presenter.loadData();
    }
}
