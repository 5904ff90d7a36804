/*
 * Holds one MotoringUserBar, hidden at first, and plays one entry at a time. show first cancels
 * any running animation and hides the bar, then fills the bar and runs a slide in, a slow drift
 * and a slide out in sequence. Entries that arrive with no join result wait in a single
 * pendingEnter slot until delayShowZuojiaEnter receives a join result. A newer waiting entry
 * replaces an older one.
 */
package com.live.naicha.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.RespJoinRoom;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.widget.MotoringUserBar;
import com.ixnetor.common.util.UiTool;

/**
 * Entry bar of the live room (坐骑进场): "who came in, and on what" slides in from the start edge,
 * drifts for a while and leaves by the far edge. Used when a mount has no animation of its own,
 * and for entries without a mount. An entry that arrives before the room is joined waits for
 * delayShowZuojiaEnter.
 */
public class ZuojiaEnterView extends FrameLayout {

    private final MotoringUserBar userBar;
    private AnimatorSet animatorSet;
    private PushZuojiaEnter pendingEnter;
    private BaseLiveContract.BaseLiveView baseLiveView;

    public ZuojiaEnterView(Context context) {
        this(context, null);
    }

    public ZuojiaEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        userBar = new MotoringUserBar(context);
        userBar.setVisibility(GONE);
        addView(userBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBaseLiveView(BaseLiveContract.BaseLiveView baseLiveView) {
        this.baseLiveView = baseLiveView;
    }

    /**
     * Before the room is joined (no join result) the entry is kept and shown by
     * delayShowZuojiaEnter; byReplay shows it regardless.
     */
    public void showZuojiaEnter(PushZuojiaEnter enter, RespJoinRoom joinRoomResult, boolean byReplay) {
        if (enter == null) {
            return;
        }
        // byReplay bypasses the join check; delayShowZuojiaEnter passes true so the released entry
        // is not parked again.
        if (joinRoomResult == null && !byReplay) {
            pendingEnter = enter;
            return;
        }
        showZuojiaEnterNormalEffect(enter);
    }

    public void delayShowZuojiaEnter(RespJoinRoom joinRoomResult) {
        if (pendingEnter != null && joinRoomResult != null) {
            PushZuojiaEnter enter = pendingEnter;
            // The slot is cleared before showing, so a second call with a join result does
            // nothing.
            pendingEnter = null;
            showZuojiaEnter(enter, joinRoomResult, true);
        }
    }

    public void showZuojiaEnterNormalEffect(PushZuojiaEnter enter) {
        // An entry missing its user or its tips is dropped silently.
        if (enter == null || enter.user == null || enter.tips == null) {
            return;
        }
        show(enter.user, enter.tips.getContent());
    }

    public void showEnterEffectWithoutMotoring(PushEmptyEffectEnter enter) {
        if (enter == null || enter.getUser() == null) {
            return;
        }
        show(enter.getUser(), enter.getContent());
    }

    /**
     * Stops a running entry and hides the bar.
     */
    public void clean() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        userBar.release();
        userBar.setVisibility(GONE);
    }

    private void show(RoomUser user, String content) {
        // Cancelling the old set also fires its end listener, which only hides the bar again, so a
        // new entry cuts off a running one instead of overlapping it.
        clean();
        userBar.show(user, content, AccountInfoUtils.getCurrentLanguage());
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float drift = 20 * getResources().getDisplayMetrics().density;
        // Mirrored in right-to-left layouts, as the mount bar is.
        int direction = UiTool.isRTL(getContext()) ? -1 : 1;
        // Example with a 1080px wide screen at density 3 in a left-to-right layout: the bar moves
        // from -1080 to 0 in 0.5 s, drifts from 0 to 60 over 4 s, then goes from 60 to 1080 in 0.5
        // s. In right-to-left every value is negated, so the bar enters from the right.
        ObjectAnimator in = ObjectAnimator.ofFloat(userBar, "translationX", -direction * screenWidth, 0f).setDuration(500);
        ObjectAnimator slow = ObjectAnimator.ofFloat(userBar, "translationX", 0f, direction * drift).setDuration(4000);
        ObjectAnimator out = ObjectAnimator.ofFloat(userBar, "translationX", direction * drift, direction * screenWidth).setDuration(500);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(in, slow, out);
        animatorSet.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The bar is hidden once the set ends, whether it ran out or was cancelled.
                userBar.setVisibility(GONE);
            }
        });
        animatorSet.start();
    }
}
