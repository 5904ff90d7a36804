/*
 * Popup built entirely in code: a vertical LinearLayout on a bubble background holding a black
 * 12sp title and a 14sp message in the firefly text color. The constructor sets the default title
 * and makes the popup focusable and dismissable by outside touches. Callers then set the message,
 * may attach a click listener to the whole content and call show, which places the popup directly
 * above a given view.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 口令红包提示框
 */
public class CommandHongBaoPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private LinearLayout contentView;

    private TextView titleView;
    private TextView msgView;

    private Context context;

    public CommandHongBaoPopupWindow(Context context) {
        super(context);
        initView(context);
        setContentView(contentView);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_transparent));
        // Measuring with 0, 0 (UNSPECIFIED) gives a height before the popup is shown; show measures
        // again so the current text is counted when placing it above the parent.
        contentView.measure(0, 0);
        // Focusable with outside touches enabled, so the popup takes key focus and a tap outside
        // its bounds closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setTitleText(ResourceUtils.getString(R.string.plz_input_kouling_received_hongbao));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView(Context context) {
        this.context = context;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setBackgroundResource(R.drawable.icon_command_hongbao_popwin_bg);
        // Clickable so taps on the content are consumed there, and a listener from
        // setOnClickListener receives them.
        contentView.setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(12);
        titleView.setTextColor(Color.BLACK);
        contentView.addView(titleView);

        msgView = new TextView(context);
        msgView.setTextSize(14);
        msgView.setTextColor(context.getResources().getColor(R.color.firefly_text_color));
        contentView.addView(msgView);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setMsgText(CharSequence text) {
        msgView.setText(text);
    }

    public CharSequence getMsgText() {
        return msgView.getText();
    }

    /**
     * Casts the stored context, so it needs an Activity context. alpha is meant to lie from 0.0 to
     * 1.0; dismiss true adds FLAG_DIM_BEHIND to the window and false clears it.
     */
    private void background(float alpha, boolean dismiss) {
        Activity activity = (Activity) context;
        activity.getWindow().getAttributes().alpha = alpha;// 0.0-1.0
        if (dismiss) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setOnClickListener(View.OnClickListener l) {
        contentView.setOnClickListener(l);
    }

    /**
     * Example: with the parent's top-left on screen at (40, 800) and content measuring 120 px
     * tall, the popup's top-left goes to (40, 680), so its bottom edge meets the parent's top.
     */
    public void show(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        contentView.measure(0, 0);
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] -
                contentView.getMeasuredHeight());
    }

    /**
     * Registered in the constructor as the popup's own dismiss listener; it takes no action.
     */
    @Override
    public void onDismiss() {
    }
}
