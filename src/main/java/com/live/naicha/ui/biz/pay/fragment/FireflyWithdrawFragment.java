/*
 * Shows the firefly-coin withdrawal screen and routes its taps to web pages, the gemstone exchange
 * fragment or a currency picker. initView wires the click listeners and asks the presenter for
 * withdrawal data, and the presenter answers through getWithdrawResult. That result fills the
 * total and withdrawable counts and stores the currency list and selected currency that the picker
 * dialog later reads. Until a result with a non-empty currency list arrives, tapping the currency
 * row does nothing. An UpdateAccountEvent of type 600 refreshes only the withdrawable count, taken
 * from the current user.
 */
package com.live.naicha.ui.biz.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentFireflyLayoutBinding;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.helper.FireflyWithdrawHelper;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.pay.contract.FireflyWithdrawContract;
import com.live.naicha.ui.biz.pay.model.FireflyWithdrawModel;
import com.live.naicha.ui.biz.pay.presenter.FireflyWithdrawPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.math.BigDecimal;
import java.util.List;

public class FireflyWithdrawFragment extends YzBaseFragment<FragmentFireflyLayoutBinding, FireflyWithdrawModel, FireflyWithdrawPresenter> implements FireflyWithdrawContract.View, View.OnClickListener {

    private YzTextView mTvCount;
    private YZTitleBar mYZTitleBar;

    /**
     * Stays null until a result with a non-empty currency list arrives, and it gates the currency
     * dialog in onClick.
     */
    private List<WithdrawFireflyEntity.CurrercyInfoBean> mInfoList;
    /**
     * Currency code currently chosen. It is passed to the dialog as the preselected entry and
     * replaced when the user picks another.
     */
    private String mSelectCurrencyType;
    /**
     * Kept in a field so the item click listener can dismiss the same dialog it was created with.
     */
    public CustomDialog mSelectCurrencyTypeDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registration lets onEventMainThread receive UpdateAccountEvent posts while this fragment
        // is shown.
        registerEventBus();
        mYZTitleBar = binding.yzTitleBar;
        mYZTitleBar.setOnTitlebarClickListener((view, isRight) -> {
            // Only a callback with isRight equal to 3 opens the web page; every other title bar
            // click is ignored here.
            if (isRight == 3) {
                GoWebHelper.getInstance().goWebDefault(this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/fireflyRmb/takeOut.html"), true);
            }
        });
        mTvCount = binding.tvCount;
        binding.withdrawCash.setOnClickListener(this);
        binding.exchangeBaoshi.setOnClickListener(this);
        binding.totalFirelfy.setOnClickListener(this);
        binding.withdrawFirefly.setOnClickListener(this);
        // The answer returns through getWithdrawResult, which fills the counts and the currency
        // line.
        presenter.getWithdraw();
        // Forcing left-to-right keeps the leading space and the currency text in the same order
        // under right-to-left locales.
        mTvCount.setTextDirection(View.TEXT_DIRECTION_LTR);
        binding.countLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firefly_layout;
    }

    @Override
    public void getWithdrawResult(WithdrawFireflyEntity entity) {
        if (entity != null) {
            setActiveBond(entity.getBonds(), binding.fireflyCount);
            setActiveBond(entity.getHavebonds(), binding.withdrawFirefly);
            // An empty list leaves the previous list, selection and currency text unchanged.
            if (entity.getCurrercyInfo().size() > 0) {
                mInfoList = entity.getCurrercyInfo();
                // The selected code and the displayed text both come from the helper using the
                // same list.
                mSelectCurrencyType = FireflyWithdrawHelper.getInstance().getCurrencyType(mInfoList);
                mTvCount.setText(" " + FireflyWithdrawHelper.getInstance().getCurrencyTypeInfo(mInfoList));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.count_layout:
                // Tapping before any currency list has loaded returns without logging the event or
                // opening a dialog.
                if (mInfoList == null) {
                    return;
                }
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash_foreign_exchange");
                showCurrencyDialog();
                break;
            case R.id.total_firelfy://我的火萤币
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash_total");
                GoWebHelper.getInstance().goWebDefault(this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/fireflyRmb/index.html"), true);
                break;
            case R.id.withdraw_firefly://提取萤币
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash_now");
                GoWebHelper.getInstance().goWebDefault(this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/fireflyRmb/canFireFly.html"), true);
                break;
            case R.id.withdraw_cash://提取现金
                // The check reads back the text that setActiveBond wrote, not a stored number. For
                // example, "0" shows the not-enough toast and "12.5" opens the cash page.
                if (Double.parseDouble(binding.withdrawFirefly.getText().toString().trim()) > 0) {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash_withdraw");
                    GoWebHelper.getInstance().goWebDefault(this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/fireflyRmb/new-cashReality.html"), true);
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.withdraw_deposit_not_enough));
                }
                break;
            case R.id.exchange_baoshi:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_cash_exchange");
                // Opened with LAUNCH_CLEAR_TOP rather than through a web page, unlike the other
                // buttons.
                startFragment(new FragmentIntent(ExchangeGemStoneFragment.class, FragmentIntent.LAUNCH_CLEAR_TOP));
                break;
            default:
                break;
        }
    }

    private void showCurrencyDialog() {
        mSelectCurrencyTypeDialog = CustomDialogUtils.selectCurrencyTypeDialog(getContext(), mInfoList,
                mSelectCurrencyType, new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The choice is saved through the helper and also kept locally, so the
                        // next dialog preselects it. The row text is copied from the same list
                        // entry.
                        FireflyWithdrawHelper.getInstance().saveCurrencyType(mInfoList.get(position).getCurrency());
                        mSelectCurrencyType = mInfoList.get(position).getCurrency();
                        mTvCount.setText(" " + mInfoList.get(position).getCurrencyInfo());
                        mSelectCurrencyTypeDialog.dismiss();
                    }
                });
        showDialog(mSelectCurrencyTypeDialog, DialogID.SELECT_CURRENCY_TYPE_DIALOG);
    }

    @Subscribe
    public void onEventMainThread(UpdateAccountEvent event) {
        // Only event type 600 is handled. It rereads activebonds from the current user instead of
        // requesting the server again.
        if (event.eventType == 600) {
            setActiveBond(AccountInfoUtils.getCurrentUser().activebonds, binding.withdrawFirefly);
        }
    }

    /**
     * Formats a double so that whole numbers show without a fraction. For 12.0, bondsInt is 12 and
     * the difference is 0, so "12" is shown. For 12.5, the difference is 0.5, so BigDecimal of the
     * string "12.5" is shown.
     */
    private void setActiveBond(double bonds, TextView textView) {
        int bondsInt = (int) bonds;
        if (bonds - bondsInt > 0) {
            textView.setText(new BigDecimal("" + bonds).toString());
        } else {
            textView.setText(new BigDecimal("" + bondsInt).toString());
        }
    }
}
