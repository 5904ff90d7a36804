/*
 * Settings screen that shows and edits account bindings, notification toggles, privacy switches,
 * one-on-one call prices and certification state, and sends taps on its rows to other screens.
 * initView wires the listeners, reads local settings from SettingManager, and asks the presenter
 * for the server settings and the third-party binding info. The presenter answers through the
 * SettingContract.View callbacks such as getSetDataSuc, showBindingThird and
 * setSingleLiveSwitchSuccess. The fields VOICE_PRICE, VIDEO_PRICE, videoSwitch and result keep the
 * last server state and are read again when a row is tapped. An optional scroll target from
 * getSettingIntent scrolls the page once it is laid out and, for a price row, opens that row's
 * editor once the prices have loaded.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.FragmentSettingBinding;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.helper.UpdateHelper;
import com.live.naicha.ui.biz.settings.contract.SettingContract;
import com.live.naicha.ui.biz.settings.model.SettingModel;
import com.live.naicha.ui.biz.settings.presenter.SettingPresenter;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.YzToastUtils;
import com.live.naicha.util.YzUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.CleanCacheUtil;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.DialogUtils2;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SettingItem;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.ViewUtils;
import com.ixnetor.open.install.OpenInstallUtils;

/**
 * Serves as the contract view that the presenter calls back and as the click listener for the
 * plain rows. Toggle views inside the rows use the inner CofigOnClickListener instead.
 */
public class SettingFragment extends YzBaseFragment<FragmentSettingBinding, SettingModel, SettingPresenter> implements SettingContract.View, View.OnClickListener
{
    /**
     * Right-hand toggle views taken from SettingItem rows in initConfig. Their selected state is
     * the on/off value that the listener flips. They stay null until initConfig runs, so any
     * callback that touches them depends on initView having run first.
     */
    private View view_launch_sound, view_shake_tips, view_sound_tips, view_draift_bottle_tips, view_invisible_set;
    // 开关状态
    public static final int SWITCH_STATE_OPEN  = 1, SWITCH_STATE_CLOSE  = 0;
    // 认证状态
    private static final int VIDEO_STATE_NO     = 0, VIDEO_STATE_IN      = 1, VIDEO_STATE_OK = 2;

    /**
     * Price rows, the video switch row and the certification row, all taken from the binding in
     * initConfig.
     */
    private SettingItem     mVideoLivePrice, mVoiceLivePrice, mVideoLiveItemSwitch, gfCertification;
    /**
     * Last known video switch value. It comes from the server in getSetDataSuc, or it is the value
     * just requested by the listener before the server has answered.
     */
    private int             videoSwitch;
    /**
     * Last server response whose inner result was non-null. A later response with a null inner
     * result keeps this one. getVideoAuthState reads it.
     */
    private RespSingleLiveSettingBean result;

    public static final int INVISIBLE_SET_LOW_LEVEL = 46;

    private static final int VIDEO_OFFICIAL = 2;

    /**
     * Cleared by the first initView after it syncs. While it is true, onResumeInMyTask skips its
     * own sync; once it is false, every resume syncs again.
     */
    private boolean         isFirst = true;

    /**
     * Opens the screen without the scroll_to extra, so nothing is scrolled or opened
     * automatically.
     */
    public static void launch(BaseView baseView)
    {
        baseView.startFragment(new FragmentIntent(SettingFragment.class));
    }

    /**
     * Current voice and video prices per minute, where 0 means free. getSetDataSuc fills them,
     * setSingleLivePriceSuccess updates them, and onClick passes them to the presenter when a
     * price row is tapped.
     */
    private int VIDEO_PRICE = 0, VOICE_PRICE = 0;
    /**
     * View id of the row to scroll to, read from the scroll_to extra.
     */
    private Integer scrollId;
    /**
     * openPendingPriceEditor acts only when both are true. pricesLoaded is set when the server
     * prices arrive, and priceEditorPending is set when the scroll lands on a price row. Whichever
     * of the two happens second triggers the open, so it doesn't matter whether layout or the
     * network reply comes first.
     */
    private boolean pricesLoaded, priceEditorPending;

    private static final String EXTRA_SCROLL_TO = "scroll_to";

