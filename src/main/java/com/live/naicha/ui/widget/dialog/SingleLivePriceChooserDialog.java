/*
 * Shows a screen-wide dialog pinned to the bottom of the screen, with a wheel for picking one
 * price, and hands the chosen value to a listener when the user confirms. newInstance stores the
 * price-set helper in a static field and sets the width to the screen width. onCreate then wraps
 * the wheel and that helper in a SingleLivePriceChooserController, initialises it and applies any
 * preset from setPriceValue. A preset only takes effect if it is set before onCreate runs.
 */
package com.live.naicha.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.helper.SingleLivePriceChooserController;
import com.live.naicha.ui.biz.myinfo.inter.PrivateLivePriceSetHelperInter;
import com.live.naicha.ui.widget.dialog.listener.OnChoosedCompleteLisenter2;
import com.ixnetor.common.ui.widget.YzTextView;

import kankan.wheel.widget.WheelView;

/**
 * 单体资费选择
 */
public class SingleLivePriceChooserDialog extends CustomDialog implements View.OnClickListener {
    private YzTextView btnConfirm;
    private YzTextView btnCancel;
    private SingleLivePriceChooserController priceChooserController;
    private OnChoosedCompleteLisenter2 onChoosedCompleteListener;
    /**
     * Static, so every instance shares it: each newInstance call overwrites it, and onCreate uses
     * whichever helper is current when the dialog is created.
     */
    private static PrivateLivePriceSetHelperInter sPricesSetHelper;
    /**
     * Zero means no preset: onCreate skips pushing 0 to the controller, so the wheel keeps its
     * initial position.
     */
    private int priceValue;

    public static SingleLivePriceChooserDialog newInstance(Context mContext, PrivateLivePriceSetHelperInter pricesSetHelper) {
        SingleLivePriceChooserDialog voiceliveTimeChooserDialog = new SingleLivePriceChooserDialog(mContext, R.layout.view_voicelive_price_chooser_layout);
        sPricesSetHelper = pricesSetHelper;
        voiceliveTimeChooserDialog.mContext = mContext;
        voiceliveTimeChooserDialog.setWidth(ScreenUtils.getScreenWidth(mContext));
        return voiceliveTimeChooserDialog;

    }

    public SingleLivePriceChooserDialog(Context context, int layoutId) {
        super(layoutId, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getContentView();
        // The controller is built once per instance, but init runs on every onCreate.
        if (priceChooserController == null) {
            WheelView wv_height = (WheelView) view.findViewById(R.id.wv_height);
            wv_height.setVisibleItems(5);
            priceChooserController = SingleLivePriceChooserController.newInstance(mContext, wv_height, sPricesSetHelper);
        }
        priceChooserController.init();
        if (priceValue != 0) {
            priceChooserController.setPriceValue(priceValue);
        }
        btnCancel = (YzTextView) view.findViewById(R.id.bt_cancel);
        btnConfirm = (YzTextView) view.findViewById(R.id.bt_confirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the gravity and bottom-sheet animation are applied again each
        // time the dialog is shown.
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.bottom_dialog_anim_style);
        window.setAttributes(wlp);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            // The dialog is dismissed before the controller is read, which still holds the wheel's
            // current selection; without a listener, confirm only closes the dialog.
            case R.id.bt_confirm:
                dismiss();
                if (onChoosedCompleteListener != null) {
                    onChoosedCompleteListener.onChoosedCompleteWithValue(priceChooserController.getPriceValue());
                }
                break;
        }

    }

    public void setPriceValue(int priceValue) {
        this.priceValue = priceValue;
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteLisenter2 onChoosedCompleteListener) {
        this.onChoosedCompleteListener = onChoosedCompleteListener;
    }
}
