/*
 * Fetches the transfer result for an order and user by passing both ids to one HttpUtils request
 * and returning its observable as is.
 */
package com.live.naicha.ui.biz.chat.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.TransferBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.contract.TransferContract;

public class TransferModel implements TransferContract.model{
    @Override
    public ObservableWrapper<TransferBean> requestTranfer(long orderId, long userId) {
        return HttpUtils.requesetTransferFirefly(orderId,userId);
    }
}