    /**
     * The scroll target is a view id inside this layout, and passing null leaves the extra out.
     * Example: passing R.id.video_live_price scrolls to that row and then opens the video price
     * editor.
     */
    public static FragmentIntent getSettingIntent(Integer scrollTo)
    {
        FragmentIntent fragmentIntent = new FragmentIntent(SettingFragment.class);
        if (scrollTo != null)
        {
            fragmentIntent.putInt(EXTRA_SCROLL_TO, scrollTo);
        }
        return fragmentIntent;
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent)
    {
        super.initExtra(fragmentIntent);
        // initView scrolls only when the stored value is non-null.
        scrollId = (Integer) fragmentIntent.getInt(EXTRA_SCROLL_TO);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Listeners and local settings are set up before the presenter requests go out, so the row
        // fields exist by the time any reply calls back.
        initEvent();
        showCacheSize();
        initConfig();
        setLanguageNow();
        // Server settings request. Its answer arrives in getSetDataSuc or getSetDataFail.
        presenter.getSetData(getActivity());
        presenter.getBindThirdAccountInfo();//请求第三方账号绑定信息
        // The first account sync happens here. Later syncs happen in onResumeInMyTask.
        if (isFirst)
        {
            syncMyInfo();
            isFirst = false;
        }


        if (scrollId != null)
        {
            // Runs just before the next draw, when the layout has been measured and getY of the
            // target row is valid.
            ViewUtils.whenViewPredrawCallBack(binding.getRoot(), () -> {
                View targetView = binding.getRoot().findViewById(scrollId);
                // The id may not belong to this layout. In that case nothing is scrolled or
                // opened.
                if (targetView == null)
                {
                    return;
                }
                float center = ScreenUtils.getScreenHeight(getContext()) * 0.5f;
                // Aims to put the row's top 100 dp above the middle of the screen. Example: a 2000
                // px screen, a row at y 2600 and 100 dp equal to 300 px give 2600 - 1000 + 300 =
                // 1900, which leaves the row 700 px from the top.
                float linkTop = targetView.getY() - center + DensityUtil.dip2px(100f);
                // Math.abs turns a negative offset into a positive scroll of the same size.
                // Example: a row at y 400 on the same screen gives -300, so the page scrolls 300
                // px.
                binding.scrollView.scrollTo(0, Math.abs((int) linkTop));

                // After scrolling to a price row, its price editor opens by itself 200 ms after
                // the prices from getSetData have arrived, going through the same path a tap on
                // the row takes.
                if (scrollId == R.id.voice_live_price || scrollId == R.id.video_live_price)
                {
                    priceEditorPending = true;
                    openPendingPriceEditor();
                }


            });
        }


        LogUtils.debug("--------SettingFragment.getActivity()-------- = " + getActivity());
    }

    /**
     * Clears the pending flag before posting. A later getSetDataSuc, such as the one triggered by
     * onHiddenChanged, therefore doesn't open the editor a second time.
     */
    private void openPendingPriceEditor()
    {
        if (!priceEditorPending || !pricesLoaded)
        {
            return;
        }
        priceEditorPending = false;
        // The view is looked up when the delay ends and handed to onClick as if the user had
        // tapped it. scrollId has already been checked to be a price row.
        YzApplication.commonHandler.postDelayed(() -> onClick(binding.getRoot().findViewById(scrollId)), 200);
    }

    @Override
    public void onResumeInMyTask()
    {
        // Refreshes the bound-phone info on each resume after the first setup.
        if (!isFirst)
        {
            syncMyInfo();
        }

        super.onResumeInMyTask();
    }

