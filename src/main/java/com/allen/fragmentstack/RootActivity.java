/*
 * Runs a page stack inside one activity. startFragment creates or reuses a RootFragment according
 * to the intent's launch flags, hides the page it covers and adds the new one under a unique tag.
 * finishFragment removes a page, shows the one below and hands the closed page's result to its
 * requester. Each change is one transaction committed allowing state loss, followed by the page
 * lifecycle callbacks in a fixed order. Stack order is saved as tag records that onCreate matches
 * against the fragments the fragment manager restores.
 */
package com.allen.fragmentstack;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a stack of RootFragments in the container getContainerId() names: the top one is shown,
 * the others are hidden. Back and finish() close the top page; closing the last closes the activity.
 */
public abstract class RootActivity extends AppCompatActivity {
    private static final String TAG = "RootActivity";
    private static final String STATE_STACK = "root_activity_fragment_stack";

    /**
     * Bottom page first, top page last; every change to it goes with a matching add, remove, show
     * or hide in the same transaction.
     */
    private final List<RootFragment> stack = new ArrayList<>();
    /**
     * Appended to each new tag so two instances of one class get distinct tags; it is saved and
     * restored, so tags made after a restore don't collide with restored ones.
     */
    private int nextId;

    /**
     * The view that holds the pages; 0 or less means this activity shows none.
     */
    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // the fragment manager brings the fragments back; the order of the stack comes from the records
            ArrayList<?> records = (ArrayList<?>) savedInstanceState.getSerializable(STATE_STACK);
            if (records != null) {
                FragmentManager fm = getSupportFragmentManager();
                for (Object o : records) {
                    // A record whose tag finds no RootFragment is skipped, so the restored stack
                    // can be shorter than the saved one.
                    Fragment f = fm.findFragmentByTag(((FragmentRecord) o).tag);
                    if (f instanceof RootFragment) {
                        stack.add((RootFragment) f);
                    }
                }
            }
            nextId = savedInstanceState.getInt(STATE_STACK + "_id");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<FragmentRecord> records = new ArrayList<>();
        for (RootFragment f : stack) {
            records.add(new FragmentRecord(f.getTag(), f.getClass().getName()));
        }
        outState.putSerializable(STATE_STACK, records);
        outState.putInt(STATE_STACK + "_id", nextId);
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        startFragment(intent, false);
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        if (intent != null) {
            // The requester is the current top page; with an empty stack the tag stays null and no
            // result is delivered later.
            RootFragment requester = top();
            intent.requestCode = requestCode;
            intent.requesterTag = requester != null ? requester.getTag() : null;
        }
        startFragment(intent);
    }

    boolean isInStack(RootFragment fragment) {
        return stack.contains(fragment);
    }

    private RootFragment top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * Matches the exact class, not subclasses, and takes the topmost instance: with [A, B, A] a
     * search for A gives 2.
     */
    private int lastIndexOf(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == cls) {
                return i;
            }
        }
        return -1;
    }

    void startFragment(FragmentIntent intent, boolean forceNew) {
        if (intent == null || intent.cls == null) {
            return;
        }
        if (getContainerId() <= 0) {
            Log.w(TAG, getClass().getSimpleName() + " has no fragment container, " + intent.cls.getName() + " not shown");
            return;
        }
        RootFragment oldTop = top();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        RootFragment reuse = null;
        int index = lastIndexOf(intent.cls);
        // forceNew skips every reuse. With stack [A, B, C] and an intent for B: SINGLE_TASK reuses
        // B and closes C; CLEAR_TOP (B at index 1) closes C and B, then pushes a new B over A;
        // SINGLE_TOP reuses nothing, since only C could be reused.
        if (index >= 0 && !forceNew) {
            if (intent.hasFlag(FragmentIntent.LAUNCH_SINGLE_TASK) || (intent.hasFlag(FragmentIntent.LAUNCH_CLEAR_TOP) && index == 0)
                    || (intent.hasFlag(FragmentIntent.LAUNCH_SINGLE_TOP) && index == stack.size() - 1)) {
                reuse = stack.get(index);
            }
        }
        if (reuse != null) {
            removeAbove(ft, index);
        } else if (index >= 0 && intent.hasFlag(FragmentIntent.LAUNCH_CLEAR_TOP)) {
            removeAbove(ft, index - 1);
        }
        // Runs after the reuse cleanup and leaves at most the reused page, so a pushed page starts
        // a fresh stack with nothing to cover.
        if (intent.hasFlag(FragmentIntent.LAUNCH_CLEAR_TASK)) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i) != reuse) {
                    removeAt(ft, i);
                }
            }
        }
        if (reuse != null) {
            reuse.intent = intent;
            // A SINGLE_TOP reuse is already the visible top, so it gets only onNewIntent.
            if (reuse != oldTop) {
                ft.show(reuse);
                reuse.onPopEnter();
                reuse.onResumeInMyTask();
            }
            ft.commitAllowingStateLoss();
            reuse.onNewIntent(intent.getArguments());
            return;
        }
        RootFragment fragment;
        try {
            fragment = (RootFragment) intent.cls.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + intent.cls.getName(), e);
            // Removals made by the flags have already changed the list, so the transaction is
            // still committed to keep the fragment manager in step with it.
            ft.commitAllowingStateLoss();
            return;
        }
        fragment.intent = intent;
        fragment.setArguments(intent.getArguments());
        RootFragment covered = top();
        if (covered != null) {
            ft.hide(covered);
            covered.onPauseInMyTask();
            covered.onExit();
        }
        stack.add(fragment);
        // Commit only schedules the transaction, so onEnter can run before the fragment manager
        // has added the page.
        ft.add(getContainerId(), fragment, intent.cls.getName() + "#" + (nextId++));
        ft.commitAllowingStateLoss();
        fragment.onEnter();
    }

    /** Takes every page above index off the stack. */
    private void removeAbove(FragmentTransaction ft, int index) {
        for (int i = stack.size() - 1; i > index; i--) {
            removeAt(ft, i);
        }
    }

    private void removeAt(FragmentTransaction ft, int i) {
        // The page leaves the list before its callbacks run, so isInStack is already false for it
        // in onPopExit and onDestroyInMyTask.
        RootFragment f = stack.remove(i);
        f.onPopExit();
        f.onDestroyInMyTask();
        ft.remove(f);
    }

    /** Closes the top page (the last one closes the activity). */
    public void finishFragment() {
        RootFragment top = top();
        if (top != null) {
            finishFragment(top);
        } else {
            finish();
        }
    }

    /**
     * Closes one page of the stack; if it was the top one, the page below is shown again and gets
     * its result. The last page closes the activity.
     */
    void finishFragment(RootFragment fragment) {
        int index = stack.indexOf(fragment);
        if (index < 0) {
            return;
        }
        // The only page is not removed and delivers no result; finishing the activity takes it
        // down.
        if (stack.size() == 1) {
            finish();
            return;
        }
        boolean wasTop = index == stack.size() - 1;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        removeAt(ft, index);
        RootFragment newTop = top();
        if (wasTop && newTop != null) {
            ft.show(newTop);
        }
        ft.commitAllowingStateLoss();
        FragmentIntent intent = fragment.intent;
        // The requester is looked up by tag among the pages still on the stack, so one already
        // closed gets nothing; the result arrives before the new top's onPopEnter.
        if (intent != null && intent.requestCode >= 0 && intent.requesterTag != null) {
            for (RootFragment f : stack) {
                if (intent.requesterTag.equals(f.getTag())) {
                    f.onFragmentResult(intent.requestCode, fragment.getResultCode(), fragment.getResultData());
                    break;
                }
            }
        }
        if (wasTop && newTop != null) {
            newTop.onPopEnter();
            newTop.onResumeInMyTask();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        RootFragment top = top();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        RootFragment top = top();
        if (top != null && top.onBackPressed()) {
            return;
        }
        // With one page left, back falls through to the activity's default handling.
        if (top != null && stack.size() > 1) {
            finishFragment(top);
        } else {
            super.onBackPressed();
        }
    }
}
