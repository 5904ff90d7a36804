/*
 * Bottom sheet with save and cancel buttons shown through a PopupWindowHelper. Cancel only
 * dismisses; save calls the BigImageSaveListener set through setVideoOperateListener and then
 * dismisses.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class BigImagePopupWindow implements View.OnClickListener {

    private int mPosition = 0;

    private View view;

    private YzTextView saveBtn;
    private YzTextView cancelBtn;
    private PopupWindowHelper popupWindowHelper;
    public BigImagePopupWindow(Context context){
        view = LayoutInflater.from(context).inflate(R.layout.view_bigimage_operate_popupwindow, null);
        saveBtn = (YzTextView) view.findViewById(R.id.save_btn);
        cancelBtn = (YzTextView) view.findViewById(R.id.cancel_btn);
        popupWindowHelper = new PopupWindowHelper(context,view);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private BigImageSaveListener videoOperateListener;
    public void setVideoOperateListener(BigImageSaveListener videoOperateListener){
        this.videoOperateListener = videoOperateListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_btn:
                dismissPopupWindow();
                break;

            // Both steps run only when a listener is set, so without one a tap on save does
            // nothing and the sheet stays open.
            case R.id.save_btn:
                if (videoOperateListener != null){
                    videoOperateListener.saveImage();
                    popupWindowHelper.dismiss();
                }
                break;
        }
    }

    /**
     * Shows the view inflated in the constructor, so the same layout is reused on every show.
     */
    public void showPopupWindow() {
       popupWindowHelper.showFromBottom(view);
    }
    public void dismissPopupWindow(){
        popupWindowHelper.dismiss();
    }

    public interface BigImageSaveListener{
        void saveImage();
    }
}
