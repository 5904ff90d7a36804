/*
 * Shows the account's blacklist in a pull-to-refresh list and lets each entry be unblocked.
 * initView wires the title, list and refresh layout, then fetches once; pulling down fetches
 * again. A fetch replaces the adapter's data. An unblock request, once the server accepts it,
 * clears the local BlacklistManager record, drops that user from the adapter and shows a toast.
 * Both paths end in checkEmptyView, so the empty view follows the adapter's count.
 */
package com.live.naicha.ui.biz.defriend;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.UserBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentDefriendedListBinding;
import com.live.naicha.databinding.ItemDefriendList2Binding;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.entity.net.RespBlacklist;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

/**
 * The blacklist: users this account has blocked, each with a button that unblocks them.
 */
public class DefriendFragment extends YzBaseFragment<FragmentDefriendedListBinding, BaseModel, BasePresenter> {

    /**
     * Created in initView; the network callbacks use it, so they must not run before initView.
     */
    private DefriendAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_defriended_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.defriendTitle.setTitleText(getString(R.string.chat_black_list));
        binding.defriendTitle.getLeftView().setOnClickListener(v -> finish());
        mAdapter = new DefriendAdapter();
        binding.defriendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.defriendRecycler.setAdapter(mAdapter);
        // Only pull-to-refresh is used: each load replaces the data with respBlacklist.users
        // rather than adding a page.
        binding.defriendRefriend.setEnableLoadmore(false);
        binding.defriendRefriend.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadBlacklist();
            }
        });
        // First load; later loads come from pull-to-refresh.
        loadBlacklist();
    }

    private void loadBlacklist() {
        HttpUtils.getBlacklist().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespBlacklist>() {
            @Override
            public void onSuccess(RespBlacklist respBlacklist) {
                binding.defriendRefriend.finishRefreshing();
                mAdapter.setData(respBlacklist.users);
                mAdapter.notifyDataSetChanged();
                checkEmptyView();
            }
        });
    }

    private void cancelDefriend(final UserBean user) {
        HttpUtils.blackOperation(user.uid, false).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAllToBlack>() {
            @Override
            public void onSuccess(RespAllToBlack respAllToBlack) {
                // The local record is cleared only after the server confirms, so local and server
                // state change together.
                BlacklistManager.INSTANCE.cancelBlackByUid(user.uid);
                ToastUtils.show(R.string.cancel_black_suc);
                // Removes the user object captured when the row was bound, not one looked up by
                // position.
                mAdapter.removeData(user);
                mAdapter.notifyDataSetChanged();
                checkEmptyView();
            }
        });
    }

    private void checkEmptyView() {
        // Shows the empty view at zero items and hides it otherwise, including right after the
        // last unblock.
        binding.emptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows use data binding (isBindingAdapter returns true), and every position reports the single
     * row layout id as its view type.
     */
    private class DefriendAdapter extends BaseRecyclerAdapter<UserBean> {

        DefriendAdapter() {
            super(DefriendFragment.this.getContext());
        }

        @Override
        protected boolean isBindingAdapter() {
            return true;
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.item_defriend_list2;
        }

        @Override
        protected void onBindView(ViewDataBinding viewDataBinding, int position) {
            ItemDefriendList2Binding itemBinding = (ItemDefriendList2Binding) viewDataBinding;
            final UserBean user = getItem(position);
            itemBinding.tvDefriendName.setText(user.nickname);
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(user.face), itemBinding.ivDefriendFace);
            // Each bind sets a fresh listener holding this position's user, so a recycled row
            // never unblocks the user it showed before.
            itemBinding.tvCancelDefriend.setOnClickListener(v -> cancelDefriend(user));
        }
    }
}
