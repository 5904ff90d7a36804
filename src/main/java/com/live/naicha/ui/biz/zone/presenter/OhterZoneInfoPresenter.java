/*
 * Presenter for a user's profile page. It loads the profile, possibly from cache first, then
 * chains a second request for the media and photo data, and pushes both results to the view. It
 * also opens the chat, add-friend and report screens, the call-type popup, and a bottom sheet for
 * blacklisting or reporting. operatedMore stores the nickname and uid in fields that
 * chooseBlackMark and chooseReport read later, and it opens the sheet those two methods dismiss,
 * so it must run before either of them.
 */
package com.live.naicha.ui.biz.zone.presenter;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.zone.OtherZoneHamePageDataEntity;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.entity.zone.ZoneDataEntityV1;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.RxNetCacheCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.URLEncodeUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.live.naicha.ui.biz.zone.contract.OtherZoneContract;
import com.live.naicha.ui.biz.zone.fragment.ReportFragment;
import com.live.naicha.ui.widget.popupwindow.OtherZoneSettingPopupWindow;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.ui.widget.pop.OtherZoneSingleLivePopupWindow;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

public class OhterZoneInfoPresenter extends OtherZoneContract.Presenter implements OtherZoneSingleLivePopupWindow.SingleLiveChooseLisenter, OtherZoneSettingPopupWindow.OtherZoneSettingChooseLisenter {
	/**
	 * Replaced by a new popup on every singleLiveChoose call.
	 */
	private OtherZoneSingleLivePopupWindow otherZoneSingleLivePopupWindow;
	/**
	 * Key under which go2AddFriend passes the uid to the add-friend screen.
	 */
	public static final String EXTRA_UID = "uid";
	/**
	 * The bottom sheet built by operatedMore; the report, blacklist-confirm, cancel and
	 * blacklist-request paths all dismiss it.
	 */
	private CustomDialog mCustomDialog;
	/**
	 * Set by operatedMore and read later for the blacklist confirmation title and the report
	 * title.
	 */
	private String mNickName;
	/**
	 * Set by operatedMore; it is the target of chooseBlackMark and the user_id passed to the
	 * report screen.
	 */
	private String mUid;

