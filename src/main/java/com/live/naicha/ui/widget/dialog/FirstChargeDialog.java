/*
 * Callers must use showDialog, which stores the offer, source id, view and result callback before
 * asking the BaseView to show the dialog. onCreate then reads those fields to load the picture and
 * wire its taps. Both taps close the dialog through the BaseView under the FIRST_CHARGE id.
 */
package com.live.naicha.ui.widget.dialog;

import android.os.Bundle;

import com.ixtevo.constants.DialogID;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.net.pay.FirstChargeBean;
import com.live.naicha.helper.FirstChargeHelper;
import com.ixnetor.common.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first-recharge offer: the offer's picture; tapping it orders the offer's product (through
 * Google Pay), the close button just closes.
 */
public class FirstChargeDialog extends CustomDialog {

    private FirstChargeBean chargeBean;
    private String fromId;
    private BaseView baseView;
    private Function1<Boolean, Unit> payResult;

    public static FirstChargeDialog newInstance(BaseView baseView) {
        return new FirstChargeDialog(baseView);
    }

    private FirstChargeDialog(BaseView baseView) {
        // The constructor uses baseView only for its context; the field itself is set later, in
        // showDialog.
        super(R.layout.dialog_first_charge, baseView.getContext(), R.style.themeFireflyDialog_alpha);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YzImageView image = findViewById(R.id.iv_first_charge);
        // chargeBean must already be set here, which the assignment order in showDialog provides.
        ImageLoaderHelper.getInstance().showBigImage(chargeBean.getImageUrl(), image);
        image.setOnClickListener(v -> {
            FirstChargeHelper helper = FirstChargeHelper.newInstance();
            helper.setBaseView(baseView);
            // The order is started before the dialog is cancelled, and payResult is handed to the
            // helper unchanged.
            helper.getFirstChargeOrder(chargeBean, fromId, baseView, payResult);
            baseView.cancelDialog(DialogID.FIRST_CHARGE);
        });
        findViewById(R.id.iv_first_charge_close).setOnClickListener(v -> baseView.cancelDialog(DialogID.FIRST_CHARGE));
    }

    /**
     * @param fromId where the offer was opened (the room id), sent with the order
     */
    public void showDialog(FirstChargeBean chargeBean, String fromId, BaseView baseView, Function1<Boolean, Unit> payResult) {
        this.chargeBean = chargeBean;
        this.fromId = fromId;
        this.baseView = baseView;
        this.payResult = payResult;
        baseView.showDialog(this, DialogID.FIRST_CHARGE);
    }
}
