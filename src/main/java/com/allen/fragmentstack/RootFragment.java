package com.allen.fragmentstack;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page of a RootActivity's fragment stack. It opens other pages, closes itself with finish() and
 * hands a result back to the page that opened it with startFragmentForResult.
 */
public class RootFragment extends Fragment {

    protected FragmentIntent intent;
    protected FragmentActivity activity;
    /**
     * The manager that hosts this page inside a container view (set by addFragment); null for a
     * page on the activity's own stack.
     */
    protected FragmentIntentManager fragmentIntentManager;
    private int resultCode = Activity.RESULT_CANCELED;
    private FragmentIntent resultData;
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * The activity this page was attached to, which it keeps once closed: what a closed page still
     * shows (a dialog after leaving it) shows in that activity, over the page below.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    public FragmentIntent getIntent() {
        return intent;
    }

    private RootActivity getRootActivity() {
        return getActivity() instanceof RootActivity ? (RootActivity) getActivity() : null;
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        RootActivity root = getRootActivity();
        if (root != null) {
            root.startFragment(intent);
        }
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        startFragmentForResult(intent, requestCode, false);
    }

    /**
     * forceIntentToNewPage pushes a new instance even where the launch flag would reuse one.
     */
    public void startFragmentForResult(FragmentIntent intent, int requestCode, boolean forceIntentToNewPage) {
        RootActivity root = getRootActivity();
        if (root == null || intent == null) {
            return;
        }
        intent.requestCode = requestCode;
        intent.requesterTag = getTag();
        root.startFragment(intent, forceIntentToNewPage);
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * Handed to the opener's onFragmentResult when this page finishes.
     */
    public void setResult(int resultCode, FragmentIntent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    int getResultCode() {
        return resultCode;
    }

    FragmentIntent getResultData() {
        return resultData;
    }

    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
    }

    /**
     * Closes this page; the last page of the stack closes the activity. A page outside the stack
     * (a child fragment) is just removed from its fragment manager.
     */
    public void finish() {
        RootActivity root = getRootActivity();
        if (root != null && root.isInStack(this)) {
            root.finishFragment(this);
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Back key on the top page: true when handled here; false lets the stack close the page.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A key pressed while this is the top page: true when handled here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The page was reused by a launch flag; extras are the new intent's arguments.
     */
    public void onNewIntent(Bundle extras) {
    }

    /** Pushed onto the stack. */
    protected void onEnter() {
    }

    /** Covered by a page pushed above it. */
    protected void onExit() {
    }

    /** On top again after the page above it closed. */
    protected void onPopEnter() {
    }

    /** Closed and taken off the stack. */
    protected void onPopExit() {
    }

    /** No longer the top page of the stack. */
    public void onPauseInMyTask() {
    }

    /** The top page of the stack again. */
    public void onResumeInMyTask() {
    }

    /** Taken off the stack. */
    public void onDestroyInMyTask() {
        destroyed = true;
    }

    public boolean isDestroy() {
        return destroyed || isRemoving() || isDetached();
    }
}
