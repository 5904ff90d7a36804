/*
 * Shows a full-size overlay with delete and cancel for a zone video. showPopupWindow records which
 * list position it was opened for and shows the view with MATCH_PARENT layout params, with
 * background dimming turned off. A delete tap passes that position to ZoneVideoOperateListener.
 * Cancel or a tap on root_view only closes the overlay.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class ZoneVideoPopupWindow implements View.OnClickListener{
    private View view;
    private View rootView;
    private YzTextView deleteBtn;
    private YzTextView cancelBtn;
    private PopupWindowHelper popupWindowHelper;
    private ZoneVideoOperateListener videoOperateListener;
    /**
     * Position from the last showPopupWindow call. It is 0 before the first show and is sent by
     * the delete action.
     */
    private int mPosition = 0;


    public ZoneVideoPopupWindow(Context activity) {
        view = LayoutInflater.from(activity).inflate(R.layout.view_zone_video_operate_popupwindow, null);
        deleteBtn = view.findViewById(R.id.delete_btn);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        rootView = view.findViewById(R.id.root_view);
        popupWindowHelper = new PopupWindowHelper(activity, view);
        popupWindowHelper.setDimbackground(false);
        deleteBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        rootView.setOnClickListener(this);
    }

    public void setVideoOperateListener(ZoneVideoOperateListener videoOperateListener) {
        this.videoOperateListener = videoOperateListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                // Dismissal sits inside the null check, so without a listener a delete tap leaves
                // the overlay open.
                if (videoOperateListener != null) {
                    videoOperateListener.deleteVideo(mPosition);
                    popupWindowHelper.dismiss();
                }
                break;
            case R.id.cancel_btn:
            // Cancel and root_view share this branch: both close the overlay without calling the
            // listener.
            case R.id.root_view:
                dismissPopupWindow();
                break;
            default:
                break;
        }
    }

    public void showPopupWindow(int position) {
        mPosition = position;
        // Both dimensions are MATCH_PARENT, so the overlay fills its window instead of wrapping
        // its content.
        ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        popupWindowHelper.showFromBottom(this.view,params);
    }

    public void dismissPopupWindow() {
        popupWindowHelper.dismiss();
    }

    public interface ZoneVideoOperateListener {
        void deleteVideo(int position);
    }

}
