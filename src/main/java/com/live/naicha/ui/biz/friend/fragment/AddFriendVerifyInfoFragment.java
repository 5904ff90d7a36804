/*
 * Shows a screen where the user writes a verification message and sends a friend request to the
 * uid passed in its arguments. initView reads the uid, gift id, stranger-room and from-live flags
 * from the arguments, picks the input hint by whether a gift id is present, and moves the input
 * card down for the live and stranger-room cases. setHost and setViewModel hand this fragment to
 * the title bar and layout, whose events reach onTitleBarClick, onTextChanged and
 * afterTextChanged. Tapping done runs addFriend, which closes the screen once the request returns
 * data.
 */
package com.live.naicha.ui.biz.friend.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentAddFriendVerifyInfoBinding;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * 添加好友验证信息
 */
public class AddFriendVerifyInfoFragment extends
    YzBaseFragment<FragmentAddFriendVerifyInfoBinding, NullModel, NullPresenter> {

  /**
   * addFriend assigns this to giftID when the argument was empty or absent; unlike the keys below,
   * it is not final.
   */
  public static         String NO_GIFT_ID          =  "0";
  public static final   String EXTRA_UID           =  "uid";
  public static final   String EXTRA_GIFT_ID       =  "gift_id";
  /**
   * Argument key for the stranger-room flag; none of the start helpers set it, so
   * Bundle.getBoolean yields false unless a caller adds it.
   */
  public static final   String ROOM_STRANGE        =  "stranger_room";
  public static final   String EXTRA_IS_FROMLIVE   =  "isFromLive";

  private               String mUid;
  private               String giftID;
  private               boolean isStrangeRoom;
  private               boolean isFromLive         =  false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_add_friend_verify_info;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    binding.yzTitleBar.setHost(this);
    Bundle intent = getArguments();
    // Arguments may be absent, leaving the fields null or false.
    if (intent != null) {
      mUid = intent.getString(EXTRA_UID);
      giftID = intent.getString(EXTRA_GIFT_ID);
      isStrangeRoom = intent.getBoolean(ROOM_STRANGE);
      isFromLive = intent.getBoolean(EXTRA_IS_FROMLIVE);
    }
    // Without a uid the hint, counter, keyboard, layout changes and setViewModel are all skipped;
    // only the title-bar host is set.
    if (StringUtils.isEmpty(mUid)) {
      return;
    }
    // The hint matters beyond display: addFriend sends it as the message when the input is empty.
    if (StringUtils.isEmpty(giftID)) {
      binding.verifyInfoInputEt.setHint(getResString(R.string.apply_to_add_you_as_friends));
    } else {
      binding.verifyInfoInputEt.setHint(
          getResString(R.string.apply_send_gift_to_add_you_as_friends));
    }

    // 获取焦点，并且弹出软键盘
    if (isFromLive) {
      // From a live room, the card sits 150dp from the top and the keyboard is opened after a 200
      // ms post on the shared handler.
      FrameLayout.LayoutParams lp =  (FrameLayout.LayoutParams) binding.addFriendLayout.getLayoutParams();
      lp.topMargin = DensityUtil.dip2px(150f);
      BaseApplication.commonHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          KeyboardUtil.showKeyboard(binding.verifyInfoInputEt);
        }
      },200);
    }

    binding.setViewModel(this);
    // The counter starts at "0/limit", using the same integer resource that afterTextChanged
    // enforces.
    binding.infoCountTv.setText("0/" + ResourceUtils.getInteger(R.integer.length_friend_application));

    // This runs after the from-live block on the same layout params, so when both flags are set
    // the 250dp margin replaces 150dp. Tapping the surrounding parent closes the screen.
    if (isStrangeRoom) {
      FrameLayout.LayoutParams lp =
          (FrameLayout.LayoutParams) binding.addFriendLayout.getLayoutParams();
      lp.topMargin = DensityUtil.dip2px(250.0f);
      ViewGroup rootView = (ViewGroup) binding.addFriendLayout.getParent();
      if (rootView != null) {
        rootView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
      }
    }
  }

  // 3: done, 0: back
  public void onTitleBarClick(int which) {
    // 3 sends the request and then hides the keyboard; 0 hides it and closes; any other value does
    // nothing.
    if (which == 3) {
      addFriend();
      KeyboardUtil.hideKeyboard(binding.verifyInfoInputEt);
    }
    if (which == 0) {
      KeyboardUtil.hideKeyboard(binding.verifyInfoInputEt);
      finish();
    }
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Shows the measured length over the limit, e.g. 12/limit, using StringUtils.getStringLength
    // rather than String.length.
    binding.infoCountTv.setText(
        Math.round(StringUtils.getStringLength(s.toString()) * 1.0f) + "/" + ResourceUtils.getInteger(
            R.integer.length_friend_application));
  }

  public void afterTextChanged(Editable s) {
    // When the measured length passes the limit, the text is replaced by the limited substring.
    // setSelection(sub.length()) puts the cursor back at the end, since setText would move it to
    // the start.
    if (StringUtils.getStringLength(s.toString())
        > ResourceUtils.getInteger(R.integer.length_friend_application)) {
      String sub = StringUtils.getLimitSubString(s.toString(),
          ResourceUtils.getInteger(R.integer.length_friend_application));
      binding.verifyInfoInputEt.setText(sub);
      binding.verifyInfoInputEt.setSelection(sub.length());
    }
  }

  @Override
  public boolean onBackPressed() {
    // Hides the keyboard before the base class handles the back press.
    SystemTool.hideKeyBoard(activity);
    return super.onBackPressed();
  }

  /**
   * 添加好友
   */
  private void addFriend() {
    String verifyInfo = binding.verifyInfoInputEt.getText().toString();
    // giftID only gets a default here; it is not among the request's arguments.
    if (StringUtils.isEmpty(giftID)) {
      giftID = NO_GIFT_ID;
    }
    // An empty message falls back to whichever hint initView chose, so the request never carries
    // an empty text from this path.
    if (StringUtils.isEmpty(verifyInfo)) {
      verifyInfo = binding.verifyInfoInputEt.getHint().toString();
    }
    // Sends the target uid, the signed-in account's uid and the message.
    HttpUtils.sendRequestOfAddFriend(mUid, AccountInfoUtils.getCurrentUid(), verifyInfo)
        .compose(RxSchedulers.io_main())
        .subscribe(
            new HttpRxCallbackSubscriber<BaseBean>() {

              @Override
              public void onSuccess(BaseBean baseBean) {
                // Only a response with data toasts success and closes; otherwise the bean shows
                // its own detail and the screen stays open for another try.
                if (baseBean.httpRequestHasData()) {
                  LogUtils.debug("请求添加好友成功");
                  ToastUtils.show(getResString(R.string.add_friend_success));
                  finish();
                } else {
                  baseBean.toastDetail(getContext());
                }
              }

              @Override
              public void onFailed(Throwable e) {
                // Both failure paths end in the same network-error toast.
                YzToastUtils.showNetWorkError();
              }
            }, new ErrorConsumer<Throwable>() {
              @Override
              public void errorDetail(String msg) {
                YzToastUtils.showNetWorkError();
              }
            });
  }

  /**
   * Passes only the uid, so the plain hint is used and neither layout shift applies.
   */
  public static void start(BaseView baseFragment, String mUid) {
    FragmentIntent intent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
    intent.putString(AddFriendVerifyInfoFragment.EXTRA_UID, mUid);
    baseFragment.startFragment(intent);
  }

  public static void start(BaseView baseFragment, String mUid, Boolean isFromLive) {
    FragmentIntent intent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
    intent.putString(AddFriendVerifyInfoFragment.EXTRA_UID, mUid);
    intent.putBoolean(AddFriendVerifyInfoFragment.EXTRA_IS_FROMLIVE,isFromLive);
    baseFragment.startFragment(intent);
  }

  /**
   * The third value is stored under the gift-id key, so passing any non-empty value switches to
   * the gift hint.
   */
  public static void start(BaseView baseFragment, String mUid, String mRoodId) {
    FragmentIntent intent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
    intent.putString(AddFriendVerifyInfoFragment.EXTRA_UID, mUid);
    intent.putString(AddFriendVerifyInfoFragment.EXTRA_GIFT_ID, mRoodId);
    baseFragment.startFragment(intent);
  }
}
