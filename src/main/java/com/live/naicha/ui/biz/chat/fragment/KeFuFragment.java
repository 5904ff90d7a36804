/*
 * Runs a customer-service chat screen that also serves as its own data-binding view model, fed by
 * a presenter through the KeFuContract.View callbacks. The static launchers either open this
 * native chat or, depending on the config loaded after login, a web page in WebKFFragment.
 * Messages live in a reversed list, so position 0 is the newest message at the bottom. Scrolling
 * near the oldest end asks the presenter for more. The soft keyboard, a bottom panel holding a
 * picture or expression fragment, and two selection flags for the camera and face buttons share
 * state that back presses, touches and keyboard events reset together. An event-bus subscription,
 * registered in initView and removed in onDestroyView, delivers KeyboardEvent to onEvent.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allen.fragmentstack.FragmentIntent;
import com.common.keyboard.KeyboardEvent;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.entity.AfterLogin;
import com.ixtevo.hot.data.SingletonDataHelper;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentKefuChatBinding;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter;
import com.live.naicha.ui.biz.chat.contract.KeFuContract;
import com.live.naicha.ui.biz.chat.model.KeFuModel;
import com.live.naicha.ui.biz.chat.presenter.KeFuPresenter;
import com.live.naicha.ui.biz.chat.widget.PromptViewHelper;
import com.live.naicha.ui.widget.popupwindow.CommandHongBaoPopupWindow;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.ExpressionUtils;
import com.live.naicha.util.YzBusinessUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding.setViewModel(this) makes this fragment the layout's view model, so its public observable
 * fields and public methods are what the layout reads and calls.
 */
