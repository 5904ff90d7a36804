/*
 * A DialogFragment base that implements YzDialogInterface. The show() method uses the stored
 * FragmentManager or FragmentTransaction and passes the class name as the tag. Dialog-level
 * setters and queries are forwarded to getDialog() when it exists. Dismiss listeners are kept in a
 * list with no duplicates. Each one is called with this fragment after the superclass has handled
 * the dismiss.
 */
package com.ixtevo.widget;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtevo.lib.ui.dialog.YzDialogInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialogFragment extends DialogFragment implements YzDialogInterface {

	protected FragmentManager fragmentManager;
	protected FragmentTransaction fragmentTransaction;

	private List<OnDismissListener> onDismissListeners = new ArrayList<>();

	@Deprecated
	@Override public int show(FragmentTransaction transaction, String tag) {
		return super.show(transaction, tag);
	}

	/**
	 * Before the dialog is created getDialog() is null, so the setting is dropped rather than
	 * applied later.
	 */
	@Override public void setCanceledOnTouchOutside(boolean isCanceled) {
		Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(isCanceled);
		}
	}

	@Override public boolean isShowing() {
		Dialog dialog = getDialog();
		if (dialog != null) {
			return dialog.isShowing();
		} else {
			return false;
		}
	}

	/**
	 * Call setFragmentManager or setFragmentTransaction first, because with neither set this does
	 * nothing. If both are set, the manager is used.
	 */
	@Override public void show() {
		if (fragmentManager != null) {
			show(fragmentManager, getClass().getName());
		} else if (fragmentTransaction != null) {
			show(fragmentTransaction, getClass().getName());
		}
	}

	@Override public void cancel() {
		dismiss();
	}

	@Override public void setOnDismissListener(OnDismissListener listener) {
		// contains compares with equals, so registering an equal listener a second time has no
		// effect.
		if (!onDismissListeners.contains(listener)) onDismissListeners.add(listener);
	}

	@Override public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		for (OnDismissListener onDismissListener : onDismissListeners) {
			onDismissListener.onDismiss(this);
		}
	}

	@Override @Deprecated public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
	}

	/**
	 * This flag is only stored and returned here; nothing in this class acts on it.
	 */
	private boolean dismissFromHidden;

	@Override public void setDismissFromHidden(boolean dismiss) {
		dismissFromHidden = dismiss;
	}

	@Override public boolean getDismissFromHidden() {
		return dismissFromHidden;
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public void setFragmentTransaction(FragmentTransaction fragmentTransaction) {
		this.fragmentTransaction = fragmentTransaction;
	}
}
