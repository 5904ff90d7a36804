/*
 * Shows a bottom-anchored popup for picking a live mode. The constructor inflates the layout and
 * routes the video button, cancel button and root view clicks to onClick. Every click dismisses
 * the popup first; only the video button then notifies the registered listener. Set the listener
 * before showing the popup, or video clicks only close it.
 */
package com.ixnetor.common.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixtevo.widget.PopupWindowHelper;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * 选择直播方式的 PopupWindow 工具类
 */

public class OtherZoneSingleLivePopupWindow implements View.OnClickListener {
    private PopupWindowHelper popupWindowHelper;
    private View view;
    private YzTextView videoLiveBtn;
    private YzTextView voiceLiveBtn;
    private YzTextView cancelBtn;
    private Context mContext;
    private LinearLayout mLinout;

    public OtherZoneSingleLivePopupWindow(Context context) {

        view = LayoutInflater.from(context).inflate(R.layout.view_other_zone_singlelive_popupwindow, null, false);
        videoLiveBtn = (YzTextView) view.findViewById(R.id.video_live_btn);
        cancelBtn = (YzTextView) view.findViewById(R.id.cancel_btn);
        mLinout = (LinearLayout) view.findViewById(R.id.root_view);

        mContext = context;
        popupWindowHelper = new PopupWindowHelper(context, view);
        // Background dimming is left off in the helper; backgroundAlpha controls the host window
        // instead.
        popupWindowHelper.setDimbackground(false);
        videoLiveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        mLinout.setOnClickListener(this);
    }


    /**
     * 设置窗体透明度，若已经设置过透明度，不用进行重复设置
     *
     * @param bgAlpha 窗体需设置的透明度
     * @param isDim   是否使窗体后方变暗
     */
    public void backgroundAlpha(float bgAlpha, boolean isDim) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        // The dim flag is added or cleared on every call, so passing false undoes an earlier dim.
        if(isDim){
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setVideoLivePrice(int money) {
        String string = videoLiveBtn.getContext().getString(R.string.video_live_price_zone);
        // Each "10" in the resource text is replaced by the amount, so a money value of 25 turns
        // every "10" into "25".
        string = string.replace("10", "" + money);
        videoLiveBtn.setText(string);
    }

    /**
     * This is null until set; clicks still dismiss the popup when no listener is registered.
     */
    SingleLiveChooseLisenter singleLiveChooseLisenter;

    public void setSingleLiveChooseLisenter(SingleLiveChooseLisenter singleLiveChooseLisenter) {
        this.singleLiveChooseLisenter = singleLiveChooseLisenter;
    }

    public void showPopupWindow() {
        // The inflated content view itself is passed as the anchor for the bottom placement.
        popupWindowHelper.showFromBottom(view);
    }

    public void dismissPopupWindow() {
        if (popupWindowHelper != null)
            popupWindowHelper.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before dispatch, so the popup is already closed when chooseVideoLive
        // runs.
        dismissPopupWindow();
        // 取消按钮和根布局只关闭弹窗
        if (v.getId() == R.id.video_live_btn) {
            if (singleLiveChooseLisenter != null) {
                singleLiveChooseLisenter.chooseVideoLive();
            }
        }
    }

    /**
     * 选择对话框
     */
    public interface SingleLiveChooseLisenter {

        void chooseVideoLive();

        void chooseVoiceLive();
    }
}
