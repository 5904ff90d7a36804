/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its state in shared
 * preferences: whether the first-run check has run, the last answer, a day counter and a
 * timestamp. newInstance builds the dialog but returns it only when isShouldShowDialog agrees, and
 * that check itself updates the stored state. While the dialog exists it registers a listener with
 * the fragment that stores each dialog handed to it by id. Every button ends the fragment's
 * filtering and hands the stored dialogs back. The buttons also record the answer, and two of them
 * open the store page.
 */
package com.ixtevo.main.homepage.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.constants.DialogID;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.main.R;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * description： 应用评分弹框
 */

public class AppAppraiseDialog extends CustomDialog {

    /**
     * 86,400,000 ms, which still fits in an int; elapsed times are compared against it as longs.
     */
    private static final int DAY_MILLIS_SECOND = 24 * 60 * 60 * 1000;
    /**
     * Stored under APPRAISE_TYPE; -1, the default on read, means no answer is pending, and the
     * good answer is reset to it at the next check.
     */
    private static final int APPRAISE_TYPE_FEEDBACK = 0;
    private static final int APPRAISE_TYPE_NEXT = 1;
    private static final int APPRAISE_TYPE_GOOD = 2;

    private BaseFragment mBaseFragment;
    private static final String LAST_TIME = "last_time";
    private TextView feedBackProblemBtn;
    private TextView nextTimeBtn;
    private TextView goodAppraiseBtn;
    private static final String APPRAISE_TYPE = "appraise_type";
    private static final String FIRST_SHOW = "first_show";
    private static final String FIRST_SHOW_SWITCH = "first_show_switch";
    private static String DAY_COUNT = "day_count";
    /**
     * Dialogs the fragment passes to the filter listener while this one is up, keyed by their id;
     * a repeated id replaces the earlier entry.
     */
    private SparseArray<YzDialogInterface> mDialogArray = new SparseArray<>();


    public AppAppraiseDialog(BaseFragment fragment, int contentViewResId, Context context) {
        super(contentViewResId, context);
        mBaseFragment = fragment;
        // Back or an outside touch closes it without a button: the held-back dialogs are shown then
        // too (the cancel is told after onDetachedFromWindow has ended filtering).
        setOnCancelListener(dialog -> fragment.showDialogs(mDialogArray));
    }