	@Override
	public void requestZoneData(String userID) {
		// onRequestAndCache may be delivered once for cached data and once for the network result,
		// so the body below can run twice per call.
		model.requestData(userID).subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<OtherZoneHamePageDataEntity>() {
			@Override
			public void onRequestAndCache(boolean isCache, OtherZoneHamePageDataEntity baseEntity) {
                LogUtils.debug("--------onRequestAndCache------------zone--1");
				// A cached result is dropped when isNetBeforeCache() reports true, so an older
				// cache copy does not overwrite data the view already shows.
				if (isCache && isNetBeforeCache()) {
					return;
				} else {
                    LogUtils.debug("--------onRequestAndCache------------zone--2");
					view.requestDataSuccess(baseEntity);
				}
				// The media and photo request runs after every delivery that is not dropped. A
				// cache hit followed by a network result therefore fires it twice.
				getZoneOtherData(userID);
			}

			@Override
			public void onFailed(int errorCode, String msg) {
				super.onFailed(errorCode, msg);
				view.requestDataFailed(msg);
			}

			@Override
			public void onException(Throwable throwable) {
				super.onException(throwable);
				// Exceptions show the generic network-error text and close the loading dialog
				// here. onComplete also closes it on the normal path.
				view.requestDataFailed(ResourceUtils.getString(R.string.net_error));
				view.dismissLoadingDialog();
			}

			@Override
			public void onComplete() {
				super.onComplete();
				view.dismissLoadingDialog();
			}
		});
	}

	@Override
	public void getZoneOtherData(String uid) {
		model.getZoneOtherData(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<RespZonePersonalInfoEntityV1>() {
			@Override
			public void onSuccess(RespZonePersonalInfoEntityV1 zoneDataRespBaseEntity) {
				view.requestMediaAndPhotoDataSuc(zoneDataRespBaseEntity);
			}

			// Exceptions are handled only by the base subscriber. The view hears only of onFailed,
			// through requestMediaDataFail.
			@Override
			public void onException(Throwable throwable) {
				super.onException(throwable);
			}

			@Override
			public void onFailed(int errorCode, String msg) {
				super.onFailed(errorCode, msg);
				view.requestMediaDataFail(msg);
			}
		});
	}


	/**
	 * 聊天消息
	 */
	public void go2SingleChat(BaseFragment baseFragment, boolean isFriend, ChatInfo chatInfo) {
		FragmentIntent intent = SingleChatFragment.getFragmentIntent(chatInfo);
		// For a friend, any open chat screen is finished first and a fresh one is started with the
		// standard launch flag. A non-friend chat uses the single-task flag instead.
		if (isFriend) {
			if (SingleChatFragment.getInstance() != null) {
				SingleChatFragment.getInstance().finish();
			}
			intent.setLaunchFlag(FragmentIntent.LAUNCH_STANDARD);
		} else {
			intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
		}
		baseFragment.startFragment(intent);
	}

	/**
	 * 添加好友
	 */

	public void go2AddFriend(BaseFragment baseFragment, String uid) {
		// The analytics event is logged before the add-friend screen opens.
		TalkingDataHelper.getINSTANCE().onEvent(getContext(), "userhomepage_addfriend");

		FragmentIntent fragmentIntent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
		fragmentIntent.putString(EXTRA_UID, uid);
		baseFragment.startFragment(fragmentIntent);

	}

	@Override
	public void operatedMore(Fragment fragment, boolean isBlackFriend, boolean isGuardian, String nickName, String uid) {

		mNickName = nickName;
		mUid = uid;
		// Inside these click lambdas the parameter named view hides the presenter's view field,
		// which is why the presenter's view is reached as this.view.
		View.OnClickListener reportClick = view -> {
			chooseReport();
		};
		View.OnClickListener blackFriend = view -> {
			// A user already blacklisted is un-blacklisted with one tap, with no confirmation; the
			// call passes false.
			if (isBlackFriend) {

				chooseBlackMark(!isBlackFriend);

			} else {
				// To blacklist, the sheet is closed and a confirmation dialog opens under
				// BLACK_FRIEND. Confirming closes that dialog and calls chooseBlackMark(true).
				mCustomDialog.dismiss();
                this.view.showDialog(CustomDialogUtils.showTitleVisibleTwoBtnDialog(this.view.getContext(), true,
                        ResourceUtils.getString(R.string.black_mark) + mNickName, ResourceUtils.getString(R.string.black_tips),
                        ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), view1 -> {
                            this.view.cancelDialog(DialogID.BLACK_FRIEND);
                            chooseBlackMark(!isBlackFriend);
                        }), DialogID.BLACK_FRIEND);
            }
        };

		// These lambdas read mCustomDialog when clicked, by which time the assignment below has
		// stored the sheet.
		View.OnClickListener cancelClick = view -> mCustomDialog.dismiss();
        String black;
        // The first option's label follows the current state: cancel-black when already
        // blacklisted, black-mark otherwise.
        if (isBlackFriend) {
            black = fragment.getString(R.string.cancel_black);
		} else {
			black = fragment.getString(R.string.black_mark);
		}

        mCustomDialog = CustomDialogUtils.showVerticalTextThreeDialog(fragment.getActivity(), black,
                ResourceUtils.getString(R.string.report), ResourceUtils.getString(R.string.cancel), blackFriend, reportClick, cancelClick);
        // The sheet is anchored to the bottom of the window.
        mCustomDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void singleLiveChoose(BaseFragment baseFragment, ZoneDataEntityV1.ChatAccompanyVo chatAccompanyVo) {
        // The presenter registers itself as the listener, so the user's pick comes back through
        // chooseVoiceLive or chooseVideoLive. Only the video price is set on the popup.
        otherZoneSingleLivePopupWindow = new OtherZoneSingleLivePopupWindow(getContext());
        otherZoneSingleLivePopupWindow.setVideoLivePrice(chatAccompanyVo.getVideoPrice());
        otherZoneSingleLivePopupWindow.setSingleLiveChooseLisenter(this);
        otherZoneSingleLivePopupWindow.showPopupWindow();
    }

    @Override
    public void chooseVoiceLive() {
        // Voice is reported to the view as 1 and video as 2.
        view.chooseSingleLive(1);
    }

    @Override
    public void chooseVideoLive() {
        view.chooseSingleLive(2);
    }


    @Override
    public void chooseBlackMark(boolean isBlack) {
        // mUid comes from operatedMore. isBlack true adds the user to the blacklist and false
        // removes them.
        model.blackOperattion(mUid, isBlack)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAllToBlack>() {
                    @Override
                    public void onSuccess(RespAllToBlack respAllToBlack) {
                        // A delivered response can still be a business failure. In that case the
                        // server's msg goes to blackFail or cancelFail, chosen by the same isBlack
                        // flag.
                        if (respAllToBlack.httpRequestSuccess()) {
                            if (isBlack) {
                                // The Friend is built from the user object the server returns. The
                                // uid is turned into a string by concatenation, and the nickname
                                // is URL-decoded before it reaches the view.
                                Friend friend = new Friend.Builder().setSetId("666").setUid(respAllToBlack.getUser().getUid() + "")
                                        .setFaceImg(respAllToBlack.getUser().getFace())
                                        .setLev(respAllToBlack.getUser().getLev())
                                        .setLevel(respAllToBlack.getUser().getLevel())
                                        .setNickName(URLEncodeUtils.decodeURL(respAllToBlack.getUser().getNickname()))
                                        .setSex(respAllToBlack.getUser().getSex())
                                        .setAge(respAllToBlack.getUser().getAge())
                                        .setConstellation(respAllToBlack.getUser().getConstellation())
                                        .build();
                                view.blackSuc(respAllToBlack, friend);
                            } else {
                                view.cancelSuc(respAllToBlack);
                            }
                        } else {
                            if (isBlack) {
                                view.blackFail(respAllToBlack.msg);
                            } else {
                                view.cancelFail(respAllToBlack.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // A transport failure carries no server message, so the view gets null.
                        super.onFailed(throwable);
                        if (isBlack) {
                            view.blackFail(null);
                        } else {
                            view.cancelFail(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The sheet from operatedMore is closed once the request completes.
                        mCustomDialog.dismiss();

                    }
                });
    }

    @Override
    public void chooseReport() {
        mCustomDialog.dismiss();
        FragmentIntent intent = new FragmentIntent(ReportFragment.class);
        // The title is the report label, a space, then the nickname, e.g. report label plus "
        // Alice". The reported id goes under user_id.
        intent.putString("title", ResourceUtils.getString(R.string.report) + " " + mNickName);
        intent.putString("user_id", mUid);
        view.startFragment(intent);
    }
}
