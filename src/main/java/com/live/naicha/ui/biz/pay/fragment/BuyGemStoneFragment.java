/*
 * Native gemstone recharge screen, plus static entry points that choose between it and a web
 * recharge page. The native page opens only on Google Play builds with web Google pay off; other
 * builds open a fixed web path. initView stamps the arrival time for single-call entries, binds
 * the views, shows the balance and requests Google Pay prices. Price results fill the adapter, and
 * a row tap asks the presenter to pay for that position. UpdateAccountEvent type 600 refreshes the
 * balance. After a single-call arrival, back and the title's first item are ignored for three
 * seconds.
 */
package com.live.naicha.ui.biz.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentBuyGemstoneBinding;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.pay.adapter.BuyGemStoneAdapter;
import com.live.naicha.ui.biz.pay.contract.BuyGemStoneContract;
import com.live.naicha.ui.biz.pay.model.BuyGemStoneModel;
import com.live.naicha.ui.biz.pay.presenter.BuyGemStonePresenter;
import com.live.naicha.ui.biz.webview.RecordingFragment;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class BuyGemStoneFragment extends YzBaseFragment<FragmentBuyGemstoneBinding, BuyGemStoneModel, BuyGemStonePresenter>
    implements BuyGemStoneContract.View, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
  private RecyclerView mRecyclerView;
  private TextView mDiamondCount;
  private View mExchange;

  private BuyGemStoneAdapter adapter;

  /**
   * Arrival time in milliseconds. It stays 0 unless the fragment was opened with the single-call
   * flag, so the 3000 ms check passes at once because the current time is far past 3000.
   */
  private long comeTime = 0;

  /**
   * Extra key under which start(BaseView, boolean) stores the flag and initExtra reads it back.
   */
  public static final String FROM_SINGLE_CALL = "from_single_call";

  /**
   * 是否直接来的充值；如果是，进入后3秒内不允许返回关闭
   */
  private boolean isFromSingleCall = false;

  @Override protected int getLayoutId() {
    return R.layout.fragment_buy_gemstone;
  }

  /**
   * 多处地方进入
   */
  public static void startFragmentForResult(BaseView baseView, int requestCode) {
    // Unlike the start overloads, this entry logs no entered_recharge_view event. Builds that fail
    // the check go to the web page path instead of returning a result.
    if (com.ixtevo.BuildConfigUtils.INSTANCE.isGooglePlay() && !com.ixtevo.BuildConfigUtils.INSTANCE.webGoogle()){
      // 原生充值页
      baseView.startFragmentForResult(new FragmentIntent(BuyGemStoneFragment.class), requestCode);
    }else {
      // 网页充值
      GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html"), true);
    }
  }

  /**
   * 多处地方进入
   */
  public static void start(BaseView baseView) {
    AnalyticsManager.getInstance().logEvent2("entered_recharge_view");
    if (com.ixtevo.BuildConfigUtils.INSTANCE.isGooglePlay() && !com.ixtevo.BuildConfigUtils.INSTANCE.webGoogle()){
      // 原生充值页
      baseView.startFragment(new FragmentIntent(BuyGemStoneFragment.class));
    }else {
      // 网页充值
      GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html"), true);
    }
  }

  /**
   * 多处地方进入
   */
  public static void start(BaseView baseView, int crearTop) {
    AnalyticsManager.getInstance().logEvent2("entered_recharge_view");
    // crearTop is passed as FragmentIntent's second argument, the slot this code fills with
    // LAUNCH_CLEAR_TOP when opening the exchange screen.
    if (com.ixtevo.BuildConfigUtils.INSTANCE.isGooglePlay() && !com.ixtevo.BuildConfigUtils.INSTANCE.webGoogle()){
      // 原生充值页
      baseView.startFragment(new FragmentIntent(BuyGemStoneFragment.class, crearTop));
    }else {
      // 网页充值
      GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html"), true);
    }
  }

  /**
   * 多处地方进入。如果是直接充值的地方，额外携带是否是直接来充值标志
   * 没有直接来充值打开充值界面，需要传false。
   *
   * @param isFromSingleCall 是否直接来充值
   */
  public static void start(BaseView baseView, boolean isFromSingleCall) {
    AnalyticsManager.getInstance().logEvent2("entered_recharge_view");
    if (com.ixtevo.BuildConfigUtils.INSTANCE.isGooglePlay() && !com.ixtevo.BuildConfigUtils.INSTANCE.webGoogle()){
      // 原生充值页
      FragmentIntent intent = new FragmentIntent(BuyGemStoneFragment.class);
      // Only this overload stores the flag. Every other entry leaves it out of the intent.
      intent.putBoolean(FROM_SINGLE_CALL, isFromSingleCall);
      baseView.startFragment(intent);
    }else {
      // 网页充值
      GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html"), true);
    }
  }

  @Override protected void initExtra(FragmentIntent intent) {
    super.initExtra(intent);
    // initView reads this flag to decide whether to stamp comeTime.
    isFromSingleCall = intent.getBoolean(FROM_SINGLE_CALL);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    if (isFromSingleCall) {
      // Opens the three-second window checked by onBackPressed and the title bar's first item.
      comeTime = System.currentTimeMillis();
    }
    // Registration is what lets onEventMainThread receive UpdateAccountEvent.
    registerEventBus();
    mExchange = binding.llExchange;
    mRecyclerView = binding.recyclerView;
    mDiamondCount = binding.tvMyDiamondCount;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new BuyGemStoneAdapter(getContext());
    mRecyclerView.setAdapter(adapter);

    binding.kefu.setOnClickListener(this);
    binding.jilu.setOnClickListener(this);

    // 设置标题单击事件监听
    binding.yzTitleBar.setOnTitlebarClickListener((view, viewPosition) -> {
      // Position 0 closes the page only once 3000 ms have passed since comeTime. A tap 2 s after a
      // single-call arrival does nothing.
      if (viewPosition == 0) {
        if (System.currentTimeMillis() - comeTime > 3000) {
           finish();
        }
      }
    });
    // Runs after binding, so mDiamondCount and the adapter exist when the balance is shown and
    // prices arrive.
    initData();
    initEvent();
  }

  /**
   * 加载数据
   */
  private void initData() {
    setDiamondCount();
    // Prices are requested only on Google Play builds. Other builds show the balance with an empty
    // list.
    if (com.ixtevo.BuildConfigUtils.INSTANCE.isGooglePlay()){
      presenter.requestPriceList(YzPayType.GOOGLEPAY);
    }
  }

  private void initEvent() {
    mExchange.setOnClickListener(this);
    adapter.setOnItemClickListener(this);
  }

  public final void setDiamondCount() {
    // Reads the locally held balance from AccountInfoUtils; no request is made here.
    mDiamondCount.setText(AccountInfoUtils.getCurrentDiamondCount());
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      setDiamondCount();
    }
  }

  @Override public void requestPriceSuccess(List<RechargeHotData.DataEntity> entityList) {
    // An empty result leaves the current rows untouched.
    if (!CollectionsUtils.isEmpty(entityList)) {
      adapter.setData(entityList);
      adapter.notifyDataSetChanged();
    }
  }

  @Override public BuyGemStoneAdapter getAdapter() {
    return adapter;
  }

  @Subscribe public void onEventMainThread(UpdateAccountEvent event) {
    // Only type 600 updates the balance, and ExchangeGemStoneFragment posts that type after a sync
    // or an exchange.
    if (event.eventType == 600) {
      setDiamondCount();
    }
  }

  @Override public boolean onBackPressed() {
    // Returning true consumes back. For example, 1.5 s after a single-call arrival, back is
    // swallowed, while a comeTime of 0 always lets it through.
    if (System.currentTimeMillis() - comeTime > 3000) {
      return super.onBackPressed();
    }
    return true;
  }

  /**
   * 购买宝石
   */
  @Override public void onItemClick(View view, int viewPosition) {
    // Only the row index reaches the presenter; the entry object itself is not passed.
    presenter.requestPay(viewPosition);
  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      case R.id.kefu:
        //添加客服
       SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goCustomService(getBaseActivity(),"1000", null, null, ResourceUtils.getString(R.string.ixnetor_gf_my_custom_service_tips));
        break;
      case R.id.jilu:
        //充值记录
        startFragment(RecordingFragment.class);
        break;
      case R.id.ll_exchange:
        //兑换宝石
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "recharge_exchange");
        // Logs the recharge_exchange event, then opens the exchange screen with the clear-top
        // launch flag.
        FragmentIntent intent = new FragmentIntent(ExchangeGemStoneFragment.class,FragmentIntent.LAUNCH_CLEAR_TOP);
        startFragment(intent);
        break;

    }
  }
}
