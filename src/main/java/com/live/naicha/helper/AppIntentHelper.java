/*
 * Routes a numeric navigation type plus an untyped parameter to a screen, web page, dialog or
 * external app through one switch in intent. Callers get a boolean: true after most branches run,
 * including unknown types, and false when a live-state check blocks the move, when an exception
 * escapes a branch, or for a few branches that return false directly. The two live-state checks
 * ask the room provider singleton and can show a toast before the branch gives up. Several
 * branches get fragment intents from provider singletons through SingletonServiceHelper instead of
 * building them here.
 */
package com.live.naicha.helper;

import android.content.Intent;
import android.net.Uri;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.eventbus.MainFragmentIntentEvent;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.dew.fragment.DewAndGoldFireflyFragment;
import com.live.naicha.ui.biz.friend.fragment.SearchFriendFragment;
import com.live.naicha.ui.biz.myinfo.fragment.FriendFragment;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.ui.biz.other.fragment.NotifyRecommendAnchorFragmentContainer;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.pay.fragment.ExchangeGemStoneFragment;
import com.live.naicha.ui.biz.pay.fragment.FireflyWithdrawFragment;
import com.live.naicha.ui.biz.ranklist.fragment.RankListMainFragment;
import com.live.naicha.ui.biz.ranklist.fragment.VideoRankMainFragmentList;
import com.live.naicha.ui.biz.settings.fragment.PhoneNumberBindFragment;
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2;
import com.live.naicha.ui.biz.startlive.createlive.StartStreamFragment;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;
import com.live.naicha.ui.biz.webview.MultipleWebViewFragment;
import com.live.naicha.ui.biz.zone.fragment.MyLevelRankFragment;
import com.live.naicha.ui.biz.zone.fragment.ZonePhotoFragment;
import com.live.naicha.ui.biz.zone.fragment.ZoneVideoFragment;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.live.naicha.ui.widget.dialog.ThirdRegisterSetInviterDialog;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.helper.HttpUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixnetor.common.provider.IproviderTag;

/**
 * @启动 && 跳转
 */
public class AppIntentHelper {
    /**
     * Created lazily on the first getInstance call and reused by every later call; the helper
     * keeps no other state.
     */
    private static AppIntentHelper instance;

    public static AppIntentHelper getInstance() {
        if (instance == null) {
            instance = new AppIntentHelper();
        }
        return instance;
    }

