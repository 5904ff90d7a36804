/*
 * Shows the task center: it asks the presenter for task data in initView, on every resume,
 * whenever the fragment is shown again and in refreshData, and the results arrive in getDataSuc.
 * getDataSuc drops the share and third-party-bind tasks, clears a stored preference when no daily
 * reward is waiting, puts the groups into a RecyclerView and rebuilds one tab per group. Tabs and
 * list follow each other: picking a tab scrolls the list through smoothMoveToPosition, and each
 * scroll-state change sets the current tab to the first visible item. mToPosition and
 * mShouldScroll hold a pending scroll target between the two steps of a long jump.
 */
package com.live.naicha.ui.biz.myinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentTaskBinding;
import com.live.naicha.entity.net.TasDataBean;
import com.live.naicha.entity.net.TaskListBean;
import com.live.naicha.ui.biz.myinfo.adapter.TaskAdapter;
import com.live.naicha.ui.biz.myinfo.contract.TaskContract;
import com.live.naicha.ui.biz.myinfo.model.TaskModel;
import com.live.naicha.ui.biz.myinfo.presenter.TaskPresenter;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 任务中心
 */
public class TaskFragment extends YzBaseFragment<FragmentTaskBinding, TaskModel, TaskPresenter> implements TaskContract.View {

    /**
     * Built on the first non-null result and reused after that; its null check also decides when
     * the layout manager is created and attached.
     */
    private TaskAdapter mAdapter;
    /**
     * Target of a jump past the last visible item, kept so the scroll listener can finish the
     * alignment once scrolling stops.
     */
    private int mToPosition;
    /**
     * True only while such a jump is waiting for its second alignment step.
     */
    private boolean mShouldScroll;
    /**
     * Used by the scroll listener to find the first visible item that picks the current tab.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Pushes this fragment on the caller's fragment stack.
     */
    public static void launch(BaseView baseView) {
        baseView.startFragment(new FragmentIntent(TaskFragment.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // First data request; the result or the empty state is applied in getDataSuc.
        presenter.requestTaskData();
        // Gets the app provider from the singleton helper and opens customer service with the
        // fixed "1000" argument and the tip string.
        binding.customService.setOnClickListener(v -> SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goCustomService(getBaseActivity(), "1000", null, null, ResourceUtils.getString(R.string.ixnetor_gf_my_custom_service_tips)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }


    @Override
    public void getDataSuc(TaskListBean bean) {
        // A null bean or a null group list falls through to the empty layout below.
        if (bean != null && bean.tasks != null) {
            // Both loops run from the end, so removing an entry never shifts the indexes still to
            // be visited; for example, removing index 2 of 4 leaves indexes 0 and 1 where they
            // were.
            for (int i = bean.tasks.size() - 1; i >= 0; i--) {
                if (bean.tasks.get(i).tasklist != null) {
                    for (int i1 = bean.tasks.get(i).tasklist.size() - 1; i1 >= 0; i1--) {
                        if (bean.tasks.get(i).tasklist.get(i1).tid.equals(TasDataBean.TYPE_SHARE_TID) ||
                                bean.tasks.get(i).tasklist.get(i1).tid.equals(TasDataBean.TYPE_FIRST_SHARE) ||
                                bean.tasks.get(i).tasklist.get(i1).tid.equals(TasDataBean.TYPE_BIND_THIRD)) {
                            bean.tasks.get(i).tasklist.remove(i1);
                        }
                    }
                }

            }
            // Writes -1 under "task_complete_type" only when dailyWaitReceiveTotal is 0; other
            // totals leave the stored value as it was.
            if (bean.dailyWaitReceiveTotal == 0) {
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("task_complete_type", -1);
            }

            // Only the first successful result wires up the list; later results just replace the
            // adapter's data.
            if (mAdapter == null) {
                mAdapter = new TaskAdapter(binding, this);
                mLinearLayoutManager = new LinearLayoutManager(getContext());
                binding.recyclerView.setLayoutManager(mLinearLayoutManager);
                binding.recyclerView.setAdapter(mAdapter);
            }
            // Switches from the empty layout back to the list if an earlier result had shown the
            // empty state.
            if (binding.recyclerView.getVisibility() != View.VISIBLE) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            mAdapter.setData(bean.tasks);
            mAdapter.notifyDataSetChanged();
            // Tabs are rebuilt from the same filtered groups, so tab index and list position are
            // used as one and the same number in both directions.
            initMagicIndicator(bean, mLinearLayoutManager);
        } else {
            // Empty state: shows the no-task tip and image and hides the list.
            binding.emptyLayout.setEmptyTip(ResourceUtils.getString(R.string.task_is_null));
            binding.emptyLayout.setEmptyImage(R.mipmap.icon_empty_task_bg);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化标题
     */
    private void initMagicIndicator(TaskListBean bean, LinearLayoutManager mLinearLayoutManager) {
        // One tab per group, titled with the group's name and with no icons (0).
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        for (TasDataBean task : bean.tasks) {
            list.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return task.name;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        binding.tabLayout.setTabData(list);
        binding.tabLayout.setTabPadding(12);
        // A tab tap scrolls the list to the same index; tapping the current tab again does
        // nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                smoothMoveToPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Second step of a long jump: the first smooth scroll only brought the target into
                // view, so once the list is idle it is moved again to align it.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
                // Positions that have no matching tab are ignored, so the tab only follows items
                // in range.
                int pos = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (pos >= 0 && pos < binding.tabLayout.getTabCount()) {
                    binding.tabLayout.setCurrentTab(pos);
                }
            }

            // Direction codes stored in direction by onScrolled.
            private static final int SCROLLED_TO_TOP = 0x01;
            private static final int SCROLLED_TO_BOTTOM = 0x02;
            private static final int SCROLLED_UP = 0x03;
            private static final int SCROLLED_DOWN = 0x04;

            private int direction;

            //监控上下滑动
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // The top test comes first, so a list that fits entirely reports SCROLLED_TO_TOP;
                // a dy of 0 in the middle keeps the last direction.
                if (!recyclerView.canScrollVertically(-1)) {
                    direction = SCROLLED_TO_TOP;
                } else if (!recyclerView.canScrollVertically(1)) {
                    direction = SCROLLED_TO_BOTTOM;
                } else if (dy < 0) {
                    direction = SCROLLED_UP;
                } else if (dy > 0) {
                    direction = SCROLLED_DOWN;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, on top of the request made in initView.
        presenter.requestTaskData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dialogs are closed on both hide and show, but data is fetched again only when the
        // fragment becomes visible.
        cancelAllDialogs();
        if (!hidden) {
            presenter.requestTaskData();
        }
    }

    /**
     * 移动到指定位置
     */
    private void smoothMoveToPosition(int position) {
        // Which case is used depends on the adapter positions of the first and last attached
        // children. Example: if items 3 to 7 are visible and position is 5, then movePosition is 2
        // and scrolling by child 2's top brings item 5 to the top. If position is 1,
        // smoothScrollToPosition is enough. If position is 10, the item is first scrolled into
        // view and then aligned by the listener.
        RecyclerView recyclerView = binding.recyclerView;
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards the child lookup so an index outside the attached children is never used.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            //第三种可能：跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
        // The tab is marked at once, before the scroll finishes.
        binding.tabLayout.setCurrentTab(position);
    }

    private void setRightIcon() {
    }

    @Override
    public void refreshData() {
        // Same request as on start; the result again goes through getDataSuc.
        presenter.requestTaskData();
    }
}
