/*
 * Base activity for screens built on a data-binding layout with a model and presenter. onCreate
 * applies the saved language, inflates the layout, registers the activity with BaseApplication and
 * creates the model and presenter. After that, each lifecycle callback is forwarded to the
 * presenter when one exists. A static foreground flag shared by every instance is updated from
 * onStop and onResume; its changes drive refreshHome and the isInForeground hook, and dialogs go
 * through a per-activity DialogManger.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootActivity;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.lib.ui.FireflyUi;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.utils.ClassUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.R;
import com.ixnetor.common.helper.DialogManger;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.helper.LanguageUtils;
import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter>
    extends RootActivity implements BaseView {

  protected FragmentActivity context;
  protected CustomDialog dialog;
  protected M model;
  protected P presenter;
  public static boolean isForeground;
  private Long onBackGroundEscapeTime = 0l;//进入后台的时间
  private Long onBackGroundTime = 0l; //在后台停留的时长（秒）
  protected T binding;
  private boolean isDestroy;
  private DialogManger dialogManger;
  private boolean interceptAllUserEvent;

  @Override
  public void startFragmentForResult(FragmentIntent fragmentIntent, int requestCode,
      boolean finishCurrent) {
    startFragment(fragmentIntent);
  }

  /**
   * While true, onKeyDown consumes every key event that reaches it, so keys no longer reach the
   * activity; touch events are not affected by this flag.
   */
  public void interceptAllUserEvent(boolean interceptAllUserEvent) {
    this.interceptAllUserEvent = interceptAllUserEvent;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (interceptAllUserEvent) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private ButtonLoadingDialog btnDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Created first so that dialog calls made later have a manager; calling showDialog before
    // onCreate would hit a null dialogManger.
    dialogManger = new DialogManger(getClass().getSimpleName());
    // The language is applied, and ResourceUtils pointed at a context with the current locale,
    // before super.onCreate and inflation so strings resolve in the chosen language. The default
    // cancel and confirm texts are refreshed from it too.
    LanguageHelper.getInstance().loadLanguage(SettingManager.getInstance().getLanguage(), this);
    LanguageHelper.log(
        "activity " + getClass().getSimpleName() + " 創建的context-》" + context);
    ResourceUtils.setContext(
        LanguageUtils.createNewLocalContext(this, LanguageHelper.getInstance().getCurrentLocal()));
    FireflyUi.INSTANCE.updateDefaultUiText(ResourceUtils.getString(R.string.cancel),
        ResourceUtils.getString(R.string.confirm));
    super.onCreate(savedInstanceState);
    isDestroy = false;
    context = this;
    // A subclass returning 0 or less from getLayoutId skips setContentView, leaving binding null.
    if (getLayoutId() > 0) {
      binding = DataBindingUtil.setContentView(this, getLayoutId());
    }
    BaseApplication.addActivity(this);
    // The model and presenter come from ClassUtils.get with indexes 1 and 2 and are cast unchecked
    // to M and P. A null presenter skips all presenter wiring here and in every callback below.
    model = (M) ClassUtils.get(this, 1);
    presenter = (P) ClassUtils.get(this, 2);
    if (null != presenter) {
      initPresenter();
      presenter.setMV(model, this);
      // Both onCreate overloads are called in turn; the second also receives whether this activity
      // is the root of its task.
      presenter.onCreate(getIntent().getExtras(), savedInstanceState);
      presenter.onCreate(getIntent().getExtras(), savedInstanceState,isTaskRoot());
    }
    initView(savedInstanceState);
  }

  @Override
  protected void attachBaseContext(Context newContext) {
    // Runs before onCreate, so the wrapped context carrying the saved language is the base context
    // and the ResourceUtils context from the start.
    Context context = LanguageHelper.getInstance()
        .attachBaseContext(newContext, SettingManager.getInstance().getLanguage());
    LanguageHelper.logLanguage(context, "attachBaseContext");
    ResourceUtils.setContext(context);
    super.attachBaseContext(context);
  }

  /**
   * Called with false when the app leaves the foreground, which records the time, and with true
   * when it returns. Example: leaving at 1,000,000 ms and returning at 1,200,000 ms gives 200,000
   * ms, or 200 s, which is at least 180, so refreshHome runs. The recorded time is per instance
   * and starts at 0. An instance that sees the return without having recorded the departure
   * therefore measures seconds since the epoch and also calls refreshHome.
   */
  private void comeBack(boolean backOrNot) {
    if (!backOrNot) {
      onBackGroundTime = 0l;
      onBackGroundEscapeTime = System.currentTimeMillis();
    } else {
      onBackGroundTime = System.currentTimeMillis() - onBackGroundEscapeTime;
      onBackGroundTime = onBackGroundTime / 1000;
      //App在后台停留达到3分钟后回到前台时刷新首页
      if (onBackGroundTime >= 180l) {
        refreshHome();
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (presenter != null) {
      presenter.onNewIntent(intent.getExtras());
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (presenter != null) {
      presenter.onStart();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (presenter != null) {
      presenter.onStop();
    }
    // isForeground is static, so only the first activity to observe a change in the app's
    // foreground state reports it. The change triggers comeBack, the isInForeground hook and a log
    // event: "0_3" on entering the foreground and "0_2" on leaving it.
    boolean isAppOnForeground = SystemTool.isAppOnForeground(BaseApplication.getAppContext());
    if (isAppOnForeground != isForeground) {
      LogUtils.i("onStop:当前是否在前台：" + isAppOnForeground);
      isForeground = isAppOnForeground;
      comeBack(isForeground);
      isInForeground(isForeground);
      YzLogReporter.INSTANCE.logNormal(isForeground ? "0_3" : "0_2", null, null);
    }
  }

  @Override
  public BasePresenter getPresenter() {
    return presenter;
  }

  protected void isInForeground(Boolean isForeground) {
  }

  protected void refreshHome() {
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (presenter != null) {
      presenter.onRestoreInstance(savedInstanceState);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (presenter != null) {
      presenter.onSaveInstanceState(outState);
    }
  }

  protected void initPresenter() {
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.onResume();
    }
    boolean isAppOnForeground = SystemTool.isAppOnForeground(BaseApplication.getAppContext());
    if (isAppOnForeground != isForeground) {
      isForeground = isAppOnForeground;
      LogUtils.i("onResume:当前是否在前台：" + isForeground);
      comeBack(isForeground);
      isInForeground(isForeground);
      YzLogReporter.INSTANCE.logNormal(isForeground ? "0_3" : "0_2", null, null);
    }
    // Runs after the foreground check, so the presenter receives the flag already updated for this
    // resume.
    if (presenter != null) {
      presenter.onResumeAfterForeground(isForeground);
    }
  }

  protected void initView(Bundle savedInstanceState) {
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * This method and the other showLoading, hideLoading, no-argument showBtnLoading, loading-2 and
   * showError overrides are empty, so they do nothing unless a subclass overrides them.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void showLoading(Disposable disposable) {

  }

  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void showLoading(String msg, Disposable disposable) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showBtnLoading() {

  }

  @Override
  public void showLoading2() {

  }

  @Override
  public void hideLoading2() {

  }

  @Override
  public void updateLoadingDialog2Text(String msg) {

  }

  @Override
  public void dismissBtnDialog() {
    if (btnDialog != null) {
      try {
        if (btnDialog.isShowing()) {
          btnDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void showBtnLoading(TextView button) {
    // Created lazily on first use and reused afterwards, so each activity has one button loading
    // dialog.
    if (btnDialog == null) {
      btnDialog = new ButtonLoadingDialog(this);
    }
    btnDialog.show(button);
  }

  @Override
  public void showError() {

  }

  @Override
  public String getResString(int stringId) {
    return getResources().getString(stringId);
  }

  @Override
  public int getResColor(int colorId) {
    return ContextCompat.getColor(getContext(), colorId);
  }

  @Override
  public void showDialog(YzDialogInterface dialog, int tag) {
    showDialog(dialog, tag, null);
  }

  @Override
  public void showDialog(YzDialogInterface dialog, int tag, Disposable disposable) {
    showDialog(dialog, tag, disposable, null);
  }

  @Override
  public void showDialog(YzDialogInterface dialog, int tag, Disposable disposable,
      DialogInterface.OnDismissListener onDismissListener) {
    // The shorter showDialog overloads pass null for the disposable and the dismiss listener; the
    // last two arguments are false and null from this class.
    dialogManger.showDialog(dialog, tag, disposable, onDismissListener, false, null);
  }

  @Override
  public void cancelDialog(int tag) {
    dialogManger.cancelDialog(tag);
  }

  @Override
  public void cancelAllDialogs() {
    dialogManger.cancelAllDialogs();
  }

  @Override
  public void resumeOrPauseSingleDialog(boolean isResume, int tag) {
  }

  @Override
  protected int getContainerId() {
    return 0;
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public BaseFragment getFragment() {
    return null;
  }

  @Override
  protected void onDestroy() {
    // Marks the activity destroyed and drops it from BaseApplication's list, so getTopActivity no
    // longer returns it. It then destroys the presenter and releases this activity from
    // ResourceUtils.
    super.onDestroy();
    isDestroy = true;
    BaseApplication.removeActivity(this);
    if (presenter != null) {
      presenter.onDestroy();
    }
    LogUtils.debug("onDestroy");

    ResourceUtils.releaseContext(this);
  }

  @Override
  public boolean isDestroy() {
    return isDestroy;
  }

  @Override
  public void finish() {
    super.finish();
    LogUtils.debug("finish");
  }

  @Override
  public void finishRemoveAlwaysKeep() {

  }

  protected abstract int getLayoutId();
}