    /**
     * What params holds depends on type: a URL string for the web and external-app branches, a uid
     * string for the zone, photo and video branches, a value passed to StringUtils.toInt for the
     * room branch, an Integer request code for web search, and a WebViewBeanMultipleWebView for
     * the multiple web view branch. A cast to the wrong type throws ClassCastException, which the
     * outer catch turns into false unless it happens inside one of the inner try blocks.
     */
    public boolean intent(BaseView baseView, int type, Object params) {
        try {
            switch (type) {
                case IntentConstants.INTENT_TYPE_OTHER_APP: {
                    // open the url in an external app; a failure here still counts as handled
                    try {
                        baseView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) params)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case IntentConstants.INTENT_TYPE_H5: {
                    GoWebHelper.getInstance().goWebDefault(baseView, (String) params, true);
                }
                break;
                // Adding a friend is not routed here; the call reports false and does nothing.
                case IntentConstants.INTENT_TYPE_ADD_FRIEND:
                    return false;
                case IntentConstants.INTENT_TYPE_MINE: {
                    // While isOnLive is true a toast is shown, nothing opens and the caller gets
                    // false.
                    if (isOnLive(true)) return false;
                    // Posts index 3 on the event bus before the main fragment is brought forward
                    // with LAUNCH_SINGLE_TASK; the message branch does the same two steps in the
                    // opposite order.
                    MainFragmentIntentEvent event = new MainFragmentIntentEvent(3);
                    EventBus.get().post(event);
                    FragmentIntent intent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                    intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    baseView.startFragment(intent);
                }
                break;
                case IntentConstants.INTENT_TYPE_RECOMMEND_ANCHOR: {
                    FragmentIntent intent = new FragmentIntent(NotifyRecommendAnchorFragmentContainer.class);
                    // The raw string is passed on under "json_key" without parsing; a failure to
                    // start is only logged, so the call still reports true.
                    intent.putString("json_key", (String) params);
                    try {
                        baseView.startFragment(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case IntentConstants.INTENT_TYPE_MY_ZONE: {
                    // Opens the zone page of the signed-in user from AccountInfoUtils; params is
                    // not read.
                    BusinessHelper.getInstance().goZonePage(baseView, AccountInfoUtils.getCurrentUid());
                }
                break;
                case IntentConstants.INTENT_TYPE_WITHDRAW: {
                    // LAUNCH_CLEAR_TOP is used here and for the VIP and gem stone exchange
                    // screens.
                    baseView.startFragment(new FragmentIntent(FireflyWithdrawFragment.class, FragmentIntent.LAUNCH_CLEAR_TOP));
                }
                break;
                case IntentConstants.INTENT_TYPE_VIP_CENTER: {
                    baseView.startFragment(new FragmentIntent(NewVipFragment.class, FragmentIntent.LAUNCH_CLEAR_TOP));
                }
                break;
                case IntentConstants.INTENT_TYPE_INVITE: {
                    // The invite page path is fixed and turned into a full URL by WebUrlHelper;
                    // params is not read.
                    GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html"), true);
                }
                break;
                case IntentConstants.INTENT_TYPE_EXCHANGE_DEW: {
                    baseView.startFragment(DewAndGoldFireflyFragment.class);
                }
                break;
                case IntentConstants.INTENT_TYPE_RECHARGE: {
                    // Passes the fixed value 4 and ignores params.
                    BuyGemStoneFragment.start(baseView, 4);
                }
                break;
                case IntentConstants.INTENT_TYPE_TIME_LEVEL:
                    baseView.startFragment(MyLevelRankFragment.class);
                    break;
                case IntentConstants.INTENT_TYPE_MOTORING:
                    baseView.startFragment(ZuojiaWarehouseFragment.class);
                    break;
                case IntentConstants.INTENT_TYPE_PHOTO:
                    // The loading indicator is shown before the request and hidden in onComplete;
                    // this branch returns true at once, before any response arrives.
                    baseView.showLoading();
                    HttpUtils.getZoneExtraPersonalData((String) params).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespZonePersonalInfoEntityV1>() {
                        @Override
                        public void onSuccess(RespZonePersonalInfoEntityV1 respZonePersonalInfoEntityV1) {
                            // On success the album opens with the returned photos and the isMe
                            // result for the requested uid; otherwise the response's own error
                            // detail is shown as a toast.
                            if (respZonePersonalInfoEntityV1.httpRequestSuccess()) {
                                ZonePhotoFragment.getZonePhotoAlbum(baseView,
                                        respZonePersonalInfoEntityV1.getPhotos(), AccountInfoUtils.isMe((String) params), false, false, 0);
                            } else {
                                respZonePersonalInfoEntityV1.toastDetail(baseView.getContext());
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            baseView.hideLoading();
                        }
                    });
                    break;
                case IntentConstants.INTENT_TYPE_VIDEO:
                    // No request is needed here: the video page opens directly with the uid and
                    // whether it belongs to the current user.
                    ZoneVideoFragment.go2VideoFragment(baseView, AccountInfoUtils.isMe((String) params), (String) params, false, false, 0);
                    break;
                case IntentConstants.INTENT_TYPE_MISSION_CENTER:
                    baseView.startFragment(TaskFragment.class);
                    break;
                case IntentConstants.INTENT_TYPE_EDIT_INVITE_CODE:
                    // When the countdown helper says not to show its view, nothing opens and the
                    // call still returns true.
                    if (InviteCodeDownCountHelper.instance().isShowDownCountView()) {
                        ThirdRegisterSetInviterDialog dialog = ThirdRegisterSetInviterDialog.newInstance(baseView);
                        //不响应返回建
                        dialog.setCancelable(false);
                        baseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_DIALOG);
                    }
                    break;
                case IntentConstants.INTENT_TYPE_V_CHAT: {
                    // Same steps as the mine branch, with event index 4.
                    if (isOnLive(true)) return false;
                    MainFragmentIntentEvent event = new MainFragmentIntentEvent(4);
                    EventBus.get().post(event);
                    FragmentIntent intent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                    intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    baseView.startFragment(intent);
                }
                break;
                case IntentConstants.INTENT_TYPE_MESSAGE: {
                    if (isOnLive(true)) return false;
                    // Here the main fragment is started before the index 1 event is posted, the
                    // reverse of the mine and video chat branches.
                    FragmentIntent intent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                    intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    baseView.startFragment(intent);
                    MainFragmentIntentEvent event = new MainFragmentIntentEvent(1);
                    EventBus.get().post(event);
                }
                break;
                case IntentConstants.INTENT_TYPE_FRIENDS: {
                    baseView.startFragment(FriendFragment.class);
                }
                break;
                case IntentConstants.INTENT_TYPE_SETTINGS: {
                    baseView.startFragment(SettingsFragment2.class);
                }
                break;
                case IntentConstants.INTENT_TYPE_PHONE_BIND: {
                    baseView.startFragment(PhoneNumberBindFragment.class);
                }
                break;
                case IntentConstants.INTENT_TYPE_ROOM:
                    // Only this branch checks isLiving rather than isOnLive.
                    if (isLiving(true)) return false;
                    // Room entry goes through runOnUiThread on the base activity: it runs at once
                    // when already on the UI thread, otherwise later, after intent has returned
                    // true.
                    baseView.getBaseActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the room id is set on the entity; the remaining arguments are
                            // null, 0 and false.
                            BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId(StringUtils.toInt(params)).build(), null, null, null, 0, false);
                        }
                    });
                    break;
                case IntentConstants.INTENT_TYPE_OTHER_ZONE:
                    BusinessHelper.getInstance().goZonePage(baseView, (String) params);
                    break;
                case IntentConstants.INTENT_TYPE_START_LIVE: {
                    // Starting a stream is refused while isOnLive is true.
                    if (isOnLive(true)) return false;
                    StartStreamFragment.startNormalStreaming(baseView);
                }
                break;
                case IntentConstants.INTENT_TYPE_KEFU:
                    KeFuFragment.startDefault(baseView);
                    break;
                case IntentConstants.INTENT_TYPE_EXCHANGE_GEMSTONE: {
                    baseView.startFragment(new FragmentIntent(ExchangeGemStoneFragment.class, FragmentIntent.LAUNCH_CLEAR_TOP));
                }
                break;
                case IntentConstants.INTENT_TYPE_SEARCH_WEB: {
                    FragmentIntent fragmentIntent = new FragmentIntent(SearchFriendFragment.class);
                    // Both checks need a non-null params: with null nothing is started, otherwise
                    // the search opens with type 4096 and params unboxed as the request code for
                    // startFragmentForResult.
                    if (params != null) {
                        fragmentIntent.putInt("searchFriendType", 4096);
                    }
                    if (params != null) {
                        baseView.startFragmentForResult(fragmentIntent, (Integer) params);
                    }
                }
                break;
                case IntentConstants.INTENT_TYPE_SEARCH_LOCAL: {
                    FragmentIntent fragmentIntent = new FragmentIntent(SearchFriendFragment.class);
                    // The reverse of web search: type 4097 is set only when params is null, and
                    // the fragment is started in either case.
                    if (params == null) {
                        fragmentIntent.putInt("searchFriendType", 4097);
                    }
                    baseView.startFragment(fragmentIntent);
                }
                break;
                case IntentConstants.INTENT_TYPE_VIDEO_RANK:
                    baseView.startFragment(VideoRankMainFragmentList.class);
                    // This branch and the next two start their screen and then return false rather
                    // than true.
                    return false;
                case IntentConstants.INTENT_RANK_LIST:
                    baseView.startFragment(RankListMainFragment.class);
                    return false;
                case IntentConstants.INTENT_MULTIPLE_WEB_VIEW:// 打开勋章系统的页面
                {
                    baseView.startFragment(MultipleWebViewFragment.fragmentIntent((WebViewBeanMultipleWebView) params));
                }
                return false;
                case IntentConstants.INTENT_TAG_SELECT: {
                    // Both tag screens come from the IproviderTag singleton and are brought
                    // forward with LAUNCH_SINGLE_TASK.
                    FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IproviderTag.class).getTagSelectFragmentIntent();
                    fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    baseView.startFragment(fragmentIntent);
                }
                break;
                case IntentConstants.INTENT_TAG: {
                    FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IproviderTag.class).getTagFragmentIntent();
                    fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    baseView.startFragment(fragmentIntent);
                }
                break;
                // Unknown types reach the final return and report true.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown outside a branch's own inner try is logged here and reported as
            // false.
            e.printStackTrace();
            return false;
        }
        return true;
    }



    /**
     * Asks the room provider whether isOnLive holds; when toast is set and the answer is true, the
     * cannot_intent_tips message is shown. The answer is returned either way.
     */
    private boolean isOnLive(boolean toast) {
        boolean isLive = SingletonServiceHelper
                .getInstance()
                .getSingleton(IProviderRoom.class)
                .isOnLive();
        if (toast) {
            if (isLive) {
                YzToastUtils.show(R.string.cannot_intent_tips);
            }
        }
        return isLive;
    }

    /**
     * Public twin of isOnLive that queries isLiving on the same provider with the same toast rule;
     * in this class only the room branch uses it.
     */
    public boolean isLiving(boolean toast) {
        boolean isLive = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).isLiving();
        if (toast) {
            if (isLive) {
                YzToastUtils.show(R.string.cannot_intent_tips);
            }
        }
        return isLive;
    }
}
