/*
 * Shows one PK card whose bottom button does different work depending on the uiType of the bean
 * bound to the layout, and whose details link opens the bean's detail URL in a web page. A tap on
 * the bottom button goes through onBottomButton, which either sends an HTTP request through the
 * anchor model or hands off to the presenter. A successful match request swaps the bean for a
 * matching bean and rebinds it, so the same button then cancels the match. The model is reached by
 * casting the presenter's model, so the presenter must carry an AnchorModel.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogRandomOrActPkBinding;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.net.pk.RespPkInvite;
import com.live.naicha.entity.net.pk.RespStartMatching;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

/**
 * Random or activity PK, and the state of a PK under way: the bottom button starts matching,
 * cancels a matching or an invitation, or stops the running PK, after the bean's uiType.
 */
public class PkRandomOrActDialog extends BasePkDialog<DialogRandomOrActPkBinding> {
    /**
     * Not final, because a successful match request replaces it with a matching bean.
     */
    private UiPkInfoOrMatchingBean bean;

    public PkRandomOrActDialog(UiPkInfoOrMatchingBean bean, AnchorContract.AnchorPresent present) {
        super(present, R.layout.dialog_random_or_act_pk);
        this.bean = bean;
        binding.setDialog(this);
        binding.setBean(bean);
    }

    private AnchorContract.AnchorModel model() {
        return (AnchorContract.AnchorModel) present.model;
    }

    @Override
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.see_tails) {
            GoWebHelper.getInstance().goWebDefault(present.view, bean.getDetailUrl(), true);
        } else if (id == R.id.yztv_startpk) {
            onBottomButton();
        } else {
            // Any other view goes to the base dialog's click handling.
            super.doClick(view);
        }
    }

    private void onBottomButton() {
        // An uiType outside these cases does nothing.
        switch (bean.getUiType()) {
            case UiPkInfoOrMatchingBean.UI_TYPE_START_RANDOM:
            case UiPkInfoOrMatchingBean.UI_TYPE_START_ACTIVITY:
                model().requestMatching(bean.getPkType()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespStartMatching>() {
                    @Override
                    public void onSuccess(RespStartMatching data) {
                        if (data.httpRequestSuccess()) {
                            // The timeout from the response is multiplied by 1000 before the
                            // presenter gets it; for example, 30 becomes 30000.
                            present.onPkMatching(data.timeout * 1000);
                            // Rebinding the new bean redraws the button for the matching state, so
                            // the next tap takes the UI_TYPE_MATCHING branch and cancels.
                            bean = UiPkInfoOrMatchingBean.buildMatching(bean.getPkType());
                            binding.setBean(bean);
                        } else {
                            // On a failed request the bean stays as it was, so tapping the button
                            // again sends another match request.
                            data.toastDetail(getContext());
                        }
                    }
                });
                break;
            case UiPkInfoOrMatchingBean.UI_TYPE_MATCHING:
                present.cancelMatching();
                break;
            case UiPkInfoOrMatchingBean.UI_TYPE_INVITING:
                model().respCancelPkInvite(bean.getFuid(), bean.getPkType(), 0).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkInvite>() {
                    @Override
                    public void onSuccess(RespPkInvite data) {
                        if (data.httpRequestSuccess()) {
                            // The dialogs close only once the server confirms the cancel; on
                            // failure this dialog stays open and shows the toast.
                            dismissAll();
                        } else {
                            data.toastDetail(getContext());
                        }
                    }
                });
                break;
            case UiPkInfoOrMatchingBean.UI_TYPE_IN_PK:
                // The dialogs close first, and then the presenter is told to stop, with the PK
                // type sent as text together with the match id.
                dismissAll();
                present.userStopPk(String.valueOf(bean.getPkType()), bean.getMatchId());
                break;
        }
    }
}
