/*
 * No-op BaseView: every action method does nothing, and every query returns null, zero or false,
 * so code holding a view reference can call it with no screen behind it. Callers must still handle
 * the null results from getContext, getLifecycle, getBaseActivity, getFragment, getPresenter and
 * getResString.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;

import io.reactivex.disposables.Disposable;

public class NullView extends Object implements BaseView {
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading(String msg, Disposable disposable) {

    }

    @Override
    public void showLoading(Disposable disposable) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void updateLoadingDialog2Text(String msg) {

    }

    @Override
    public void showBtnLoading() {

    }

    @Override
    public void showBtnLoading(TextView tv) {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void dismissBtnDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        // Null, so callers cannot use it to inflate views or look up resources.
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Null, so nothing can observe a lifecycle through this view.
        return null;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public BaseFragment getFragment() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void finish() {

    }

    @Override
    public String getResString(int resouseId) {
        return null;
    }

    @Override
    public int getResColor(int resouseId) {
        // Zero is returned in place of a color.
        return 0;
    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId) {

    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable) {

    }

    @Override
    public void showDialog(YzDialogInterface dialog, int dialogId, Disposable disposable, DialogInterface.OnDismissListener listener) {

    }

    @Override
    public void cancelAllDialogs() {

    }

    @Override
    public void cancelDialog(int dialogId) {

    }

    @Override
    public void resumeOrPauseSingleDialog(boolean resume, int dialogId) {

    }

    @Override
    public boolean isDestroy() {
        // Reports the view as alive, so callers that check it before acting go on to call the
        // no-op methods.
        return false;
    }

    @Override
    public void finishRemoveAlwaysKeep() {

    }

    @Override
    public void startFragment(Class<? extends RootFragment> cls) {

    }

    @Override
    public void startFragment(FragmentIntent intent) {

    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int requestCode) {

    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int requestCode, boolean isAnim) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void startActivity(Intent intent) {

    }

}