    /**
     * Sends taps on whole rows to onClick. The toggle views inside rows get their own listener in
     * initConfig.
     */
    private void initEvent()
    {
        binding.viewPhoneItem.setOnClickListener(this);
        binding.viewModifyPwd.setOnClickListener(this);
        binding.viewClearCache.setOnClickListener(this);
        binding.viewLanguage.setOnClickListener(this);
        binding.viewToHelp.setOnClickListener(this);
        binding.llIdHead.setOnClickListener(this);
        binding.llWeixinHead.setOnClickListener(this);
        binding.llTwitterHead.setOnClickListener(this);
        binding.llFacebookHead.setOnClickListener(this);
        binding.viewExitLogin.setOnClickListener(this);
        binding.viewCheckVersionUpdate.setOnClickListener(this);
        binding.privacySetting.setOnClickListener(this);
        binding.liveSettings.setOnClickListener(this);
        binding.voiceLivePrice.setOnClickListener(this);
        binding.videoLivePrice.setOnClickListener(this);
        binding.llLineHead.setOnClickListener(this);
        binding.gfCertification.setOnClickListener(this);
        binding.viewNetworkDetect.setOnClickListener(this);
        binding.changeLanguage.setOnClickListener(this);

        // The version row shows the installed app's version name on its right.
        binding.viewCheckVersionUpdate.setItemRightText(SystemTool.getAppVersionName(BaseApplication.getAppContext()));
    }

    private void showCacheSize()
    {
        // 检查缓存大小
        String allCashString = CleanCacheUtil.getAllCashSize();
        // Shows the size string as CleanCacheUtil formats it. hideClearCacheProgress later
        // replaces it with 0 M.
        binding.viewClearCache.setItemRightText(allCashString);
    }


    private void initConfig()
    {
        // Must run before any callback that touches these fields, because they are null until they
        // are assigned here.
        view_launch_sound = binding.viewLaunchSound.getItemRightView();
        view_shake_tips = binding.viewShakeTips.getItemRightView();
        view_sound_tips = binding.viewSoundTips.getItemRightView();
        view_invisible_set = binding.viewInvisibleSet.getItemRightView();
        view_draift_bottle_tips = binding.viewDriftBottle.getItemRightView();
        gfCertification = binding.gfCertification;
        mVideoLiveItemSwitch = binding.videoLiveItemSwitch;
        mVideoLivePrice = binding.videoLivePrice;
        mVoiceLivePrice = binding.voiceLivePrice;

        // A single shared listener tells the toggles apart by comparing the clicked view with
        // these fields.
        CofigOnClickListener listener = new CofigOnClickListener();
        view_launch_sound.setOnClickListener(listener);
        view_shake_tips.setOnClickListener(listener);
        view_sound_tips.setOnClickListener(listener);
        view_invisible_set.setOnClickListener(listener);
        view_draift_bottle_tips.setOnClickListener(listener);
        // Launch, shake and sound toggles start from locally stored values. Within this class, the
        // invisible and drift bottle toggles get their state only from presenter callbacks.
        view_launch_sound.setSelected(SettingManager.getInstance().isLaunchSoundNotify());
        view_shake_tips.setSelected(SettingManager.getInstance().isShakeNotify());
        view_sound_tips.setSelected(SettingManager.getInstance().isSoundNotify());


        // The video switch and stranger message toggles are wired here too. Their state comes from
        // the server, so they aren't preset from SettingManager.
        mVideoLiveItemSwitch.getItemRightView().setOnClickListener(listener);
        binding.strangerMessageSwitch.getItemRightView().setOnClickListener(listener);
    }

