/*
 * Builds the "my info" menu panel as a LinearLayout: it inflates a data-bound layout, fills the
 * item rows from zone data handed in through setmZoneDataEntity, and turns taps on those rows into
 * fragment starts, dialogs or web pages opened through the owning BaseFragment. Each constructor
 * registers the view on the event bus, and detaching unregisters it. While registered, the
 * @Subscribe handlers keep a local photo list, the dew count, the invite-code row and the
 * medal-wall badge in step with events posted elsewhere. Taps do nothing until setmZoneDataEntity
 * has supplied non-null zone data, and navigation goes through the BaseFragment given to the
 * second constructor.
 */
package com.live.naicha.ui.biz.myinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.entity.eventbus.MineItemRedPointEvent;
import com.ixtevo.entity.eventbus.OnMedalMessageEvent;
import com.ixtevo.entity.zone.ZoneDataEntityV1;
import com.ixtevo.entity.zone.ZoneInfoEntityV1;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.ViewMyinfoViewContentLayoutBinding;
import com.live.naicha.entity.eventbus.AddPhotoEvent;
import com.live.naicha.entity.eventbus.InviteCodeGoneEvent;
import com.live.naicha.entity.eventbus.PhotoDeleteEvent;
import com.live.naicha.entity.eventbus.SycnAccountEvent;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.pay.fragment.FireflyWithdrawFragment;
import com.live.naicha.ui.biz.ranklist.fragment.ZoneDefendRankFragment;
import com.live.naicha.ui.biz.ranklist.fragment.ZoneYingHuoRankFragment;
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2;
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.biz.zone.fragment.MyLevelRankFragment;
import com.live.naicha.ui.biz.zone.fragment.ZonePhotoFragment;
import com.live.naicha.ui.biz.zone.fragment.ZoneVideoFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.NewZuojiaFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.live.naicha.ui.widget.ViewZoneInviteItem;
import com.live.naicha.ui.widget.dialog.ThirdRegisterSetInviterDialog;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderMedal;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click handler for every row wired through the binding, and as the invite-code row's
 * listener so that row can report a successful bind back here.
 */
