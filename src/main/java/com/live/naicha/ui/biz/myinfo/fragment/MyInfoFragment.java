/*
 * Builds the personal info page: a pull-to-zoom scroll view holding a header view, a zoom image
 * and a content view. Data comes from three presenter loads (page data, zone photos for the
 * current uid, and the fan/follow unread count), and results arrive through the contract's view
 * callbacks, which fill the header and content views. Page results also copy diamonds, face and
 * chip into the stored current user. Scrolling fades the title bar from transparent to white, and
 * the fraction is kept so it can be reapplied. Page data reloads when the page is shown, when it
 * resumes and on several bus events registered in initView.
 */
package com.live.naicha.ui.biz.myinfo.fragment;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.entity.eventbus.RecentEvent;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentMyInfoLayoutBinding;
import com.live.naicha.entity.eventbus.RefreshDataEvent;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.live.naicha.ui.biz.myinfo.contract.MyInfoContract;
import com.live.naicha.ui.biz.myinfo.model.MyInfoModel;
import com.live.naicha.ui.biz.myinfo.presenter.MyInfoPresenter;
import com.live.naicha.ui.biz.myinfo.view.MyInfoContentView;
import com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 我的界面Fragment
 */
public class MyInfoFragment extends YzBaseFragment<FragmentMyInfoLayoutBinding, MyInfoModel,
        MyInfoPresenter> implements MyInfoItemAdapter.ItemClickCallBack, View.OnClickListener, MyInfoContract.View, PullToZoomScrollViewEx.OnScrollViewChangedListener {
    private PullToZoomScrollViewEx scrollViewEx;
    private YzImageView zoomPullView;
    protected PullToZoomScrollViewEx.InternalScrollView mInternalScrollView;
    private MyInfoHeaderView mMyInfoHeaderView;
    /**
     * The last title-bar fade fraction, from 0 to 1; it is reapplied to the title when data
     * arrives or the page is shown again, and reset to 0 at the start of every scroll callback.
     */
    private float mTempFraction;
    private MyInfoContentView mMyInfoContentView;

    /**
     * Menu tile clicks arrive here but trigger no action.
     */
    @Override
    public void itemClick(MyInfoItemAdapter.ItemType type) {

    }

    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        registerEventBus();
        scrollViewEx=binding.scrollView;
        // The pull root view is cast to the library's internal scroll view so its scroll-change
        // listener can be set below.
        mInternalScrollView = (PullToZoomScrollViewEx.InternalScrollView) scrollViewEx.getPullRootView();
        mMyInfoHeaderView = new MyInfoHeaderView(getContext(), this);
        mMyInfoContentView = new MyInfoContentView(getContext(), this);

        zoomPullView= (YzImageView) LayoutInflater.from(getContext()).inflate(R.layout.my_info_pull_zoom_view,null,false);
        // The header box is the full screen width and 230 dp high.
        scrollViewEx.setHeaderViewSize(ScreenUtils.getScreenWidth(getContext()), DensityUtil.dip2px(230));
        scrollViewEx.setHeaderView(mMyInfoHeaderView);
        scrollViewEx.setZoomView(zoomPullView);
        scrollViewEx.setScrollContentView(mMyInfoContentView);
        mInternalScrollView.setOnScrollViewChangedListener(this);

        // The three loads start together and do not wait on each other.
        presenter.getMyInfoData();
        presenter.getOtherInfoData(AccountInfoUtils.getCurrentUid());
        presenter.getFansFollowUnReadNum();

    }


    @Override
    public void onInternalScrollChanged(int l, int t, int oldl, int oldt) {
        mTempFraction = 0f;
        float fraction = 0f;
        if (t < 0)
            t = 0;
        // The scrollable distance is header plus content height minus screen height; for example
        // header 600, content 1800 and screen 2000 give 400.
        float computeOffset = mMyInfoHeaderView.getHeight() + mMyInfoContentView.getHeight() - ScreenUtils.getScreenHeight(getContext());
        if (computeOffset < 0) {
            //内容不足一屏，标题栏不做渐变
            return;
        }
        // The fade spans the smaller of that distance and the header height, so in the example 400
        // is used and t = 200 gives a fraction of 0.5; scrolling further is clamped to 1.
        float maxVal = computeOffset > mMyInfoHeaderView.getHeight() ? mMyInfoHeaderView.getHeight() : computeOffset;
        fraction = (float) t / maxVal;
        if (fraction > 1)
            fraction = 1f;
        mTempFraction = fraction;
        // ArgbEvaluator blends transparent toward white by the fraction, and the title text alpha
        // follows the same fraction.
        int color = (int) new ArgbEvaluator().evaluate(fraction, ResourceUtils.getColor(R.color.transparent), ResourceUtils.getColor(R.color.white));
        binding.yzTitleBar.setBackgroundColor(color);
        binding.yzTitleBar.getTitleView().setAlpha(fraction);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page is shown again, page data reloads and a saved non-zero fade is reapplied
        // to the title.
        if (!hidden) {
            presenter.getMyInfoData();
            if (mTempFraction > 0) {
                binding.yzTitleBar.getTitleView().setAlpha(mTempFraction);
            }
        }
        LogUtils.i("MyInfoFragment->onHiddenChanged:" + hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getDataSuc(MyZoneHomePageDataEntity r) {
        mMyInfoHeaderView.initUI(r);
        mMyInfoContentView.setmZoneDataEntity(r, r.getData(), r.getZoneInfo(),r.getShowWithdrawMenu());
        // The title and the stored user change only when getData() is non-null, and getZoneInfo()
        // must then be non-null as well.
        if (r.getData() != null) {
            binding.yzTitleBar.setTitleText(r.getZoneInfo().getNickname());
            binding.yzTitleBar.getTitleView().setVisibility(View.VISIBLE);
            binding.yzTitleBar.getTitleView().setAlpha(mTempFraction);

            // Diamond, chip and face are copied into the cached current user, and saveChange is
            // called to store the change.
            RespSyncMe.UserEntity currentUser = AccountInfoUtils.getCurrentUser();
            currentUser.diamond = r.getData().getDiamond();
            currentUser.face = r.getZoneInfo().getFace();
            currentUser.chip = r.getData().getChip();
            AccountInfoUtils.saveChange();
        }
    }

    @Override
    public void getDataFail(String message) {
        // A null or empty message falls back to the generic network error string.
        YzToastUtils.show(TextUtils.isEmpty(message) ? ResourceUtils.getString(R.string.net_error) : message);
    }

    @Override
    public void setFansFollowUnReadNum(String num) {
        mMyInfoHeaderView.setFansFollowUnReadNum(num);
    }

    @Override
    public void getOtherDataSuc(RespZonePersonalInfoEntityV1 data) {
        // Photos are passed on only when both the response and its photo list are non-null;
        // otherwise the content view keeps its previous list.
        if (data!=null&&data.getPhotos()!=null){
           mMyInfoContentView.setmPhotoList(data.getPhotos());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe
    public void onEvent(EditInfoEvent event) {
        // The event type code selects the action: 15 resets the diamond display; 14, 16 and 19
        // reload page data; 30 forwards integerValue as the unread count; and 47 passes
        // integerValue to the header. Other codes are ignored.
        switch (event.type) {
            case 15:
                mMyInfoContentView.resetDiamond();
                break;
            case 14:
            case 16:
                presenter.getMyInfoData();
                break;
            case 30:
                presenter.setFansFollowUnReadNum(event.integerValue);
                break;
            case 19:
                presenter.getMyInfoData();
                break;
            case 47:
                mMyInfoHeaderView.setChangeFansFollowNum(event.integerValue);
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(RecentEvent event) {
        // Any non-null recent event refreshes the header's message state.
        if (event != null) {
            mMyInfoHeaderView.updateMessage();
        }
    }

    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        // Page data reloads each time the page resumes within its task, and is skipped while no
        // presenter is set.
        if (presenter != null)
            presenter.getMyInfoData();
        LogUtils.i("MyInfoFragment->onResumeInMyTask:");
    }

    /**
     * 用于通知刷新个人中心界面
     */
    @Subscribe
    public void onEvent(RefreshDataEvent event) {
        // A refresh is requested only when both the event and the presenter are present.
        if (event != null && presenter != null){
            presenter.getMyInfoData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_info_layout;
    }
}
