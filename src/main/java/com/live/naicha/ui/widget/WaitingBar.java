/*
 * An animated three-dot loading bar. The dots are laid out in a row, and a Handler loop reveals
 * them one by one every 300 ms, then clears them and starts again. init builds the dots and starts
 * the loop at once. The loop keeps posting messages to itself until destroy removes them.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.R;

public class WaitingBar extends LinearLayout {
    /**
     * Number of dots; the handler's cycle has NUM + 1 steps, one for each dot and one blank step.
     */
    private final static int NUM = 3;
    /**
     * Drawable id used as the background of every dot; the first constructor never calls
     * parseAttrs, so it stays 0 there.
     */
    private int dotDrawable;
    private ImageView mOldDot;
    /**
     * Set to null by destroy, so destroy can be called more than once.
     */
    private UpdateHandler updateHandler;
    private Context context;

    public WaitingBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public WaitingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttrs(context,attrs);
        init();
    }

    public WaitingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        parseAttrs(context,attrs);
        init();
    }

    /**
     * Only index 0 of R.styleable.WaitingBar is looked at; every other attribute is ignored.
     */
    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaitingBar);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0: // dot drawable
                    dotDrawable = typedArray.getResourceId(dotDrawable, 0);
                    break;
            }

        }
    }

    @SuppressWarnings("deprecation")
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        BitmapFactory.decodeResource(getResources(), R.mipmap.office_waitingbar_indicator);
        // Each dot is 2 sp square, converted to pixels, with 5 raw pixels of margin on each side.
        // One params object is shared by all three dots.
        LayoutParams lp = new LayoutParams(DensityUtil.sp2px(context,2), DensityUtil.sp2px(context,2));
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        // Child order matters: the handler addresses the dots by child index 0 to 2. Only the
        // first dot starts visible.
        for (int i = 0; i < NUM; i++) {
            ImageView img = new ImageView(context);
            img.setLayoutParams(lp);
            if (i == 0) {
                img.setBackgroundResource(dotDrawable);
            } else {
                img.setBackgroundResource(dotDrawable);
                img.setVisibility(INVISIBLE);
            }
            addView(img);
        }
        mOldDot = (ImageView) getChildAt(0);
        // The handler binds to the looper of the thread that builds the view, and message 0 sends
        // the first step straight away.
        updateHandler = new UpdateHandler();
        updateHandler.sendEmptyMessage(0);
    }

    /**
     * Removing all pending messages stops the loop; without this call the handler keeps posting
     * every 300 ms.
     */
    public void destroy() {
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
            updateHandler = null;
        }
    }

    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position = 0;
            switch (msg.what) {
                // Step 0 leaves only the first dot visible. Steps 1 and 2 each add one dot, and
                // step 3 hides all three.
                case 0:
                    getChildAt(1).setVisibility(INVISIBLE);
                    getChildAt(2).setVisibility(INVISIBLE);
                    getChildAt(0).setVisibility(VISIBLE);
                    break;
                case 3:
                    getChildAt(0).setVisibility(INVISIBLE);
                    getChildAt(1).setVisibility(INVISIBLE);
                    getChildAt(2).setVisibility(INVISIBLE);
                    break;
                default:
                    getChildAt(msg.what).setVisibility(VISIBLE);
                    break;
            }
            // Traced cycle: 0 shows dot 1, 1 adds dot 2, 2 adds dot 3, 3 clears all, then position
            // 4 equals NUM + 1 and wraps back to 0.
            position = msg.what + 1;

            // Each step posts the next one 300 ms later, so one full cycle takes about 1.2
            // seconds.
            sendEmptyMessageDelayed((position == NUM + 1) ? 0 : position, 300);

        }
    }


}
