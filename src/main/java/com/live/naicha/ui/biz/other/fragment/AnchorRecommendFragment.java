/*
 * Shows a three-column grid of recommended anchor rooms received in the fragment arguments, lets
 * the user toggle which ones to follow, and follows all selected anchors in a single request.
 * onCreate drops the current user from the list and copies the rest into the selection, so every
 * anchor starts selected. The adapter calls selectAnchor on each toggle, which updates the
 * selection and restyles the follow button. Pressing that button joins the selected uids and sends
 * them; on success the fragment either asks a host-supplied listener to refresh or opens the main
 * page, depending on its parent fragment. Analytics events mark visible time, downward scrolls and
 * button clicks.
 */
package com.live.naicha.ui.biz.other.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.GridDecorationAll;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentNotifyReconmandAnchorBinding;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.other.adapter.AnchorReconmmendAdapter;
import com.live.naicha.ui.biz.other.contract.CareAnchorContract;
import com.live.naicha.ui.biz.other.model.CareAnchorModel;
import com.live.naicha.ui.biz.other.presenter.CareAnchorPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderAnchorRecommend;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorRecommendFragment
        extends YzBaseFragment<FragmentNotifyReconmandAnchorBinding, CareAnchorModel, CareAnchorPresenter>
        implements CareAnchorContract.View, AnchorReconmmendAdapter.ItemOnclickListener {
    /**
     * Argument key for a boolean; when true, initView hides this fragment's title bar.
     */
    public static final String IS_FROM_RECOMMENDANCHOR_CONTAINER = "is_from_recommendanchor_container";
    private YzTextView mCareBtn;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter and is filtered in place before the adapter exists; selectAnchor indexes
     * into it by adapter position, so the two must stay in the same order.
     */
    private ArrayList<Room> recommendEntities;
    private AnchorReconmmendAdapter adapter;
    private boolean mIsFromRecommendContainer =
            false;//是否是从推荐主播容器页面中过来的
    /**
     * Currently selected rooms; membership is checked through contains and remove, so Room
     * equality decides duplicates.
     */
    private ArrayList<Room> mSelectEntityList = new ArrayList<>();
    /**
     * Set by the host; used only after a successful follow when the parent is the care-about live
     * fragment.
     */
    private IProviderAnchorRecommend.RefreshCareAnchorLayoutListener refreshCareAnchorLayoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Expects the list under "data_key". It is filtered before being copied into the
            // selection, so the current user is in neither the grid nor the selection.
            recommendEntities = bundle.getParcelableArrayList("data_key");
            mIsFromRecommendContainer = bundle.getBoolean(IS_FROM_RECOMMENDANCHOR_CONTAINER, false);
            filterData(recommendEntities);
            mSelectEntityList.addAll(recommendEntities);
        }
    }

    public void setRefreshCareAnchorLayoutListener(IProviderAnchorRecommend.RefreshCareAnchorLayoutListener refreshCareAnchorLayoutListener) {
        this.refreshCareAnchorLayoutListener = refreshCareAnchorLayoutListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_reconmand_anchor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mCareBtn = binding.careBtn;
        mRecyclerView = binding.recyclerView;
        // The span count of 3 must match the decoration's column count, or the dividers will not
        // line up with the cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new GridDecorationAll(3, getContext(),
                R.drawable.item_recyclerview_divider_care_anchor));
        if (mIsFromRecommendContainer) {
            binding.titleBar.setVisibility(View.GONE);
        }
        mCareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YzLogReporter.INSTANCE.logNormal("11_4",null, null);
                mutilCareAnchor();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the vertical delta from the latest onScrolled call so onScrollStateChanged can
            // tell which way the last movement went.
            int dy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.dy = dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs only when scrolling settles and the last delta was positive. For example, a
                // fling ending with dy = 5 logs the event, while one ending with dy = -3 does not.
                boolean callYProgressAnimation = newState == RecyclerView.SCROLL_STATE_IDLE & dy > 0;
                if (callYProgressAnimation) {
                    YzLogReporter.INSTANCE.logNormal("11_1",null, null);
                }
            }
        });
        // Matching by class name against the provider's care-about live fragment decides the
        // layout. When nested there, the root is padded for the home title bar and bottom bar, and
        // this title bar is hidden. This assumes the fragment always has a parent fragment.
        Class<?> homeFragmentClass =
                SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getCareAboutLiveFragment().getClass();
        if (getParentFragment().getClass().getName().equals(homeFragmentClass.getName())) {
            binding.rootLayout.setPadding(0, (int) ResourceUtils.getDimensionPixel(R.dimen.homepage_title_bar_height), 0,
                    (int) ResourceUtils.getDimensionPixel(R.dimen.main_layout_bottom_title_height));
            binding.titleBar.setVisibility(View.GONE);
        }
        // Runs last, so the adapter receives the list already filtered in onCreate.
        initData();
    }

    private void initData() {
        adapter = new AnchorReconmmendAdapter(getContext(), recommendEntities);
        adapter.setItemOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    public void mutilCareAnchor() {
        // An empty selection only shows a prompt and sends no request.
        if (mSelectEntityList.size() == 0) {
            YzToastUtils.show(activity.getString(R.string.please_select_fond_anchor));
            return;
        } else {
            StringBuilder builder = new StringBuilder();
            // Each uid is followed by a comma. For example, uids 12 and 34 give "12,34,", and
            // removing the last comma leaves "12,34"; the list is non-empty here, so a comma
            // always exists.
            for (int i = 0; i < mSelectEntityList.size(); i++) {
                builder.append(mSelectEntityList.get(i).getUid() + ",");
            }
            // 删除最后一个,
            builder.deleteCharAt(builder.lastIndexOf(","));
            String uids = builder.toString();
            // The current account is sent as the follower, and the joined string lists the anchors
            // to follow.
            HttpUtils.mutileCareAboutAnchor(AccountInfoUtils.getCurrentUid(), uids).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    // Even a delivered response can carry a server-side failure; in that case the
                    // server's detail text is shown instead.
                    if (bean.httpRequestSuccess()) {
                        YzToastUtils.show(getString(R.string.attention_anchor_succeed));// 关注主播成功
                        LogUtils.debug("-----------AnchorRecommendFragment------------ = " + getParentFragment().getClass().getSimpleName());
                        // This is the same parent check as in initView. Inside the care-about
                        // page, the page refreshes its own data; anywhere else, the user is sent
                        // to the main page.
                        Class<?> homeFragmentClass =
                                SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getCareAboutLiveFragment().getClass();
                        if (getParentFragment().getClass().getName().equals(homeFragmentClass.getName())) {
                            if (refreshCareAnchorLayoutListener != null) {
                                refreshCareAnchorLayoutListener.refreshCareAnchorData();
                            }
                        } else {
                            launchHome();
                        }
                    } else {
                        YzToastUtils.show(bean.getDetail(getContext()));
                    }

                }

                @Override
                public void onFailed(int resultCode, String resultDesc) {
                    // Transport failures and exceptions below both show the same generic failure
                    // message.
                    super.onFailed(resultCode, resultDesc);
                    YzToastUtils.show(getString(R.string.attention_anchor_fail));
                }

                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                    YzToastUtils.show(getString(R.string.attention_anchor_fail));

                }
            });
        }

    }

    @Override
    public void followSuccess() {

    }

    /**
     * 跳转到首页
     */
    public void launchHome() {
        FragmentIntent mainFragmentIntent =
                SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
        mainFragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
        startFragment(mainFragmentIntent);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void selectAnchor(int position, boolean select, Room room) {
        // The room is taken from recommendEntities by position rather than from the room argument,
        // and the contains checks keep each room in the selection at most once.
        Room roomAtPosition = recommendEntities.get(position);
        if (select) {
            if (!mSelectEntityList.contains(roomAtPosition)) {
                mSelectEntityList.add(roomAtPosition);
            }
        } else {
            if (mSelectEntityList.contains(roomAtPosition)) {
                mSelectEntityList.remove(roomAtPosition);
            }
        }
        // The button is restyled after every toggle so its look follows whether anything is
        // selected.
        upDateBtnColor();
    }

    /**
     * 根据是否有选中的主播更新按钮样式
     */
    private void upDateBtnColor() {
        // The disabled look is only styling; the click still reaches mutilCareAnchor, which
        // handles the empty case.
        if (mSelectEntityList.size() == 0) {
            mCareBtn.setBackground(ResourceUtils.getDrawable(R.drawable.layer_blue_btn_disable_status));
            mCareBtn.setTextColor(getResColor(R.color.gray28));
        } else {
            mCareBtn.setBackground(ResourceUtils.getDrawable(R.drawable.selector_firefly_btn_style));
            mCareBtn.setTextColor(getResColor(R.color.white));
        }
    }

    /**
     * 从推荐列表中移除当前用户自己
     */
    private void filterData(List<Room> recommendEntityList) {
        if (CollectionsUtils.isEmpty(recommendEntityList)) {
            return;
        }
        // Removes at most the first room whose uid matches the logged-in user, and breaks right
        // after removing so the shifted indices are never walked. When no user is logged in,
        // nothing is removed.
        for (int i = 0; i < recommendEntityList.size(); i++) {
            Room recommendedRoom = recommendEntityList.get(i);
            if (AccountInfoUtils.getCurrentUser() != null) {
                if (recommendedRoom.getUid() == AccountInfoUtils.getCurrentUser().uid) {
                    recommendEntityList.remove(recommendedRoom);
                    break;
                }
            }
        }
    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // logStart here and logEnd in onPauseFragment bracket each visible period under the same
        // event id.
        YzLogReporter.INSTANCE.logStart("11_0",null,null);
    }

    @Override
    protected void onPauseFragment() {
        super.onPauseFragment();
        YzLogReporter.INSTANCE.logEnd("11_0",null,null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
