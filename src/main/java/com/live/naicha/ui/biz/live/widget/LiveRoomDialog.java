/*
 * Shows a bitmap dialog inside the live room that can open a web link and can close itself after
 * five seconds. setDialogBitmap stores the image, link and mode, and reruns initView to redraw
 * once the binding exists. Mode 1 posts a delayed close on BaseApplication.commonHandler; initView
 * and onDetachedFromWindow remove it, so an earlier pending close does not fire later. Closing
 * goes through the BaseView's cancelDialog with the LIVE_ROOM_DIALOG id.
 */
package com.live.naicha.ui.biz.live.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtevo.constants.DialogID;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.databinding.DialogLiveHardBinding;
import com.live.naicha.helper.GoWebHelper;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;

/**
 * 直播间内弹窗
 */

public class LiveRoomDialog extends CustomDialog<DialogLiveHardBinding> {
    private BaseView mBaseView;
    /**
     * Also overwritten by setDialogBitmap, so the mode passed there wins over the constructor's.
     */
    private int mType;//1 5秒消失  0 手动关闭
    private Bitmap mBitmap;
    private String mjumpUrl;

    public LiveRoomDialog(int dialogId,BaseView baseView,int type) {
        super(dialogId,baseView.getContext());
        LogUtils.i("LiveRoomDialog-》"+baseView.getContext());
        mBaseView = baseView;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close it, and a dim amount of 0 leaves the room behind fully
        // visible.
        setCanceledOnTouchOutside(false);
        binding.setDialog(this);
        setDimAmount(0f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initView()
    {
        super.initView();
        // Any earlier delayed close is removed first, so running initView again with mode 0
        // cancels a pending five-second close.
        BaseApplication.commonHandler.removeCallbacks(delayDismissRunnable);
        binding.src.setImageBitmap(mBitmap);
        if(mType == 1){
            dismissDelay();
        }
    }

    public void intent(){
        // Does nothing when no link is set; otherwise opens the link through GoWebHelper and
        // closes the dialog by id.
        if(!TextUtils.isEmpty(mjumpUrl)){
            GoWebHelper.getInstance().goWeb(mBaseView,mjumpUrl,0,true,true,null);
            mBaseView.cancelDialog(DialogID.LIVE_ROOM_DIALOG);
        }
    }

    public void cancelDialog(){
        mBaseView.cancelDialog(DialogID.LIVE_ROOM_DIALOG);
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BaseApplication.commonHandler.removeCallbacks(delayDismissRunnable);
    }


    private Runnable delayDismissRunnable = new Runnable() {
        @Override
        public void run() {
            mBaseView.cancelDialog(DialogID.LIVE_ROOM_DIALOG);
        }
    };

    public void setDialogBitmap(Bitmap src, String jumpUrl,int type){
        mBitmap = src;
        mjumpUrl = jumpUrl;
        mType = type;
        // binding is null before the dialog's view exists; in that case the values are only stored
        // here.
        if(binding!=null){
            initView();
        }
    }

    private void dismissDelay(){
        BaseApplication.commonHandler.removeCallbacks(delayDismissRunnable);
        // Restarts the five-second countdown instead of stacking a second close.
        BaseApplication.commonHandler.postDelayed(delayDismissRunnable, 5*1000);
    }
}