    private void syncMyInfo()
    {
        // The request is kept in manage along with the fragment's other requests. The phone row is
        // refreshed on both success and failure, so a failed sync still shows the locally cached
        // phone.
        manage.add(SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>()
        {
            @Override
            public void onSuccess(RespSyncMe respSyncMe)
            {
                setBindedPhone();
            }

            @Override
            public void onFailed(Throwable e)
            {
                setBindedPhone();
            }
        }));
    }

    /**
     * 绑定三方帐号-回调
     */
    @Override
    public void showBindingThird(int type, String name, String url)
    {
        // Marks one account as bound. Its icon switches to the bound version, its row stops taking
        // clicks so it can't be bound again, and an analytics event is sent. Type 4 is Google and
        // uses the weixin row; 5 is Twitter, 6 Facebook, 7 phone and 8 Line. Any other type
        // changes nothing.
        switch (type)
        {
            case 4://Google
                binding.yzivWeixinIcon.setImageResource(R.mipmap.icon_google_bindings);
                binding.llWeixinHead.setClickable(false);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "ANDROID_USER_GUIDE_GO_NEXT_CLICK_GOOGLE");
                break;
            case 5://twitter
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_bindacount_twitter");
                binding.yzivTwitterIcon.setImageResource(R.mipmap.icon_twitter_bindings);
                binding.llTwitterHead.setClickable(false);
                break;
            case 6://Facebook
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_bindacount_facebook");
                binding.yzivFacebookIcon.setImageResource(R.mipmap.icon_facebook_bindings);
                binding.llFacebookHead.setClickable(false);
                break;
            case 7://手机号
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_bindacount_phone");
                binding.yzivIdIcon.setImageResource(R.mipmap.icon_id_bindings);
                binding.llIdHead.setClickable(false);
                break;
            case 8://line
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_bindacount_line");
                binding.yzivLineIcon.setImageResource(R.mipmap.icon_line_bindings);
                binding.llLineHead.setClickable(false);
                break;
        }
    }

   /*
    *    绑定手机 设置回调
    * */

    @Override
    public void setBindedPhone()
    {

        // With no phone, the row invites the user to bind one and stays tappable, opening
        // PhoneNumberBindFragment from onClick. With a phone, the row shows the number and is
        // locked.
        String phone = AccountInfoUtils.getCurrentUserPhone();
        if (TextUtils.isEmpty(phone))
        {
            binding.viewPhoneItem.setItemRightText(getString(R.string.binding_phone_number));
            binding.viewPhoneItem.setRightArrowShow(true);
            binding.viewPhoneItem.setClickable(true);
            return;
        }
        binding.viewPhoneItem.setItemRightText(phone);
        binding.viewPhoneItem.setClickable(false);
        binding.viewPhoneItem.setRightArrowShow(false);

    }

    /*显示当前语言*/
    public void setLanguageNow()
    {
        // Maps the stored language code to a label written in that language. -1 shows the
        // follow-system string, and any other code leaves the row text unchanged.
        final int language = SettingManager.getInstance().getLanguage();
        if (language == 1)
        {
            binding.changeLanguage.setItemRightText("English");
        } else if (language == 2)
        {
            binding.changeLanguage.setItemRightText("繁體中文");
        } else if (language == 3)
        {
            binding.changeLanguage.setItemRightText("ไทย");
        } else if (language == 4)
        {
            binding.changeLanguage.setItemRightText("日本語");
        } else if (language == 5)
        {
            binding.changeLanguage.setItemRightText("Bahase Indoneia");
        } else if (language == 7)
        {
            binding.changeLanguage.setItemRightText("العربية");
        } else if (language == 9)
        {
            binding.changeLanguage.setItemRightText("한어");
        } else if(language==-1){
            binding.changeLanguage.setItemRightText(getResString(R.string.for_system));
        }

    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_setting;
    }

    @Override
    public void showClearCacheProgress()
    {
        // Empties the size text while the spinner shows, so the old size isn't displayed during
        // clearing.
        binding.viewClearCache.setItemRightText("");
        binding.progressClearCache.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideClearCacheProgress()
    {
        // After clearing, the size is shown as a fixed 0 M rather than measured again.
        binding.viewClearCache.setItemRightText("0 M");
        binding.progressClearCache.setVisibility(View.GONE);
    }

    @Override
    public void showPhoneNumber(String phoneNumber)
    {
    }

    @Override
    public void showChatBottleSwitch(boolean isOpen)
    {
        // Applies the server's drift bottle state to the toggle and caches it in SettingManager.
        view_draift_bottle_tips.setSelected(isOpen);

        SettingManager.getInstance().setPrivateChatBottle(isOpen);

    }

    @Override
    public void showStrangerMessageSwitch(boolean isOpen)
    {

        binding.strangerMessageSwitch.setSelected(isOpen);

        // The stored flag is the inverse of isOpen: an open switch saves receive-stranger-message
        // as false.
        SettingManager.getInstance().setReceiveStrangerMessage(!isOpen);

    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            // Reloads the server settings each time the fragment becomes visible again, so prices,
            // the switch and the certification state are fetched afresh.
            presenter.getSetData(getActivity());
        }
    }

    @Override
    public void showHideSetState(boolean isOpen, String content, int error, final int level)
    {
        // -40003 shows a dialog that opens NewVipFragment with hide set to true and the required
        // level. -40006 shows one that opens it with the level only. Both cases return without
        // touching the toggle, so it keeps its old state; any other error code applies isOpen.
        if (error == -40003)
        {
            showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(), v -> cancelDialog(DialogID.SWITCH_INVISIBLE_SET), v -> {
                cancelDialog(DialogID.SWITCH_INVISIBLE_SET);
                FragmentIntent fragmentIntent = new FragmentIntent(NewVipFragment.class);
                fragmentIntent.putBoolean("hide", true);
                fragmentIntent.putInt("level", level);
                startFragment(fragmentIntent);
            }, content, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.get_detail)), DialogID.SWITCH_INVISIBLE_SET);
            return;
        } else if (error == -40006)
        {
            showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(), v -> {
                cancelDialog(DialogID.TO_OPEN_VIP);
            }, v -> {
                cancelDialog(DialogID.TO_OPEN_VIP);
                FragmentIntent fragmentIntent = new FragmentIntent(NewVipFragment.class);
                fragmentIntent.putInt("level", level);
                startFragment(fragmentIntent);
            }, content, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_open_vip)), DialogID.TO_OPEN_VIP);
            return;
        }

        view_invisible_set.setSelected(isOpen);
    }

    @Override
    public void getSetDataSuc(RespSingleLiveSettingBean result)
    {
        // A null response changes nothing.
        if (result == null)
        {
            return;
        }
        RespSingleLiveSettingBean.ResultBean resultBean = result.getResult();
        if (resultBean == null)
        {
            // An empty inner result still refreshes the certification row from the previous good
            // response, which is kept.
            initGFItemState(getVideoAuthState());
            return;
        } else
        {
            this.result = result;
        }

        // Prices and the switch are stored before pricesLoaded is set, so the delayed editor open
        // reads the new values.
        VOICE_PRICE = resultBean.getAudioPrice();
        initGFItemState(getVideoAuthState());
        videoSwitch = resultBean.getVideoSwitch();
        VIDEO_PRICE = resultBean.getVideoPrice();
        pricesLoaded = true;
        openPendingPriceEditor();


        // 0 shows as free. Otherwise the price is followed by the per-minute diamond suffix; for
        // example, 30 becomes "30" plus that localized text.
        if (VOICE_PRICE == 0)
        {
            mVoiceLivePrice.setItemRightText(ResourceUtils.getString(R.string.price_free));
        } else
        {
            mVoiceLivePrice.setItemRightText(VOICE_PRICE + ResourceUtils.getString(R.string.diamond_per_minutes));
        }

        if (VIDEO_PRICE == 0)
        {
            mVideoLivePrice.setItemRightText(ResourceUtils.getString(R.string.price_free));
        } else
        {
            mVideoLivePrice.setItemRightText(VIDEO_PRICE + ResourceUtils.getString(R.string.diamond_per_minutes));
        }

        // isPost false applies the switch silently. The toast and dialog appear only for a change
        // the user made.
        setSingleLiveSwitch(videoSwitch, false);
    }

    /**
     * Shows the certification label for a value from getVideoAuthState. Values outside the three
     * states leave the text as it is.
     */
    private void initGFItemState(int audioAuthState)
    {
        switch (audioAuthState)
        {
            case VIDEO_STATE_NO:
                gfCertification.setItemRightText(getResString(R.string.verify_no_verify));
                break;
            case VIDEO_STATE_IN:
                gfCertification.setItemRightText(getResString(R.string.ren_zheng_in));
                break;
            case VIDEO_STATE_OK:
                gfCertification.setItemRightText(getResString(R.string.is_verified));
                break;
        }
    }

    private int getVideoAuthState()
    {
        // Falls back to not verified until a usable response has arrived, so callers can run
        // before the first load.
        if (this.result == null || this.result.getResult() == null)
        {
            return VIDEO_STATE_NO;
        }

        return this.result.getResult().getVideoAuthState();
    }

    private void setSingleLiveSwitch(int videoSwitch, boolean isPost)
    {
        // Any value other than 1 counts as off. With isPost true, turning on shows a success toast
        // and turning off shows an info dialog with a single dismiss button.
        if (videoSwitch == 1)
        {
            if (isPost)
            {
                YzToastUtils.show(ResourceUtils.getString(R.string.open_video_suc));

            }
            mVideoLiveItemSwitch.setSelected(true);
        } else
        {
            if (isPost)
            {
                showDialog(CustomDialogUtils.showTextSingleButtonDialog(getContext(), null, ResourceUtils.getString(R.string.close_video_switch_tips), 1,//
                        ResourceUtils.getString(R.string.i_know), getResColor(R.color.dialog_back_ok), v -> {
                            cancelDialog(DialogID.VIDEO_SWITCH_DIALOG);
                        }), DialogID.VIDEO_SWITCH_DIALOG);
            }
            mVideoLiveItemSwitch.setSelected(false);
        }
    }

    private void setPriceItem(boolean clickable, int price, SettingItem item)
    {
        item.setClickable(clickable);
        item.setItemRightText(price + getString(R.string.yz_orange_diamond));
        if (getVideoAuthState() == VIDEO_STATE_NO)
        {
            item.setItemRightTextColor(ResourceUtils.getColor(R.color.no_certification_price_color));
        } else
        {
            item.setItemRightTextColor(ResourceUtils.getColor(R.color.setting_title_text));
        }
    }

    @Override
    public void getSetDataFail(String error)
    {
        YzToastUtils.show(error);
    }

    @Override
    public void setSingleLiveSwitchSuccess(int videoSwitch)
    {
        // isPost is true because this answers the user's own toggle.
        setSingleLiveSwitch(videoSwitch, true);
    }

    @Override
    public void setSingleLiveSwitchFailed(String error)
    {
        ToastUtils.show(error);
    }

    @Override
    public void setSingleLivePriceSuccess(RespPrivateLivePricesEntity.VideolistBean videolistBean)
    {
        // pricetype 1 is voice and 2 is video, the same codes onClick passes to
        // setCallLivePriceSet. Other types are ignored. Updating the field means the next tap
        // passes the new price.
        if (videolistBean.getPricetype() == 1)
        {
            if (videolistBean.getPrice() == 0)
            {
                mVoiceLivePrice.setItemRightText(ResourceUtils.getString(R.string.price_free));
            } else
            {
                mVoiceLivePrice.setItemRightText(videolistBean.getPrice() + ResourceUtils.getString(R.string.diamond_per_minutes));
            }
            VOICE_PRICE = videolistBean.getPrice();
        } else if (videolistBean.getPricetype() == 2)
        {
            VIDEO_PRICE = videolistBean.getPrice();
            if (videolistBean.getPrice() == 0)
            {
                mVideoLivePrice.setItemRightText(ResourceUtils.getString(R.string.price_free));
            } else
            {
                mVideoLivePrice.setItemRightText(videolistBean.getPrice() + ResourceUtils.getString(R.string.diamond_per_minutes));
            }
        }
    }

    @Override
    public void setSingleLivePriceFailed(String error)
    {
        // Shows a generic network error toast; the error text isn't displayed.
        YzToastUtils.showNetWorkError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view)
    {
        // Handles row taps wired in initEvent, as well as the replayed tap from
        // openPendingPriceEditor.
        switch (view.getId())
        {
            case R.id.change_language:
                startFragment(LanguageFragment.class);
                break;
            case R.id.view_phone_item:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_acountsecurity_phone");
                startFragment(PhoneNumberBindFragment.class);
                break;
            case R.id.view_modify_pwd:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_acountsecurity_password");
                // Changing the password needs a bound phone. Without one, only a hint toast
                // appears.
                if (!TextUtils.isEmpty(AccountInfoUtils.getCurrentUserPhone()))
                {
                    startFragment(new FragmentIntent(ModifyPasswordFragment.class, FragmentIntent.LAUNCH_STANDARD));
                } else
                {
                    YzToastUtils.show(ResourceUtils.getString(R.string.no_bind_phone_tips));
                }
                break;
            case R.id.view_clear_cache:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_acountsecurity_clearcache");
                presenter.startClearCache();
                break;
            case R.id.view_to_help:

                GoWebHelper.getInstance().goWebShare(this, WebUrlHelper.getInstance().getUrl(WebUrl.URL_HELP), true, false);
                break;
            case R.id.view_exit_login:
                // Logout happens only on the quit button. Cancel just closes the dialog.
                showDialog(CustomDialogUtils.showTextTwoButtonDialog(getActivity(), null, getString(R.string.exit_tips), getString(R.string.cancel), //
                        getString(R.string.quit), v -> cancelDialog(DialogID.EXIT_APP), v -> {
                            YzUtils.exitLogin(true);
                            cancelDialog(DialogID.EXIT_APP);
                        }, getResources().getColor(R.color.dialog_back_ok), //
                        getResources().getColor(R.color.dialog_back_ok), -1), DialogID.EXIT_APP);
                break;
            case R.id.view_check_version_update:
                // Debug builds first show a build info dialog. The version check below runs in
                // every build.
                if(CommonConfig.DEBUG_MODE) {
                    CustomDialog buildDialog = CustomDialogUtils.showLongTextSingleButtonDialog(getActivity(),
                            "编译信息",
                            "编译时间：" + BuildConfigUtils.INSTANCE.getBuildTime() + "\n"
                            + "是否是googleplay的包:" + BuildConfigUtils.INSTANCE.isGooglePlay() + "\n"
                            + "openinstall 邀请码:" + OpenInstallUtils.getOpeninstallInviteCode(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelDialog(DialogID.BUILD_INFO_DIALOG);
                                }
                            });
                    buildDialog.setCancelable(true);
                    showDialog(buildDialog, DialogID.BUILD_INFO_DIALOG);
                }

                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_acountsecurity_version");
                // If the check shows no dialog, a version request starts, and the same check runs
                // again when that request completes.
                if (!UpdateHelper.checkIfNeedShowUpdateVersionDialog(this, getContext(), false, null))
                {
                    UpdateHelper.getInstance().startCheckVersionUpdateRequest(//
                            () -> UpdateHelper.checkIfNeedShowUpdateVersionDialog(SettingFragment.this, getContext(), false, null), true,1);
                }
                break;
            case R.id.ll_weixin_head:
                // 4 is the type showBindingThird treats as Google.
                presenter.bindThirdInfo(4, this);
                break;
            case R.id.ll_id_head:
                startFragment(PhoneNumberBindFragment.class);
                break;
            case R.id.ll_line_head:
                // 8 is the type showBindingThird treats as Line.
                presenter.bindThirdInfo(8, this);
                break;
            case R.id.privacy_setting:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_acountsecurity_settings");
                startFragment(PrivacySettingFragment.class);
                break;
            case R.id.live_settings:
                startFragment(StreamSettingsFragment.getFragmentIntent());

                break;
            case R.id.voice_live_price:
                // Prices can't be changed during an active call. Both price rows share this guard,
                // and the automatic open after scrolling in initView goes through it too.
                if (MessageRecevieUtil.getInstance().isCalling())
                {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_end_call_to_set));
                } else
                {

                    // The stored price is sent with type 1 for voice. The video row below sends
                    // type 2.
                    presenter.setCallLivePriceSet(VOICE_PRICE, 1);
                }
                break;
            case R.id.video_live_price:
                if (MessageRecevieUtil.getInstance().isCalling())
                {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_end_call_to_set));
                } else
                {
                    presenter.setCallLivePriceSet(VIDEO_PRICE, 2);
                }
                break;
            case R.id.view_network_detect:
                presenter.requestSpeedSurvey();
                break;
            case R.id.gf_certification:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_1v1setting_officialcertification");
                // Only a user whose sex value is 0 can apply. Anyone else gets a toast.
                if (AccountInfoUtils.getCurrentUser().getSex() == 0)
                {
                    onClickCertification();
                } else
                {
                    ToastUtils.show(ResourceUtils.getString(R.string.female_verify_application));
                }
                break;
        }
    }

    private void onClickCertification()
    {
        // Not verified opens the verification flow. In progress shows a wait toast. Verified asks
        // for confirmation before starting verification again.
        switch (getVideoAuthState())
        {
            case VIDEO_STATE_NO:
                startFragment(RealVerifiedFirstFragment.class);
                break;
            case VIDEO_STATE_IN:
                YzToastUtils.show(R.string.verifying_plz_wait);
                break;
            case VIDEO_STATE_OK:
                showDialog(DialogUtils2.INSTANCE.getMultiButtonDialog(getContext(), null, //
                        ResourceUtils.getString(R.string.verifying_again_tips), null, null, null, (v) -> {
                            cancelDialog(DialogID.VERIFY_DIALOG);
                            startFragment(RealVerifiedFirstFragment.class);
                        }, false), DialogID.VERIFY_DIALOG);
                break;
        }
    }

    /**
     * Matches the clicked view against the toggle fields by identity. Local toggles flip and save
     * at once. Server-backed toggles only send a request, and a presenter callback changes what is
     * shown.
     */
    class CofigOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if (v.equals(view_launch_sound))
            {
                boolean isSelected = !view_launch_sound.isSelected();
                view_launch_sound.setSelected(isSelected);
                SettingManager.getInstance().setLaunchSoundNotify(isSelected);
            } else if (v.equals(view_shake_tips))
            {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_newsslert_vibratealert");
                boolean isSelected = !view_shake_tips.isSelected();
                view_shake_tips.setSelected(isSelected);
                SettingManager.getInstance().setShakeNotify(isSelected);
            } else if (v.equals(view_sound_tips))
            {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_setting_newsslert_soundalert");
                boolean isSelected = !view_sound_tips.isSelected();
                view_sound_tips.setSelected(isSelected);
                SettingManager.getInstance().setSoundNotify(isSelected);
            } else if (v.equals(view_invisible_set))
            {
                // The toggle isn't flipped here. showHideSetState sets it when the server answers,
                // and leaves it unchanged when VIP is needed.
                boolean isSelected = !view_invisible_set.isSelected();
                presenter.setUserHide(isSelected);
            } else if (v.equals(mVideoLiveItemSwitch.getItemRightView()))
            {
                //判断当前获取的switch值是什么在，变成相反值传递给后台接口
                if (!mVideoLiveItemSwitch.getItemRightView().isSelected())
                {
                    // videoSwitch holds the requested value before the server confirms.
                    // setSingleLiveSwitchSuccess then shows the confirmed value.
                    videoSwitch = SWITCH_STATE_OPEN;
                } else
                {
                    videoSwitch = SWITCH_STATE_CLOSE;
                }
                presenter.setSingleLiveSwitch(videoSwitch);
            } else if (v.equals(view_draift_bottle_tips))
            {
                boolean isSelected = !view_draift_bottle_tips.isSelected();
                // Turning the drift bottle on is sent at once. Turning it off is sent only after
                // the user confirms in the dialog.
                if (isSelected)
                {
                    presenter.setChatBottle(true);
                } else
                {
                    showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(), v1 -> {
                        cancelDialog(DialogID.SWITCH_CLOSE_DRIFT);
                    }, v1 -> {
                        cancelDialog(DialogID.SWITCH_CLOSE_DRIFT);
                        presenter.setChatBottle(false);
                    }, ResourceUtils.getString(R.string.close_drift), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm_drift)), DialogID.SWITCH_CLOSE_DRIFT);


                }
            } else if (binding.strangerMessageSwitch.getItemRightView().equals(v))
            {
                boolean isSelected = !binding.strangerMessageSwitch.getItemRightView().isSelected();
                // Stranger messages work the other way round: turning the switch off goes straight
                // through, and turning it on needs confirmation.
                if (!isSelected)
                {
                    presenter.setStrangerMessageSwitch(false);
                } else
                {
                    showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(), v1 -> {
                        cancelDialog(DialogID.SWITCH_CLOSE_STRANGER);
                    }, v1 -> {
                        cancelDialog(DialogID.SWITCH_CLOSE_STRANGER);
                        presenter.setStrangerMessageSwitch(true);
                    }, ResourceUtils.getString(R.string.close_stranger), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)), DialogID.SWITCH_CLOSE_STRANGER);


                }
            }
        }
    }


}