public class KeFuFragment extends YzBaseFragment<FragmentKefuChatBinding,
        KeFuModel, KeFuPresenter> implements KeFuContract.View
{
    protected View btnHongBao;
    protected View btnLive;
    /**
     * Looked up in initView from the header layout's root view, while onUserInfoLoad reaches the
     * title through binding.headLayout.yzTitleBar directly.
     */
    protected YZTitleBar yzTitleBar;
    public ObservableBoolean obBtnInputEnable = new ObservableBoolean();
    /**
     * Keys under which start and start1 put launch arguments into the FragmentIntent; initExtra
     * reads back only EXTRA_UID.
     */
    public static final String EXTRA_NICK_NAME = "nick_name";
    public static final String EXTRA_FACE = "face";
    public static final String EXTRA_SAY_HELLO_MSG = "say_hello_msg";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_NETWORK_SCREEN_SHOT = "network_screen_shot";
    //====== data binding field =======//
    public ObservableField<KefuMessageAdapter> ofAdapter = new ObservableField<>();
    /**
     * Filled in initBinding with the reversed layout manager, so the bound list draws position 0
     * at the bottom.
     */
    public ObservableField<LinearLayoutManager> ofLayoutManager = new ObservableField<>();
    /**
     * Two-way input text: a restored draft, an appended expression name or a popup message are
     * written here, and sendTextMessage reads it.
     */
    public CustomObservableField<String> ofEtInputText = new CustomObservableField<>();
    /**
     * Reset to 0, the newest message, by OnMessageRecycleViewPreDrawListener on each pre-draw
     * pass.
     */
    public CustomObservableInt ofScrollPosition = new CustomObservableInt();
    /**
     * A new listener is set each time a panel opens, so the scroll reset runs again after the
     * panel shifts the layout.
     */
    public ObservableField<OnMessageRecycleViewPreDrawListener>
            ofOnMessageRecycleViewPreDrawListener = new ObservableField<>();
    /**
     * Starts GONE and becomes VISIBLE only when the camera or face panel is selected; back
     * handling and touches test it together with the keyboard state.
     */
    public CustomObservableInt ofPannelVisible = new CustomObservableInt(View.GONE);
    /**
     * Only ever set to true in this class, as a request to the binding to hide the soft keyboard.
     */
    public CustomObservableBoolean ofHideSoftInput = new CustomObservableBoolean(false);
    /**
     * Like ofHideSoftInput, this is only ever set to true, through cancelSelected.
     */
    public CustomObservableBoolean obCancelSelected = new CustomObservableBoolean(false);
    /**
     * Set to VISIBLE whenever characters are inserted; nothing in this class hides it.
     */
    public CustomObservableInt ofSendVisible = new CustomObservableInt(View.VISIBLE);
    public CustomObservableInt ofCaremaBtVisible = new CustomObservableInt(View.VISIBLE);
    /**
     * Tracks whether the input holds text; onTextChanged and afterTextChanged both write it, and
     * afterTextChanged runs last.
     */
    public CustomObservableBoolean ofSendEnable = new CustomObservableBoolean(false);

    /**
     * Waits for the after-login init data before launching. If a kf config exists with model 1,
     * this fragment opens with the uid and any non-empty optional extras. Any other model opens
     * WebKFFragment with the config URL. A failure shows the error message as a toast.
     */
    public static void start(BaseView view, String uid, String nickName, String face, String sayHelloMsg)
    {
        //数据初始化之后再去启动客服
        SingletonDataHelper.INSTANCE.getInitData(new HotDataGetterCallback<AfterLogin>()
        {
            @Override
            public void getting()
            {

            }

            @Override
            public void success(AfterLogin data)
            {
                // With no kf config, no screen opens and no message is shown.
                if (data.getKfConfig() != null)
                {
                    // Only a model value of 1 leads to this native chat; every other value goes to
                    // the web page.
                    if (data.getKfConfig().getModel() == 1)
                    {
                        FragmentIntent intent = new FragmentIntent(KeFuFragment.class);
                        intent.putString(EXTRA_UID, uid);
                        // Empty or null optional values are skipped, so the extra is absent rather
                        // than holding an empty string.
                        if (!TextUtils.isEmpty(nickName)) intent.putString(EXTRA_NICK_NAME, nickName);
                        if (!TextUtils.isEmpty(face)) intent.putString(EXTRA_FACE, face);
                        if (!TextUtils.isEmpty(sayHelloMsg)) intent.putString(EXTRA_SAY_HELLO_MSG, sayHelloMsg);
                        view.startFragment(intent);
                    }
                    else
                    {
                        // WebKFFragment is handed its URL and auth flag under plain string keys,
                        // not this class's EXTRA_ constants.
                        FragmentIntent intent = new FragmentIntent(WebKFFragment.class);
                        intent.putString("extra_url", data.getKfConfig().getUrl());
                        intent.putBoolean("extra_need_auth", true);
                        view.startFragment(intent);
                    }
                }
            }

            @Override
            public void fail(String errorMsg)
            {
                YzToastUtils.show(errorMsg);
            }

            @Override
            public boolean isOldData(AfterLogin data)
            {
                return false;
            }

            @Override
            public String getVerifyKey()
            {
                return null;
            }
        });

    }

    /**
     * Goes through start with uid "1000", so the kf config check decides between native and web
     * chat.
     */
    public static void startDefault(BaseView view)
    {
        start(view, "1000", null, null, null);
    }


    /**
     * Unlike the other overload, this one skips the config check and always opens this fragment
     * through start1. The empty sayHelloMsg is dropped by its isEmpty test.
     */
    public static void startDefault(BaseView view, String networkScreenShot)
    {

        start1(view, "1000", null, null, "", networkScreenShot);

    }

    /**
     * Builds the same extras as the native branch of start, plus the screenshot, and launches at
     * once without loading init data.
     */
    public static void start1(BaseView view, String uid, String nickName, String face, String sayHelloMsg, String networkScreenShot)
    {
        FragmentIntent intent = new FragmentIntent(KeFuFragment.class);
        intent.putString(EXTRA_UID, uid);
        if (!TextUtils.isEmpty(nickName)) intent.putString(EXTRA_NICK_NAME, nickName);
        if (!TextUtils.isEmpty(face)) intent.putString(EXTRA_FACE, face);
        if (!TextUtils.isEmpty(sayHelloMsg)) intent.putString(EXTRA_SAY_HELLO_MSG, sayHelloMsg);
        if (!TextUtils.isEmpty(networkScreenShot)) intent.putString(EXTRA_NETWORK_SCREEN_SHOT, networkScreenShot);
        view.startFragment(intent);
    }

    //region 常量数据
    public static final int PICTURE_FRAGMENT = 0;
    /**
     * PICTURE_FRAGMENT (0) and EXPRESSION_FRAGMENT (1) are the keys of fragmentMap and the cases
     * in getFragment.
     */
    public static final int EXPRESSION_FRAGMENT = 1;
    public static final int REQUEST_HONG_BAO = 2;
    //endregion

    //region 变量数据
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    /**
     * Created once in initBinding and shared by the binding, the paging logic and every
     * add-message path.
     */
    private KefuMessageAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private PromptViewHelper promptViewHelper;
    /**
     * Stays "" until initExtra runs. It drives the draft lookup, the official-account check and
     * the navigation to the user's zone.
     */
    private String mUserID = "";
    /**
     * The two flags mirror the selected state of the face and camera buttons. showPanel and
     * showCamera each toggle their own flag and clear the other, so at most one of them is true.
     */
    private boolean isSelect_panel = false;
    private boolean isSelect_camera = false;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initExtra(FragmentIntent extra)
    {
        super.initExtra(extra);
        // This uid keys the recent-chat draft lookup in initView and the title-bar actions.
        mUserID = extra.getString(EXTRA_UID);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Subscribes onEvent to KeyboardEvent; the matching unregister call is in onDestroyView.
        registerEventBus();
        // The adapter must exist before any presenter callback adds messages to it.
        initBinding();
        bindEvents();

        yzTitleBar = binding.headLayout.getRoot().findViewById(R.id.yzTitleBar);

        // 21: 客服会话类型
        RecentChat recentChat = RecentManger.INSTANCE.getRecent(21, mUserID);
        // Restores the saved draft into the bound input; with no recent chat, the input keeps its
        // empty state.
        if (recentChat != null)
            ofEtInputText.set(recentChat.getDraft());

        // Starts with the idle send icon; afterTextChanged switches to the pressed icon once there
        // is text.
        binding.bottomLayout.layoutInput.btnSend.setImageResource(R.drawable.icon_send_mess);


    }

    public void setPromptViewHelper(PromptViewHelper promptViewHelper)
    {
        this.promptViewHelper = promptViewHelper;
    }

    private boolean isOfficialUid()
    {
        return YzBusinessUtils.isOfficialUid(mUserID);
    }

    private void initBinding()
    {
        mAdapter = new KefuMessageAdapter(this);
        // reverseLayout true puts position 0 at the bottom, so the newest message is index 0 and
        // higher positions hold older history.
        mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true);
        ofAdapter.set(mAdapter);
        ofLayoutManager.set(mLayoutManager);
        binding.setViewModel(this);
    }


    private void bindEvents()
    {
    }


    //region 事件方法
    public void onInputPannelSelected(View view, boolean isSelected)
    {
        // 应该由onClick事件触发的只有两个按钮，不同状态下不同显示
        ofHideSoftInput.set(true);
        // The keyboard is always asked to hide first. A selected camera or face button opens its
        // panel fragment, while any other view id leaves showPannel false and the panel hidden.
        if (isSelected)
        {
            boolean showPannel = false;
            switch (view.getId())
            {
                case R.id.iv_camera:
                    showPannelFragment(PICTURE_FRAGMENT);
                    showPannel = true;
                    break;

                case R.id.iv_face_normal:
                    showPannelFragment(EXPRESSION_FRAGMENT);
                    showPannel = true;
                    break;
            }

            if (showPannel)
            {
                ofPannelVisible.set(View.VISIBLE);
                // Each opening sets a fresh pre-draw listener, whose onPreDraw moves
                // ofScrollPosition back to 0.
                ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
            } else
            {
                ofPannelVisible.set(View.GONE);
            }
        } else
        {
            ofPannelVisible.set(View.GONE);
        }
    }


    /**
     * Toggles the face button. For example, a second tap while it is selected sets isSelect_panel
     * to false, so onInputPannelSelected hides the panel. The camera selection is always cleared.
     */
    public void showPanel()
    {
        if (isSelect_panel)
        {
            isSelect_panel = false;
            binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);
        } else
        {
            isSelect_panel = true;
            binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(true);
        }
        isSelect_camera = false;
        binding.bottomLayout.layoutInput.ivCamera.setSelected(false);

        onInputPannelSelected(binding.bottomLayout.layoutInput.ivFaceNormal, isSelect_panel);
    }

    /**
     * Same toggle as showPanel, but for the camera, and only after the storage-read permission is
     * granted. If it is denied, a toast is shown and no flag or selection changes.
     */
    public void showCamera()
    {
        PermissionMananger.getInstances()
                .requestReadExternalStorage(isSuccess ->
                {
                    if (isSuccess)
                    {
                        if (isSelect_camera)
                        {
                            isSelect_camera = false;
                            binding.bottomLayout.layoutInput.ivCamera.setSelected(false);
                        } else
                        {
                            isSelect_camera = true;
                            binding.bottomLayout.layoutInput.ivCamera.setSelected(true);
                        }

                        isSelect_panel = false;
                        binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);

                        onInputPannelSelected(binding.bottomLayout.layoutInput.ivCamera, isSelect_camera);
                    } else
                    {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, getBaseActivity());
    }

    public void beforeTextChange(EditText v, CharSequence s, int start, int before, int count)
    {
        // Deleting one character that is a ']' removes a whole expression token. For example, in
        // "ab[xy]" with the ']' at index 5, lastIndexOf('[', 5) gives 2. If "[xy]" matches a known
        // expression, the text becomes "ab" plus whatever followed, and the cursor moves to 2.
        if (s.length() > 0 && before == 1 && s.charAt(start) == ']')
        {
            String content = s.toString();
            int subStart = content.lastIndexOf('[', start);
            if (subStart >= 0 && ExpressionUtils.findExpression(content.substring(subStart, start + 1)) != null)
            {
                v.setText(content.substring(0, subStart)
                        + content.substring(start + 1, s.length()));
                v.setSelection(subStart);
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // count > 0 means this edit inserted characters. A pure deletion disables send even when
        // text remains, and afterTextChanged then turns it back on if the text is not empty.
        if (count > 0)
        {
            ofSendVisible.set(View.VISIBLE);
            ofSendEnable.set(true);
        } else
        {
            ofSendEnable.set(false);
        }
    }

    public void afterTextChanged(Editable s)
    {
        // Text longer than the length_friend_chat limit, as measured by
        // StringUtils.getStringLength, is cut down to that limit, and the cursor moves to the end.
        if (StringUtils.getStringLength(s.toString()) > ResourceUtils.getInteger(R.integer.length_friend_chat))
        {
            String contentStr = StringUtils.getLimitSubString(s.toString(), ResourceUtils.getInteger(R.integer.length_friend_chat));
            binding.bottomLayout.layoutInput.etInput.setText(contentStr);
            binding.bottomLayout.layoutInput.etInput.setSelection(contentStr.length());
        }

        if (StringUtils.getStringLength(s.toString()) > 0)
        {
            binding.bottomLayout.layoutInput.btnSend.setImageResource(R.drawable.icon_send_mess_press);

        } else
        {
            binding.bottomLayout.layoutInput.btnSend.setImageResource(R.drawable.icon_send_mess);
        }


        // An empty input shows the camera button and disables send. Non-empty text enables send,
        // which overrides what onTextChanged set for deletions.
        if (s.toString().equals(""))
        {
            ofCaremaBtVisible.set(View.VISIBLE);
            ofSendEnable.set(false);
        } else
        {
            ofSendEnable.set(true);
        }


    }

    public void sendTextMessage()
    {
        // Sends the raw bound text; the input is cleared later, when the presenter calls
        // onPreSendMessage with type 1.
        presenter.sendTextMessage(ofEtInputText.get());
    }

    public void onTitlebarClick(int viewId)
    {
        switch (viewId)
        {
            // The first press only dismisses an open keyboard or panel. The screen closes only
            // when neither is showing.
            case 0:
                if (!KeyboardUtil.INSTANCE.isKeybordShowing() && ofPannelVisible.get() != View.VISIBLE)
                {
                    finish();
                    return;
                }
                ofHideSoftInput.set(true);
                ofPannelVisible.set(View.GONE);
                cancelSelected();
                break;
            case 3:
                // Official uids open the help web page, and any other uid opens that user's zone.
                if (isOfficialUid())
                {
                    GoWebHelper.getInstance().goWebShare(this, WebUrlHelper.getInstance()
                            .getUrl(WebUrl.URL_HELP), true, false);
                } else
                {
                    BusinessHelper.getInstance().goOtherZone(presenter.view, mUserID);
                }
                break;
        }
    }

    //endregion

    //region 生命周期

    @Override
    public boolean onBackPressed()
    {
        // Same rule as title-bar case 0, but this path also clears both selection flags. It always
        // returns true, so the back press is always consumed here.
        if (!KeyboardUtil.INSTANCE.isKeybordShowing() && ofPannelVisible.get() != View.VISIBLE)
        {
            finish();
            return true;
        }
        ofHideSoftInput.set(true);
        ofPannelVisible.set(View.GONE);
        binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);

        isSelect_panel = false;
        isSelect_camera = false;
        cancelSelected();
        return true;
    }

    /**
     * 输入框失去焦点
     */
    public boolean onHookTouch(MotionEvent motionEvent)
    {
        // A touch-down while the keyboard or panel is open collapses both and resets the
        // selections. Returning false lets the touch still reach the views below.
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if ((KeyboardUtil.INSTANCE.isKeybordShowing() || ofPannelVisible.get() == View.VISIBLE))
                {
                    LogUtils.debug("on mainlayout action down");

                    ofHideSoftInput.set(true);
                    ofPannelVisible.set(View.GONE);
                    cancelSelected();
                    resetPanelSelect();
                }
                break;
        }
        return false;
    }


    @Override
    public void finish()
    {
        super.finish();
    }


    //region paging

    public void onMessageRecyclerViewScrollStateChanged(int newState)
    {
        // In the reversed list, the last visible position is the oldest message on screen. For
        // example, with 20 items and last visible position 15, 15 >= 20 - 5 holds, so
        // loadMessages(20) asks for history after the 20 already shown.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            final RecyclerView.LayoutManager layoutManager =
                    binding.mainLayout.lvMessageRecord.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager)
            {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                final int bottomPositon = linearLayoutManager.findLastVisibleItemPosition();
                final int topPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (bottomPositon >= mAdapter.getItemCount() - 5)
                {
                    presenter.loadMessages(mAdapter.getItemCount());
                }
                LogUtils.i("onMessageRecyclerViewScrollStateChanged:" + bottomPositon + "   " + topPosition);
            }
        }
    }

    protected void cancelSelected()
    {
        // Only ever sets true; the binding observes this field to clear the input buttons'
        // selection.
        obCancelSelected.set(true);
    }

    @Override
    public void onLoadMessagesResult(boolean isSuccess, List<BaseSingleMessage> messages)
    {
        // 加载消息为空的处理
        if (isSuccess && !messages.isEmpty())
        {
            final int scrollPosition = mAdapter.getItemCount();
            mAdapter.addMessages(messages);
            mAdapter.notifyDataSetChanged();
        } else
        {
            LogUtils.debug("加载消息失败");
        }

        // 对于对话界面，第一次进入，应该有一句打招呼
        if (mAdapter != null && mAdapter.getItemCount() == 0)
            presenter.customerSayHello();
    }

    @Override
    public void onCustomerServiceSayHello(BaseSingleMessage message)
    {
        addMessageToAdapter(message);
    }

    @Override
    public void onLoadNotice(BaseSingleMessage message)
    {
        // Adds straight to the adapter, skipping the auto-scroll and bottom check that
        // addMessageToAdapter applies.
        mAdapter.addMessage(message);
        mAdapter.notifyItemInserted(mAdapter.getItemCount());
    }

    @Override
    public void onSendMessageResult(boolean isSuccess, BaseSingleMessage message, String errorMsg)
    {
        // Only successful sends reach the list; a failure shows errorMsg as a toast and adds
        // nothing.
        if (isSuccess)
        {
            addMessageToAdapter(message);
        } else
        {
            YzToastUtils.show(errorMsg);
            LogUtils.debug(errorMsg);
        }

    }

    @Override
    public void onReceiveMessage(BaseSingleMessage message)
    {
        addMessageToAdapter(message);
    }

    private void focusNewMeesage(boolean forceScroll)
    {
        // Scrolls only when forced or when the first visible position is within 3 of the newest
        // end (position 0 in the reversed list), e.g. first visible 2 or less.
        if (forceScroll || mLayoutManager.findFirstVisibleItemPosition() < 3)
        {
            scrollMessageToPosition(0);
        }
    }

    public class OnMessageRecycleViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener
    {
        @Override
        public boolean onPreDraw()
        {
            // Returning true lets the pending draw go ahead after the scroll position is reset.
            ofScrollPosition.set(0);
            return true;
        }
    }


    @Override
    public void onPreSendMessage(int messageType)
    {
        // Type 1 clears the text input. Type 2 closes the panel and deselects the camera button,
        // but leaves the face flag unchanged.
        switch (messageType)
        {
            case 1:
                ofEtInputText.set("");
                break;
            case 2:
                ofPannelVisible.set(View.GONE);
                cancelSelected();

                isSelect_camera = false;
                binding.bottomLayout.layoutInput.ivCamera.setSelected(false);
                break;
        }
    }

    @Override
    public void onUserInfoLoad(String name)
    {
        // A null or empty name keeps the current title.
        if (!TextUtils.isEmpty(name))
        {
            ((TextView) binding.headLayout.yzTitleBar.getTitleView()).setText(name);
        }

    }

    //endregion

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes the subscription that initView registered, so onEvent no longer touches this
        // view's binding.
        unregisterEventBus();
    }

    //region functions
    private void showPannelFragment(int index)
    {
        // getFragment returns null for an unknown index, and then no transaction is started.
        Fragment showFragment = getFragment(index);
        if (showFragment != null)
        {
            // A single transaction hides every other cached panel fragment, then shows this one or
            // adds it to fragment_container the first time. Later switches only show and hide, so
            // fragments are not recreated.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragmentExcept(transaction, showFragment);
            if (showFragment.isAdded())
            {
                transaction.show(showFragment);
            } else
            {
                transaction.add(R.id.fragment_container, showFragment);
            }
            transaction.commit();
        }
    }

    private Fragment getFragment(int index)
    {
        // Panel fragments are created once per index and cached in fragmentMap. An index with no
        // case returns null and caches nothing.
        Fragment showFragment = fragmentMap.get(index);
        if (showFragment == null)
        {
            switch (index)
            {
                case PICTURE_FRAGMENT:
                    showFragment = new ChatSendPicFragment();
                    break;

                case EXPRESSION_FRAGMENT:
                    showFragment = new ChatKeFuExpressionFragment();
                    ((ChatKeFuExpressionFragment) showFragment).setOnSendExpressionListener(new ChatKeFuExpressionFragment.OnSendExpressionListener()
                    {
                        @Override
                        public void sendExpression(ExpressionEntity expressionEntity)
                        {
                            // A chosen expression is appended to the current input;
                            // getNotNullString makes a null input count as empty.
                            ofEtInputText.set(StringUtils
                                    .getNotNullString(ofEtInputText.get()) +
                                    ResourceUtils.getString(expressionEntity.getName()));
                        }
                    });
                    break;
            }
            if (showFragment != null)
            {
                fragmentMap.put(index, showFragment);
            }
        }
        return showFragment;
    }


    private void hideFragmentExcept(FragmentTransaction transaction, Fragment showFragment)
    {
        Collection<Fragment> fragments = fragmentMap.values();
        for (Fragment fragment : fragments)
        {
            // Compares by identity, so only the exact instance being shown is left unhidden.
            if (fragment != showFragment)
            {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * 更新消息列表
     * 1. 如果当前位置在最底端，则插入消息后直接使用notifyDataSetChanged()
     * 2. 如果当前位置不在最底端，则使用notifyItemInserted()
     */
    private void addMessageToAdapter(BaseSingleMessage bean)
    {
        // Runs before the message is added, so the "near the newest end" test sees the list as it
        // was; forceScroll false means a user reading older history is not pulled down.
        focusNewMeesage(false);

        // Paired with notifyItemInserted(0) below, which treats position 0, the newest end, as
        // where the message lands.
        mAdapter.addMessage(bean);

        if (isSlideToBottom(binding.mainLayout.lvMessageRecord))
        {
            mAdapter.notifyDataSetChanged();
        } else
        {
            mAdapter.notifyItemInserted(0);
        }
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView)
    {
        if (recyclerView == null) return false;
        // True when the visible extent plus the scroll offset reaches the scroll range. For
        // example, extent 800 plus offset 1200 is at least range 2000, so the list is at the end
        // of its content. A null view gives false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private boolean isMessageTouchBottom()
    {
        final int childCount = mLayoutManager.getChildCount();
        if (childCount == 0)
        {
            return false;
        }

        final View lastChild = mLayoutManager.getChildAt(mLayoutManager.getChildCount() - 1);
        boolean isLastChild = mLayoutManager.findLastVisibleItemPosition() ==
                mAdapter.getItemCount() - 1 &&
                lastChild.getHeight() == ViewUtils.getViewVisibleHeight(lastChild);

        return isLastChild;
    }

    //endregion

    // 回复命令红包弹框
    private CommandHongBaoPopupWindow commandHongBaoPopupWindow;

    /**
     * Replaces any popup that is showing with a new one for this message, anchored to the input
     * field. Tapping the popup copies the message into the input and dismisses the popup.
     */
    void showCommandPopupWindow(final String message)
    {
        CommandHongBaoPopupWindow commandPopupWindow = this.commandHongBaoPopupWindow;
        if (commandPopupWindow != null && commandPopupWindow.isShowing())
        {
            this.commandHongBaoPopupWindow.dismiss();
        }
        this.commandHongBaoPopupWindow = new CommandHongBaoPopupWindow(activity);
        this.commandHongBaoPopupWindow.setMsgText(message);
        this.commandHongBaoPopupWindow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ofEtInputText.set(message);
                commandHongBaoPopupWindow.dismiss();
            }
        });
        this.commandHongBaoPopupWindow.show(binding.bottomLayout.layoutInput.etInput);
    }

    @Subscribe
    public void onEvent(KeyboardEvent event)
    {
        // When the keyboard opens, the list always jumps to the newest message, and both selection
        // flags and button states are cleared.
        if (event.keyboardShowing)
        {
            focusNewMeesage(true);
            cancelSelected();
            resetPanelSelect();
        }
        // 键盘状态变化后重新定位命令红包弹框
        CommandHongBaoPopupWindow commandPopupWindow = this.commandHongBaoPopupWindow;
        // The popup's text is read before showCommandPopupWindow dismisses it, so the rebuilt
        // popup keeps the same message at the input field's new position.
        if (commandPopupWindow != null && commandPopupWindow.isShowing())
        {
            showCommandPopupWindow(this.commandHongBaoPopupWindow.getMsgText().toString());
        }
    }

    public void resetPanelSelect()
    {
        // Clears the flags and the button selected states together, so the next tap on either
        // button opens its panel again instead of closing it.
        isSelect_camera = false;
        isSelect_panel = false;
        binding.bottomLayout.layoutInput.ivCamera.setSelected(false);
        binding.bottomLayout.layoutInput.ivFaceNormal.setSelected(false);
    }

    private void scrollMessageToPosition(int position)
    {
        binding.mainLayout.lvMessageRecord.scrollToPosition(position);
    }

    @Override
    protected int getLayoutId()
    {
        // The layout whose bottomLayout, mainLayout and headLayout bindings this class uses
        // throughout.
        return R.layout.fragment_kefu_chat;
    }

    public void onMessageRecylerViewScroll(int dx, int dy)
    {
    }

}