public class MyInfoContentView extends LinearLayout implements View.OnClickListener,
        ViewZoneInviteItem.InviteBindSucListener {
    /**
     * Values of getVehicleMall() that choose the vehicle screen: 1 opens NewZuojiaFragment, 0
     * opens ZuojiaWarehouseFragment, and any other value opens nothing.
     */
    private static final int OLD_ZUOJIA = 0;
    private static final int NEW_ZUOJIA = 1;
    /**
     * Last zone data given to setmZoneDataEntity; it is null until then, and while it is null
     * onClick ignores every tap.
     */
    private ZoneDataEntityV1 mZoneDataEntity;
    /**
     * Supplies the uid passed to the rank screens and the level shown on the level row.
     */
    private ZoneInfoEntityV1 mZoneInfoEntity;

    private ViewMyinfoViewContentLayoutBinding mBinding;
    /**
     * Album URLs handed to the photo screen. setmPhotoList replaces the contents, and the photo
     * add and delete events edit the same list in place, so it stays current without another
     * fetch.
     */
    private List<String> mPhotoList = new ArrayList<String>();


    /**
     * Inflation constructor; it leaves mBaseView null, so the taps that navigate through mBaseView
     * depend on the other constructor.
     */
    public MyInfoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.get().register(this);
        initView();
    }

    /**
     * Host fragment that every navigation step goes through: starting fragments, showing dialogs
     * and opening web pages.
     */
    private BaseFragment mBaseView;


    /**
     * mBaseView is stored after initView runs; initView does not read it, so that order does not
     * matter for inflation.
     */
    public MyInfoContentView(Context context, BaseFragment mBaseView) {
        super(context);
        EventBus.get().register(this);
        initView();
        this.mBaseView = mBaseView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in each constructor, so a detached panel stops receiving
        // bus events; registration happens only in the constructors.
        EventBus.get().unregister(this);
    }

    private void initView() {
        // Inflates the layout and attaches it to this view, then sets this view as the click
        // handler. Pending bindings run at once, so the handler is in place before any row can be
        // tapped; the invite-code row's bind callback is hooked and the dew and task rows are
        // forced visible.
        mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.view_myinfo_view_content_layout, this, true);
        // binding variable id 70 receives this view as click handler
        mBinding.setVariable(70, this);
        mBinding.executePendingBindings();

        mBinding.itemInviteCode.setInviteBindSucListener(this);

        mBinding.itemDew.setVisibility(VISIBLE);
        mBinding.itemTask.setVisibility(VISIBLE);
        updateItemIcon();
    }

    /**
     * Stores both entities and rewrites every row that shows them, so it can be called again on
     * each reload. A showFireflyWithdraw of 1 shows the withdraw row and any other value hides it.
     * With null zone data the data rows keep their old text, but the withdraw row, the level row
     * and the live row are still handled.
     */
    public void setmZoneDataEntity(MyZoneHomePageDataEntity entity, ZoneDataEntityV1 mZoneDataEntity,
                                   ZoneInfoEntityV1 mZoneInfoEntity, int showFireflyWithdraw) {
        this.mZoneDataEntity = mZoneDataEntity;
        this.mZoneInfoEntity = mZoneInfoEntity;

        if (showFireflyWithdraw== 1){
            mBinding.itemFireflyWithdraw.setVisibility(View.VISIBLE);
        }else{
            mBinding.itemFireflyWithdraw.setVisibility(View.GONE);
        }


        if (mZoneDataEntity != null) {
            // A medal total of 0 shows an empty right text rather than "0"; a total of 5 shows
            // "5".
            mBinding.itemMedalWall.setRightTextContent((mZoneDataEntity.getMedalTotal() == 0 ? "" : mZoneDataEntity
                    .getMedalTotal()) + "");
            mBinding.numFeather.setText(mZoneDataEntity.getCharm() + "");
            mBinding.numDiamond.setText(mZoneDataEntity.getRich() + "");
            mBinding.itemFireflyIncome.setRightTextContent(mZoneDataEntity.getCharm() + "");
            mBinding.itemSendDiamond.setRightTextContent(mZoneDataEntity.getRich() + "");
            mBinding.itemDiamondAccount.setRightTextContent(mZoneDataEntity.getDiamond() + "");
            mBinding.itemDew.setRightTextContent(mZoneDataEntity.getChip() + "");
            // Invite data must exist, its show flag must be 1, and the layout must not be
            // right-to-left.
            mBinding.itemInvite.setVisibility(mZoneDataEntity.getInvite() != null && mZoneDataEntity.getInvite()
                    .isShow() == 1 && !UiTool.isRTL(getContext()) ?
                    VISIBLE : GONE);
            if (mZoneDataEntity.getInvite() != null) {
                mBinding.itemInvite.setRightTextContent(mZoneDataEntity.getInvite().getContent());
                mBinding.itemInvite.setRedPointVisible(mZoneDataEntity.getInvite().getIsNotice() == 1);
            }
            // This call has the final say on the invite row's visibility: showInvitePrizeMenu of 1
            // shows it and any other value hides it, whatever the checks above decided.
            mBinding.itemInvite.setVisibility(entity.showInvitePrizeMenu == 1 ? View.VISIBLE : View.GONE);

            if (mZoneDataEntity.getChatWith() != null) {
                // 语音价格
                if (mZoneDataEntity.getChatWith().audioPrice == 0) {
                    // A price of 0 shows the free label. Otherwise the number is followed by a
                    // space and the per-minute unit, so an audioPrice of 30 gives "30 " plus that
                    // string; the video price below follows the same rule.
                    mBinding.itemVoiceCall.setRightTextContent(ResourceUtils.getString(R.string.price_free));
                } else {
                    mBinding.itemVoiceCall.setRightTextContent(
                            mZoneDataEntity.getChatWith().audioPrice + " " + ResourceUtils.getString(R.string
                                    .diamond_per_minutes));
                }

                // 视频价格
                if (mZoneDataEntity.getChatWith().videoPrice == 0) {
                    mBinding.itemVideoCall.setRightTextContent(ResourceUtils.getString(R.string.price_free));
                } else {
                    mBinding.itemVideoCall.setRightTextContent(
                            mZoneDataEntity.getChatWith().videoPrice + " " + ResourceUtils.getString(R.string
                                    .diamond_per_minutes));
                }
            }

            mBinding.itemZuojia.imgRight.setVisibility(View.INVISIBLE);
            // Any nonzero waitReceiveTotal turns the task red point on; only exactly 0 turns it
            // off.
            if (mZoneDataEntity.waitReceiveTotal != 0) {
                mBinding.itemTask.setRedPointVisible(true);
            } else {
                mBinding.itemTask.setRedPointVisible(false);
            }
            // More than 3 remaining days uses the plain remaining-days string, 1 to 3 days uses
            // the separate three-day string, and 0 or less clears the text. A value of 10 takes
            // the first branch and a value of 2 the second.
            if (mZoneDataEntity.getVipValidTime() > 3) {
                mBinding.itemVip.setRightTextContent(StringUtils.formatHttp(getContext(), R.string
                        .remaining_number_of_days, mZoneDataEntity.getVipValidTime()));
            } else if (mZoneDataEntity.getVipValidTime() > 0) {
                mBinding.itemVip.setRightTextContent(StringUtils.formatHttp(getContext(), R.string
                        .remaining_number_of_days_three, mZoneDataEntity.getVipValidTime()));
            } else {
                mBinding.itemVip.setRightTextContent("");
            }
        }

        if (mZoneInfoEntity != null) {
            mBinding.itemLevel.setRightTextContent(StringUtils.formatHttp(getContext(), R.string
                    .tv_level, mZoneInfoEntity.getLev()));
        }

        // The live row is only ever made visible here and is never hidden in this view, so once
        // shown it stays shown across later calls.
        if (UserConfigHelper.getInstance().getConfig().showMyLiveSwitch == 1) {
            mBinding.itemMyLiving.setVisibility(View.VISIBLE);
        }

        updateItemIcon();
    }

    /**
     * Copies the given URLs into the existing list instead of keeping the caller's list, so later
     * bus events change only this copy.
     */
    public void setmPhotoList(List<String> list) {
        this.mPhotoList.clear();
        this.mPhotoList.addAll(list);

    }


    @Override
    public void onClick(View v) {
        // Every branch below reads zone data or relies on it having been loaded; the rank rows
        // also need mZoneInfoEntity for the uid.
        if (mZoneDataEntity == null) {
            return;
        }
        switch (v.getId()) {
            // Opens the share page and clears the invite red point both on screen and in the
            // stored KEY_RED_POINT flag. It then posts a MineItemRedPointEvent so other listeners
            // can refresh their badges, and sends the invite-point request.
            case R.id.item_invite://  分享
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_invitationbonus");
                String inviteUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html");
                GoWebHelper.getInstance().goWebDefault(mBaseView, inviteUrl, true);
                mBinding.itemInvite.setRedPointVisible(false);
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("KEY_RED_POINT", false);
                EventBus.get().post(new MineItemRedPointEvent());
                upgradeInvitePoint();
                break;
            // The task row and the test row share this branch; both open the task screen and clear
            // the stored red-point flags before posting the refresh event.
            case R.id.item_task://任务
            case R.id.item_test_lat_lng:
                mBaseView.startFragment(TaskFragment.class);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_taskcenter");
                mBinding.itemTask.setRedPointVisible(false);
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext
                        ())
                        .write(String.valueOf(2043), false);
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("KEY_RED_POINT", false);
                EventBus.get().post(new MineItemRedPointEvent());
                break;
            case R.id.item_gain_feather://魅力值，排行榜
                ZoneYingHuoRankFragment.go2ZoneYingHuoRankFragment(mBaseView, mZoneInfoEntity.getUid() + "");
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank");
                break;
            case R.id.item_diamond_send://财富
                ZoneDefendRankFragment.newInstance(mBaseView, mZoneInfoEntity.getUid() + "");
                break;
            case R.id.item_firefly_withdraw://萤火虫提现
                // With the showWithdraw config at 1, withdrawal goes to the web page; otherwise
                // the native withdraw fragment opens, and only that path logs me_cash.
                if (UserConfigHelper.getInstance().getConfig().showWithdraw == 1) {
                    String showWithdrawUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/withdraw" +
                                                                                       "/index.html");
                    GoWebHelper.getInstance().goWebDefault(mBaseView, showWithdrawUrl, true);
                }else {
                    mBaseView.startFragment(new FragmentIntent(FireflyWithdrawFragment.class,
                            4));
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash");
                }
                break;
            case R.id.item_diamond_account:
                FALogEvenHelper.logTopuppageEvent(getContext(), "Mygem", AccountInfoUtils.getCurrentUid());
                // Builds where isGooglePlay is true open the native gem purchase screen; all
                // others open the web payment page with the extra flag set.
                if (BuildConfigUtils.INSTANCE.isGooglePlay()) {
                    BuyGemStoneFragment.start(mBaseView, 4);
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "recharge_source",
                            new HashMap<String, String>().put("My_Go_Gem", "me_recharge"));
                } else {
                    String url = WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html");
                    GoWebHelper.getInstance().goWebDefault(mBaseView, url, true, true);
                }
                break;
            case R.id.item_dew:
                String url = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchangeDew.html");
                GoWebHelper.getInstance().goWebWithRecord(mBaseView, url, true, 2);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_dew");
                break;
            case R.id.item_help:// 助手
                String helpUrl;
                // Right-to-left layouts get their own help page address.
                if (UiTool.isRTL(getContext())){
                    helpUrl = WebUrl.URL_HELP_AR;
                }else{
                    helpUrl = WebUrl.URL_HELP;
                }
                GoWebHelper.getInstance().goWebShare(mBaseView, WebUrlHelper.getInstance().getUrl(helpUrl), false, false);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_help");
                break;
            case R.id.item_setting:// 设置
                mBaseView.startFragment(SettingsFragment2.class);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting");
                break;
            case R.id.item_photo://相册
                ZonePhotoFragment.getZonePhotoAlbum(mBaseView, mPhotoList, true, false, false,
                        0);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_pic");
                break;
            case R.id.item_video:
                ZoneVideoFragment.go2VideoFragment(mBaseView, true,
                        AccountInfoUtils.getCurrentUid(), false,
                        false, 0);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_video");
                break;
            case R.id.item_level:
                mBaseView.startFragment(MyLevelRankFragment.class);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_level");
                break;
            case R.id.item_medal_wall:
                mBinding.itemMedalWall.setRedPointVisible(false);
                EventBus.get().post(new MineItemRedPointEvent());
                SingletonServiceHelper.getInstance().getSingleton(IProviderMedal.class)
                        .toMedalWallFragment(mBaseView, AccountInfoUtils.getCurrentUid(), false, AccountInfoUtils.getCurrentUser().face, "");
                break;
            case R.id.item_invite_code:
                // Records that the invite-code row was tapped and hides its red point before the
                // dialog opens. The dialog cannot be cancelled and reports a successful bind
                // straight to the row, which holds this view as its listener.
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write(
                        "my_info_item_click_data",1);
                mBinding.itemInviteCode.setIvRedPointVisiable(View.GONE);
                ThirdRegisterSetInviterDialog dialog = ThirdRegisterSetInviterDialog
                        .newInstance(mBaseView);
                dialog.setCancelable(false);
                dialog.setBindSucListener(mBinding.itemInviteCode);
                mBaseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_DIALOG);

                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fillinginvitingcode");
                updateItemIcon();
                break;
            case R.id.item_my_living:
                // 我的直播
                String liveUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/myLive/index.html");
                GoWebHelper.getInstance().goWebDefault(mBaseView, liveUrl, true);
                break;
            case R.id.item_vip:
                // VIP
                mBaseView.startFragment(new FragmentIntent(NewVipFragment.class, FragmentIntent.LAUNCH_CLEAR_TOP));
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_vip");
                break;
            case R.id.item_zuojia:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_car");
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_userhomepage_edit_car");
                // Uses the vehicle-mall constants above; a value matching neither of them leaves
                // the tap without a screen.
                if (mZoneDataEntity.getVehicleMall() == NEW_ZUOJIA) {
                    mBaseView.startFragment(NewZuojiaFragment.class);
                } else if (mZoneDataEntity.getVehicleMall() == OLD_ZUOJIA){
                    mBaseView.startFragment(ZuojiaWarehouseFragment.class);
                }
                break;
            case R.id.item_voice_call:
                mBaseView.startFragment(VChatSettingsFragment.Companion.getSettingIntent(VChatSettingsFragment.TYPE_VOICE));
                break;
            case R.id.item_video_call:
                mBaseView.startFragment(VChatSettingsFragment.Companion.getSettingIntent(VChatSettingsFragment.TYPE_VIDEO));
                break;
            case R.id.item_reward:
                // 打赏公会
                String rewardUrl = UserConfigHelper.getInstance().getConfig().liveGasStation;
                GoWebHelper.getInstance().goWebDefault(mBaseView, rewardUrl, true);
                break;
            default:
                break;
        }

    }

    /**
     * Sends the invite-point request on the UI subscription path. The success callback ignores the
     * returned bean, and the red point already cleared on screen does not depend on the outcome.
     */
    private void upgradeInvitePoint() {

        HttpUtils.requestInvitePoint()
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean pBaseBean) {

                    }
                });
    }


    /**
     * Reads the diamond count from the current account instead of zone data, so the gem row can be
     * refreshed without reloading zone data.
     */
    public void resetDiamond() {
      mBinding.itemDiamondAccount.setRightTextContent(AccountInfoUtils.getCurrentUser().diamond+"");
    }

    @Subscribe
    public void onEvent(PhotoDeleteEvent event) {
        // Drops the entry whose URL matches the deleted photo, compared with StringUtils.equals,
        // so the next album open no longer lists it.
        if (event != null) {
            String photoUrl = event.photoUrl;
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (StringUtils.equals(photoUrl, mPhotoList.get(i))) {
                    mPhotoList.remove(i);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(AddPhotoEvent event) {
        if (event != null) {
            // New photos are inserted at index 0, so the newest appears first in the list handed
            // to the photo screen.
            mPhotoList.add(0, event.url);
        }
    }

    @Subscribe
    public void onEvent(SycnAccountEvent event) {
        if (event != null) {
            // After an account sync, the dew row reads chip from the current user rather than from
            // the stored zone data.
            mBinding.itemDew.setRightTextContent(AccountInfoUtils.getCurrentUser().chip + "");
        }
    }

    @Override
    public void bindSuc(String inviteUid, String inviteNobleName) {
        updateItemIcon();

    }

    @Subscribe
    public void onEvent(InviteCodeGoneEvent event) {
        // hide the invite code item once it is no longer needed
        if (event != null && mBinding.itemInviteCode.getVisibility() == View
                .VISIBLE) {

            // The visibility check above means dismissView runs only while the row is still
            // showing.
            mBinding.itemInviteCode.dismissView();
            updateItemIcon();
        }
    }

    @Subscribe
    public void onEvent(OnMedalMessageEvent event) {
        // Sets the medal badge straight from the event flag. While the badge shows, the count is
        // shown as one more than the stored total, so a total of 4 reads "5", while a total of 0
        // still shows empty; when the badge is off the text is left as it was.
        LogUtils.e("OnMedalMessageEvent:"+event.isShowRedPoint);
        mBinding.itemMedalWall.setRedPointVisible(event.isShowRedPoint);
        if (event.isShowRedPoint && mZoneDataEntity != null) {
            mBinding.itemMedalWall.setRightTextContent((mZoneDataEntity.getMedalTotal() == 0 ? "" : (mZoneDataEntity
                    .getMedalTotal() + 1)) + "");
        }
    }


    /**
     * Item icons are currently not updated.
     */
    private void updateItemIcon() {
    }
}
