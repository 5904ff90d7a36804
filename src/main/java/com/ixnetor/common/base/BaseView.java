/*
 * Contract a screen offers to its presenter: loading indicators, dialogs keyed by an integer id,
 * resource lookups, navigation to fragments and activities, and lifecycle access through
 * LifecycleOwner. NullView implements every method as a no-op.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;

import io.reactivex.disposables.Disposable;

/**
 * 描述:所有View的公共接口
 */
public interface BaseView extends LifecycleOwner {
    void showLoading();

    void showLoading(String msg);

    /**
     * The Disposable travels with the loading dialog; YzBaseFragment passes it on to showDialog.
     */
    void showLoading(String msg, Disposable disposable);

    void showLoading(Disposable disposable);

    void showError();

    /**
     * A second loading indicator, shown and hidden separately from showLoading and hideLoading.
     */
    void showLoading2();

    void updateLoadingDialog2Text(String msg);

    void showBtnLoading();

    void showBtnLoading(TextView tv);

    void hideLoading2();

    void dismissBtnDialog();

    void hideLoading();

    Context getContext();

    BaseActivity getBaseActivity();

    BaseFragment getFragment();

    BasePresenter getPresenter();

    void finish();

    String getResString(int resouseId);

    int getResColor(int resouseId);

    /**
     * The dialogId is the key later given to cancelDialog and resumeOrPauseSingleDialog.
     */
    void showDialog(YzDialogInterface dialog, int dialogId);

    void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable);

    void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable, DialogInterface.OnDismissListener listener);

    void cancelAllDialogs();

    void cancelDialog(int dialogId);

    void resumeOrPauseSingleDialog(boolean resume, int dialogId);

    boolean isDestroy();

    void finishRemoveAlwaysKeep();

    void startFragment(Class<? extends RootFragment> cls);

    void startFragment(FragmentIntent intent);

    void startFragmentForResult(FragmentIntent intent, int requestCode);

    void startFragmentForResult(FragmentIntent intent, int requestCode, boolean isAnim);

    void startActivityForResult(Intent intent, int requestCode);

    void startActivity(Intent intent);
}
