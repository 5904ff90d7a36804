/*
 * Draws a PK from a UiPkBean and keeps the bar, the timer and the supporter rows in step as the
 * presenter sends changes. setUiPkBean rebinds everything and restarts the timer, while setState,
 * the support and points calls and reset change the current bean in place. The timer is one
 * Runnable that ticks every second until no time remains and then passes the end to the presenter.
 * Both supporter adapters show the bean's own lists, so a row is updated by changing a list and
 * calling setUsers again. Pending tick and animation posts are removed when the view is detached.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.naicha.R;
import com.live.naicha.databinding.ViewPkBinding;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * The PK screen: both anchors' videos side by side, the points bar, the countdown, the top
 * supporters of each side and the result. Data comes from the UiPkBean the binding shows; this view
 * keeps the bar, the timer and the supporter lists in step with it. When the countdown runs out it
 * tells the room: the PK time is over (pkFinish), or a viewer's room checks whether the PK ended.
 */
public class PkView extends FrameLayout {
    /** At most this many supporters are shown on each side. */
    private static final int MAX_DEVOTE_USERS = 3;

    public ViewPkBinding binding;
    private final BaseLiveContract.BaseLivePresent present;
    private UiPkBean uiPkBean;
    private final DevoteAdapter leftAdapter = new DevoteAdapter();
    private final DevoteAdapter rightAdapter = new DevoteAdapter();
    /**
     * The tick runs right away on each restart, then once a second while time remains. When no
     * time remains and the state is not in PK and the room is not a viewer's, it just stops.
     */
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            binding.tvTime.setText(uiPkBean.getDisplayTime());
            if (uiPkBean.getCurrentRemainingTime() > 0) {
                postDelayed(this, 1000);
            } else if (uiPkBean.getState() == UiPkBean.STATE_IN_PK) {
                present.pkFinish(); // the PK time is over
            } else if (present instanceof ViewerContract.ViewerPresent) {
                ((ViewerContract.ViewerPresent) present).checkPkEnd(); // the punishment time is over
            }
        }
    };
    /**
     * Posted with a delay by showStartPkAnimationDelay, and removed by reset and on detach.
     */
    private final Runnable startAnimation = () -> {
        binding.ivVs.setVisibility(VISIBLE);
        binding.ivVs.start();
    };

    public PkView(Context context, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveView liveView, UiPkBean uiPkBean) {
        super(context);
        this.present = present;
        binding = ViewPkBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPkview(this);
        binding.recyclerViewLeftDevotion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLeftDevotion.setAdapter(leftAdapter);
        binding.recyclerViewDevotionRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewDevotionRight.setAdapter(rightAdapter);
        // The width is still 0 here, so both bars get a width of 0 until onSizeChanged runs
        // updateProgress again.
        setUiPkBean(uiPkBean);
    }

    public UiPkBean getUiPkBean() {
        return uiPkBean;
    }

    public void setUiPkBean(UiPkBean uiPkBean) {
        this.uiPkBean = uiPkBean;
        binding.setBean(uiPkBean);
        updateDevoteUser(uiPkBean.getLeftDevoteUsers(), uiPkBean.getRightDevoteUsers());
        updateProgress();
        restartTimer();
    }

    /**
     * A new phase (connecting, in PK, punishment, end) with the seconds it lasts.
     */
    public void setState(int state, int remainingTime) {
        uiPkBean.setState(state);
        // Seconds become milliseconds as a long; for example, 300 gives 300000.
        uiPkBean.setRemainingTotalTime(remainingTime * 1000L);
        // The timer restarts, so the display jumps to the new phase's time at once.
        restartTimer();
    }

    /**
     * Clears the scores and supporters for a new round.
     */
    public void reset() {
        updatePoints(0, 0);
        // Fresh empty lists replace the old ones; the timer and the state are left as they are.
        updateDevoteUser(new LinkedList<>(), new LinkedList<>());
        setPunishContent(null);
        binding.ivVs.setVisibility(GONE);
        removeCallbacks(startAnimation);
    }

    public void showStartPkAnimationDelay() {
        // Any pending post is dropped first, so repeated calls show the VS animation once, 500 ms
        // after the last call.
        removeCallbacks(startAnimation);
        postDelayed(startAnimation, 500);
    }

    public boolean leftWin() {
        return uiPkBean.getPkResult() == UiPkBean.PK_RESULT_LEFT_WIN;
    }

    /**
     * The left side is always this room, so this room winning is the left side winning.
     */
    public boolean isMyWin() {
        return leftWin();
    }

    public void supportPkLeft(UiPkBean.DevoteUser user, int incrValue, int leftPoints, int rightPoints) {
        // The list is changed in place and then handed to the adapter again so that it redraws.
        addDevoteUser(uiPkBean.getLeftDevoteUsers(), user);
        updatePoints(leftPoints, rightPoints);
        leftAdapter.setUsers(uiPkBean.getLeftDevoteUsers());
    }

    public void supportPkRight(UiPkBean.DevoteUser user, int incrValue, int leftPoints, int rightPoints) {
        addDevoteUser(uiPkBean.getRightDevoteUsers(), user);
        updatePoints(leftPoints, rightPoints);
        rightAdapter.setUsers(uiPkBean.getRightDevoteUsers());
    }

    public void updatePoints(Integer leftPoints, Integer rightPoints) {
        uiPkBean.setLeftPoints(leftPoints);
        uiPkBean.setRightPoints(rightPoints);
        updateProgress();
    }

    public void setPunishContent(String punishContent) {
        uiPkBean.setPunishContent(punishContent);
    }

    public void updateDevoteUser(LinkedList<UiPkBean.DevoteUser> leftDevotes, LinkedList<UiPkBean.DevoteUser> rightDevotes) {
        // Null lists become empty ones, so later addDevoteUser calls and the adapters never get
        // null.
        uiPkBean.setLeftDevoteUsers(leftDevotes == null ? new LinkedList<>() : leftDevotes);
        uiPkBean.setRightDevoteUsers(rightDevotes == null ? new LinkedList<>() : rightDevotes);
        leftAdapter.setUsers(uiPkBean.getLeftDevoteUsers());
        rightAdapter.setUsers(uiPkBean.getRightDevoteUsers());
    }

    /**
     * Touches reach the PK view through the room's panel above it: a finger lifted over the follow
     * or once-more button acts as a click on it.
     */
    public void touchToClick(MotionEvent event) {
        // Only the lift of the finger ends a tap; down and move events are ignored.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return;
        }
        if (isTouched(binding.ivCareLive, event)) {
            // This follows the right side's anchor, the opponent, because the left side is this
            // room.
            present.followAnchor(uiPkBean.getRightUid());
        } else if (isTouched(binding.tvOnceAgain, event) && present instanceof AnchorContract.AnchorPresent) {
            ((AnchorContract.AnchorPresent) present).oneMore();
        }
    }

    private boolean isTouched(View view, MotionEvent event) {
        Rect rect = new Rect();
        // The finger's raw screen position is compared with the view's on-screen rectangle, so a
        // hidden view, or one clipped fully out of sight, never counts.
        return view.isShown() && view.getGlobalVisibleRect(rect) && rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    private void addDevoteUser(LinkedList<UiPkBean.DevoteUser> users, UiPkBean.DevoteUser user) {
        // The user moves to the front: an equal entry is removed first, so the same user never
        // appears twice. With A, B, C shown, B supporting gives B, A, C; then D gives D, B, A, C,
        // and the last entry is dropped to leave D, B, A.
        users.remove(user);
        users.addFirst(user);
        while (users.size() > MAX_DEVOTE_USERS) {
            users.removeLast();
        }
    }

    /**
     * Splits the bar's width between the two sides by points; no points at all give half each.
     */
    private void updateProgress() {
        int left = uiPkBean.leftPoints, right = uiPkBean.rightPoints;
        // With 30 left points and 10 right points the ratio is 0.75, so at a width of 400 px the
        // left bar gets 300 and the right bar 100.
        float ratio = left + right == 0 ? 0.5f : (float) left / (left + right);
        int leftWidth = (int) (getWidth() * ratio);
        binding.vLeftProgress.getLayoutParams().width = leftWidth;
        // The right bar takes the remainder, so the int rounding never leaves a gap or an overlap.
        binding.vRightProgress.getLayoutParams().width = getWidth() - leftWidth;
        binding.vLeftProgress.requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The split runs again once the real width is known.
        updateProgress();
    }

    private void restartTimer() {
        // Removing first keeps a single tick chain; without it, each restart would add another
        // once-a-second loop.
        removeCallbacks(timeTick);
        timeTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The loop stops here, so no tick calls the presenter after the view has left the window.
        removeCallbacks(timeTick);
        removeCallbacks(startAnimation);
        super.onDetachedFromWindow();
    }

    private static class DevoteAdapter extends BaseBindingAdapter {
        /**
         * Starts empty; setUsers later stores the bean's list itself, so the adapter shows
         * whatever that list holds.
         */
        private List<UiPkBean.DevoteUser> users = new LinkedList<>();

        void setUsers(List<UiPkBean.DevoteUser> users) {
            this.users = users;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindView(ViewDataBinding binding, int position) {
            binding.setVariable(10, users.get(position));
            // executePendingBindings binds the row now instead of on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemLayoutId(int type) {
            return R.layout.item_pk_devote_user;
        }
    }
}
