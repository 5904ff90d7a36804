/*
 * Shows the signed-in user's profile header (avatar, nickname, ID, friend, following and follower
 * counts, level icon and unread-message badge) and turns taps on its parts into page navigation
 * and analytics events. initUI fills every field from one home-page entity and stores the follower
 * count in fansCount; setChangeFansFollowNum then applies deltas on top of that stored value, so
 * it should follow initUI. Navigation in onClick goes through mBaseView, which only the (Context,
 * BaseView) constructor assigns. The inflated layout receives this view through its binding, and
 * onDetachedFromWindow releases the message badge.
 */
package com.live.naicha.ui.biz.myinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.main.homepage.fragment.ZhaiRelatedMainFragment;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewMyinfoHeaderLayoutBinding;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.ui.biz.myinfo.fragment.FriendFragment;
import com.live.naicha.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.live.naicha.ui.biz.zone.fragment.ZoneFenSiListFragment;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzRouter;
import com.ixnetor.common.provider.IProviderFriend;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class MyInfoHeaderView extends RelativeLayout implements View.OnClickListener {

    private ViewMyinfoHeaderLayoutBinding mBinding;
    private MyZoneHomePageDataEntity entity;
    private BaseView mBaseView;
    private int fansCount;

    /**
     * initView runs before mBaseView is assigned; this order is fine because inflating and binding
     * never read mBaseView.
     */
    public MyInfoHeaderView(Context context, BaseView baseView) {
        super(context);
        initView();
        mBaseView = baseView;
    }

    public MyInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout
        // rather than a separate root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_myinfo_header_layout, this, true);
        // binding variable id for this view
        mBinding.setVariable(71, this);
        // Applies the binding at once, so the layout sees this view before the first frame rather
        // than on the next scheduled pass.
        mBinding.executePendingBindings();
    }

    public void setFace(String face) {
        // Both width and height are 70dp converted to pixels, so the avatar is fetched at a fixed
        // square size, with the circular placeholder resource as the fallback image.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(face), mBinding.headerAvatar, DensityUtil.dip2px(70), DensityUtil.dip2px(70), R.mipmap.avatar_circle_holder);
    }

    public void setFansFollowUnReadNum(String unReadNum) {
        mBinding.yzFansFollowUnreadNum.setText(unReadNum);
    }

    public void setChangeFansFollowNum(int number) {
        // number may be negative; with fansCount 1 and number -2 the sum is -1 and is clamped to 0
        // below.
        fansCount += number;
        if (fansCount < 0) {
            fansCount = 0;
        }
        mBinding.fansCount.setText(fansCount + "");
    }

    public void setName(String nickname) {
        mBinding.nickNameTv.setText(nickname);
    }

    public void initUI(MyZoneHomePageDataEntity entity) {
        // On a null entity or null data the method returns early, leaving the views and the stored
        // entity as they were.
        if (entity == null || entity.getData() == null) {
            return;
        }
        this.entity = entity;
        setFace(entity.getZoneInfo().getFace());
        setName(entity.getZoneInfo().getNickname());

        // The ID label holds "ID:" followed by the uid, and this full text, prefix included, is
        // what the copy button later puts on the clipboard.
        mBinding.norrazoNumberTv.setText("ID" + ":" + entity.getZoneInfo().getUid());
        mBinding.friendCount.setText(entity.getData().followFriend + " ");
        mBinding.careCount.setText(entity.getData().getMyfollow() + " ");
        // Resets the follower count from the server value, discarding any deltas applied earlier
        // through setChangeFansFollowNum.
        fansCount = entity.getData().getFollowme();
        mBinding.fansCount.setText(fansCount + " ");
        // The copy listener is set here in code, so copying works only after initUI has run with
        // valid data.
        mBinding.norrazoNumberTvCopy.setOnClickListener(this);
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(entity.getZoneInfo().getLevel(), mBinding.levelIcon);
        updateMessage();
    }

    public void updateMessage() {
        // The badge count is the total unread count reported by the friend provider resolved
        // through the router at call time; call this again whenever messages change.
        int unReadCount = YzRouter.INSTANCE.get(IProviderFriend.class).getAllUnreadCount();
        mBinding.ivMessage.setBadgeCount(unReadCount);
    }

    @Override
    public void onClick(View v) {
        FragmentIntent intent;
        // Dispatches on the tapped view's id; ids without a case are ignored.
        switch (v.getId()) {

            case R.id.right_icon_to_zone://个人信息入口
                BusinessHelper.getInstance().goZonePage(mBaseView, AccountInfoUtils.getCurrentUid() + "");
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_userhomepage");
                break;
            case R.id.friend_layout://朋友列表
                mBaseView.startFragment(FriendFragment.class);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_friends");
                break;
            case R.id.care_layout://关注列表
                intent = new FragmentIntent(TakeCareContainerFragment.class);
                intent.putString(TakeCareContainerFragment.USER_ID, AccountInfoUtils.getCurrentUid() + "");
                mBaseView.startFragment(intent);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_follow");
                break;
            case R.id.fans_layout://粉丝列表
                intent = new FragmentIntent(ZoneFenSiListFragment.class);
                // The fan list reads its user id under the literal "user_id" key, while the
                // following list uses the fragment's USER_ID constant.
                intent.putString("user_id", AccountInfoUtils.getCurrentUid() + "");
                mBaseView.startFragment(intent);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fans");
                break;
            case R.id.norrazo_number_tv_copy://复制
                // The copy is skipped while the ID label is still empty, that is before initUI has
                // filled it.
                if (!StringUtils.isEmpty(mBinding.norrazoNumberTv.getText().toString())) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.copy_success));
                    SystemTool.copyToClipboard(getContext(), mBinding.norrazoNumberTv.getText().toString());
                }
                break;
            case R.id.header_avatar:
                // Opens the same zone page as the arrow icon but logs a different analytics event.
                BusinessHelper.getInstance().goZonePage(mBaseView, AccountInfoUtils.getCurrentUid());
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_headpic_userhomepage");
                break;
            case R.id.iv_message://我的消息
                mBaseView.startFragment(ZhaiRelatedMainFragment.class);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the badge view's resources whenever the header leaves the window.
        mBinding.ivMessage.onDestroy();
    }
}