    /**
     * The dialog and its cancel listener are created before the check and are dropped when the
     * check says no, so callers must handle a null return.
     */
    public static AppAppraiseDialog newInstance(BaseFragment fragment) {

        AppAppraiseDialog dialog = new AppAppraiseDialog(fragment,
                R.layout.dialog_app_appraise_layout, fragment.getContext());
        if (isShouldShowDialog()) {
            return dialog;
        } else {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedBackProblemBtn = (TextView) findViewById(R.id.feed_back_problem_btn);
        nextTimeBtn = (TextView) findViewById(R.id.next_time_btn);
        goodAppraiseBtn = (TextView) findViewById(R.id.good_appraise_btn);
        View.OnClickListener feedListener = view -> {
            // Feedback and next-time both restart the day counter and the timestamp from this
            // click, so their 7- and 3-day waits count from here; the good answer leaves them as
            // they are.
            SharedPrefUtils.write(APPRAISE_TYPE, APPRAISE_TYPE_FEEDBACK);
            SharedPrefUtils.write(DAY_COUNT, 0);
            SharedPrefUtils.write(LAST_TIME, System.currentTimeMillis());
            // Filtering is turned off before the held dialogs are handed back, then this dialog is
            // cancelled through the fragment by its id.
            mBaseFragment.setmFilterDialog(false);
            goAppMarket(mBaseFragment);
            mBaseFragment.showDialogs(mDialogArray);
            mBaseFragment.cancelDialog(DialogID.APP_APPRAISE_DIALOG);
        };

        View.OnClickListener nextTimeListener = view -> {
            //下次再说
            SharedPrefUtils.write(APPRAISE_TYPE, APPRAISE_TYPE_NEXT);
            SharedPrefUtils.write(DAY_COUNT, 0);
            SharedPrefUtils.write(LAST_TIME, System.currentTimeMillis());
            mBaseFragment.setmFilterDialog(false);
            mBaseFragment.showDialogs(mDialogArray);
            mBaseFragment.cancelDialog(DialogID.APP_APPRAISE_DIALOG);
        };

        View.OnClickListener goodListener = view -> {
            //好评
            SharedPrefUtils.write(APPRAISE_TYPE, APPRAISE_TYPE_GOOD);
            mBaseFragment.setmFilterDialog(false);
            goAppMarket(mBaseFragment);
            mBaseFragment.showDialogs(mDialogArray);
            mBaseFragment.cancelDialog(DialogID.APP_APPRAISE_DIALOG);
        };
        // Emptied before the listener below starts filling it.
        mDialogArray.clear();
        feedBackProblemBtn.setOnClickListener(feedListener);
        nextTimeBtn.setOnClickListener(nextTimeListener);
        goodAppraiseBtn.setOnClickListener(goodListener);
        // From here until a button or detach turns filtering off, each dialog the fragment passes
        // to this listener is kept in mDialogArray under its id.
        mBaseFragment.setmFilterDialogListener((ydi, id) -> mDialogArray.put(id, ydi));
    }

    /**
     * Opens the store details page for this package through the market scheme; any failure, such
     * as no app handling that scheme, shows a toast.
     */
    private void goAppMarket(BaseFragment fragment) {
        try {
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market));
            e.printStackTrace();
        }
    }

    /**
     * Returns true in two cases. The first is the first check made more than a day after the
     * first-run check, which also turns the first-show switch off. The second comes later, once a
     * stored next-time answer has reached 3 counted days or a feedback answer has reached 7.
     */
    private static boolean isShouldShowDialog() {
        boolean isFirstShow = SharedPrefUtils.readBoolean(FIRST_SHOW, false);
        boolean firstShowSwitch = SharedPrefUtils.readBoolean(FIRST_SHOW_SWITCH, true);
        boolean dialogShow = false;
        if (firstShowSwitch) {
            // The very first check only records the first-show flag and the time, and never shows
            // the dialog.
            if (!isFirstShow) {
                SharedPrefUtils.write(FIRST_SHOW, true);
                SharedPrefUtils.write(LAST_TIME, System.currentTimeMillis());
                return dialogShow;
            } else {
                //这里需要获取上一次登录时间
                long lastTime = SharedPrefUtils.readLong(LAST_TIME);
                if (System.currentTimeMillis() - lastTime > DAY_MILLIS_SECOND) {
                    SharedPrefUtils.write(FIRST_SHOW_SWITCH, false);
                    return true;
                }
            }
        }
        int appraiseType = SharedPrefUtils.readInt(APPRAISE_TYPE, -1);
        if (appraiseType != -1) {
            //读取天数
            int count = SharedPrefUtils.readInt(DAY_COUNT, 0);
            long lastTime = SharedPrefUtils.readLong(LAST_TIME);
            switch (appraiseType) {
                case APPRAISE_TYPE_NEXT:
                    //下次再说三天内不会再进
                    if (count >= 3) {
                        return true;
                    }
                    break;
                case APPRAISE_TYPE_FEEDBACK:
                    if (count >= 7) {
                        return true;
                    }
                    break;
                // Clears the answer and falls through with no break, so the day counting below
                // still runs this one time; later checks skip the whole block.
                case APPRAISE_TYPE_GOOD:
                    //好评后不再弹框
                    SharedPrefUtils.write(APPRAISE_TYPE, -1);

                default:
                    break;
            }
            // LAST_TIME is rewritten only by the first-run branch and by the feedback and
            // next-time clicks, so every check made more than a day after it adds one day.
            // Example: a next-time answer with count 2 and a last click 30 hours ago makes count 3
            // and returns false; the next check returns true.
            if (System.currentTimeMillis() - lastTime > DAY_MILLIS_SECOND) {
                //超过一天为自动计数
                ++count;
                SharedPrefUtils.write(DAY_COUNT, count);
            }
        }
        return dialogShow;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the dialog and ends filtering even when it is closed without a button, then
        // drops the fragment reference. Any later click would fail. A close without a button shows
        // the held-back dialogs through the cancel listener.
        mBaseFragment.cancelDialog(DialogID.APP_APPRAISE_DIALOG);
        mBaseFragment.setmFilterDialog(false);
        mBaseFragment = null;
    }
}
