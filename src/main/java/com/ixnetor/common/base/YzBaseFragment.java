/*
 * Fragment base that shows loading indicators as dialogs, registered with the dialog manager under
 * DialogID.LOADING and DialogID.LOADING2. It also keeps the activity window's soft input mode in
 * step with the fragment's visibility. The mode a fragment sets is remembered in
 * currentSoftInputMode; hiding the fragment puts the window back to the default without forgetting
 * that mode, and showing it again restores it. Each hide or show passes the hidden state to the
 * dialog manager for all dialogs, and destruction hides the keyboard and resets the window mode.
 */
package com.ixnetor.common.base;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.common.keyboard.KeyboardUtil;
import com.ixtevo.constants.DialogID;
import com.ixtevo.lib.ui.dialog.LoadingDialog;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

/**
 * Description ：统一管理dialog显示的封装
 */

public abstract class YzBaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends BaseFragment<T, M, P> {


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden with a view, the keyboard is hidden and the window falls back to the
        // default; in every other case, including hidden with no view, the remembered mode is
        // applied again.
        if (hidden && getView() != null) {
            KeyboardUtil.hideKeyboard(getView());
            setDefaultSoftInputMode();
        } else {
            setSoftInputMode(currentSoftInputMode);
        }
        resumeOrPauseAllDialog(hidden);
    }


    @Override
    public void showLoading2() {
        // Registered as LOADING2, so hideLoading2 closes it and hideLoading does not.
        showDialog(new LoadingDialog(getContext()), DialogID.LOADING2);
    }

    private void resumeOrPauseAllDialog(boolean hidden) {
        dialogManger.resumeOrPauseAllDialog(hidden);
    }

    /**
     * Mode applied when the fragment is hidden or destroyed, and the starting value of
     * currentSoftInputMode.
     */
    private static final int DEFAULT_SOFT_INPUT_MODE = SOFT_INPUT_ADJUST_RESIZE;
    private              int currentSoftInputMode    = DEFAULT_SOFT_INPUT_MODE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyInMyTask() {
        super.onDestroyInMyTask();
        KeyboardUtil.hideKeyboard(getView());
        setSoftInputMode(DEFAULT_SOFT_INPUT_MODE);
    }

    @Override
    public void hideLoading() {
        // Besides the parent's handling, closes the dialog that the showLoading variants register
        // under DialogID.LOADING.
        super.hideLoading();
        cancelDialog(DialogID.LOADING);
    }

    @Override
    public void hideLoading2() {
        cancelDialog(DialogID.LOADING2);
    }

    @Override
    public void updateLoadingDialog2Text(String msg) {
        // Looks up the dialog shown by showLoading2 and does nothing when none is registered; the
        // entry is expected to be a LoadingDialog.
        LoadingDialog loadingDialog = (LoadingDialog) dialogManger.dialogContainer.get(DialogID.LOADING2);
        if (loadingDialog != null) loadingDialog.setLoadingTips(msg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The default tip here is R.string.plz_wait, not the R.string.loading used by the
        // one-argument CustomDialogUtils overload.
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), ResourceUtils.getString(R.string.plz_wait)), DialogID.LOADING);
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), msg), DialogID.LOADING);
    }


    @Override
    public void showLoading(String msg, Disposable disable) {
        super.showLoading(msg, disable);
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), msg), DialogID.LOADING, disable);
    }

    @Override
    public void showLoading(Disposable disable) {
        // Calls the no-argument super method, then passes the Disposable to showDialog along with
        // the dialog.
        super.showLoading();
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), ResourceUtils.getString(R.string.plz_wait)), DialogID.LOADING, disable);
    }

    public void setSoftInputMode(int mode) {
        // Without an activity window the call returns before recording the mode, so the remembered
        // mode stays unchanged.
        if (getBaseActivity() == null || getBaseActivity().getWindow() == null) return;
        currentSoftInputMode = mode;
        LogUtils.debug("jdoe, YzBaseFragment : " + YzBaseFragment.this.getClass().getSimpleName() + " setSoftInputMode : " + Integer.toHexString(mode) + "  currentSoftInputMode : " + Integer.toHexString(currentSoftInputMode));
        // The activity is checked again inside the posted task because it may be gone by the time
        // the task runs.
        getBaseActivity().runOnUiThread(() -> {
            if (getBaseActivity() != null) {
                getBaseActivity().getWindow().setSoftInputMode(mode);
            }
        });

    }

    /**
     * Changes only the window, not currentSoftInputMode, so onHiddenChanged can restore the
     * fragment's mode later; it expects getBaseActivity to return an activity.
     */
    protected void setDefaultSoftInputMode() {
        getBaseActivity().getWindow().setSoftInputMode(DEFAULT_SOFT_INPUT_MODE);
    }


}
