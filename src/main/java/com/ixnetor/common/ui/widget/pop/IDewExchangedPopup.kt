package com.ixnetor.common.ui.widget.pop

/**
 * Refresh and close callbacks for the exchange popup.
 */
interface IDewExchangedPopup {

    //刷新第三popup 购买露水
    fun refreshDewBuy()

    //刷新第三popup 卖露水
    fun refreshDewSell()

    /**
     * Closes the dew exchange popup.
     */
    fun closeDewPopupView()

}
