/*
 * Lets the user pick an app language from a list and applies it only after a confirming dialog,
 * followed by an app restart. Tapping a row only moves the adapter's pending selection. The
 * title-bar save action and both back paths compare that selection with nowLanguage and show a
 * confirm dialog when they differ. Both dialogs share saveListener, which persists the choice,
 * reloads the language into the contexts, clears locale-bound caches and restarts.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.LanguageBean;
import com.ixtevo.http.connection.net.CommonHotDataGetter;
import com.ixtevo.span.BidiFormatterHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentLanguageBinding;
import com.live.naicha.helper.FireflyWithdrawHelper;
import com.live.naicha.ui.biz.settings.adapter.LanguageAdapter;
import com.live.naicha.util.YzUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.TimeUtils;

import java.util.List;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding, NullModel, NullPresenter>
    implements BaseRecyclerAdapter.OnItemClickListener, YZTitleBar.OnTitlebarClickListener,
    YZTitleBar.OnBackPressListener {

  private LanguageAdapter adapter;
  /**
   * Read once when the fragment is created, so it is the saved language that every pending-change
   * check compares against.
   */
  private int nowLanguage = SettingManager.getInstance().getLanguage();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_language;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    List<LanguageBean> supportLocals = LanguageHelper.getInstance().getSupportLocals();
    // The first supported entry is relabelled as the follow-system option; this requires a
    // non-empty list, since get(0) throws on an empty one.
    supportLocals.get(0).setDisplayName(getResString(R.string.for_system));
    adapter = new LanguageAdapter(getContext(), supportLocals);
    // Starting the adapter at the saved language means a fresh screen has no pending change.
    adapter.setCurrentLanguage(SettingManager.getInstance().getLanguage());
    binding.titleBar.setOnTitlebarClickListener(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    binding.titleBar.setOnBackClickListener(this);
  }

  @Override
  public void onItemClick(View view, int position) {
    // Only the pending selection changes here; nothing is saved until the dialog is confirmed, and
    // a full redraw clears the old row's highlight.
    adapter.setCurrentLanguage(adapter.getItem(position).getLanguage());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onTitlebarClick(View v, int position) {
    // Only title-bar position 3 reacts; other positions are ignored, and with no pending change
    // nothing happens.
    switch (position) {
      case 3:
        if (adapter.getCurrentLanguage() != nowLanguage) {//当前选择的语言 和设置的语言不一样
          onCheckSwitchDialog();
        }
        break;
    }
  }

  @Override
  public boolean onBackClick() {
    return onBack();
  }

  /**
   * Returns true when it consumes the back action by showing the dialog, and false to let default
   * back handling continue.
   */
  private boolean onBack() {
    if (adapter.getCurrentLanguage() != nowLanguage) {
      onBackCheckSwitchDialog();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onBackPressed() {
    // Always consumes the back press: it either asks about the unsaved choice or closes the screen
    // itself.
    if (adapter.getCurrentLanguage() != nowLanguage) {
      onBackCheckSwitchDialog();
    } else {
      finish();
    }
    return true;
  }

  private void onCheckSwitchDialog() {
    // Cancelling here only closes the dialog, so the user stays on the screen with the pending
    // choice.
    View.OnClickListener cancel = v -> {
      cancelDialog(DialogID.SWITCH_LANGUAGE);
    };
    showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(),
        null,
        getResString(R.string.dialog_change_check),
        getResString(R.string.cancel),
        getResString(R.string.Save_restart),
        cancel, saveListener, getResColor(R.color.footseen_pink4), getResColor(R.color.footseen_pink4), -1),
        DialogID.SWITCH_LANGUAGE);
  }

  private void onBackCheckSwitchDialog() {
    // Cancelling on the back dialog discards the pending choice by closing the screen.
    View.OnClickListener cancel = v -> {
      cancelDialog(DialogID.SWITCH_LANGUAGE_BACK);
      finish();
    };
    showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(),
        null,
        getResString(R.string.dialog_change_check),
        getResString(R.string.cancel),
        getResString(R.string.Save_restart),
        cancel, saveListener, getResColor(R.color.blue_text_color), getResColor(R.color.blue_text_color), -1),
        DialogID.SWITCH_LANGUAGE_BACK);

  }

  /**
   * Shared by both dialogs, so it dismisses both dialog IDs regardless of which one is showing. It
   * needs the fragment to still be attached, because getContext() is used throughout.
   */
  private View.OnClickListener saveListener = v -> {
    cancelDialog(DialogID.SWITCH_LANGUAGE);
    cancelDialog(DialogID.SWITCH_LANGUAGE_BACK);
    int currentLanguage = adapter.getCurrentLanguage();
    // The choice is persisted first, then loaded into the application and fragment contexts before
    // the application context is replaced.
    SettingManager.getInstance().setLanguage(currentLanguage);
    LanguageHelper.getInstance().loadLanguage(currentLanguage, BaseApplication.getAppContext());
    LanguageHelper.getInstance().loadLanguage(currentLanguage, getContext());
    LanguageHelper.getInstance().attachBaseContext(BaseApplication.getAppContext(), currentLanguage);
    BaseApplication.setContext(getContext().getApplicationContext());
    // Time, bidi, currency and hot-data state built under the old locale is reset so nothing keeps
    // the old language.
    TimeUtils.updateLocal();//更新Time相关的本地信息
    BidiFormatterHelper.releaseBidiFormatterInstance();//释放掉旧的BidiFormatter
    FireflyWithdrawHelper.getInstance().clearCurrencyType();
    CommonHotDataGetter.getInstance().clear();
    // The restart comes last, after every setting and cache has been updated.
    YzUtils.rebootApp(getContext());
  };

}
