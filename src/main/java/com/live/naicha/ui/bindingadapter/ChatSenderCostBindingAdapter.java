/*
 * Shows the cost attached to a chat message, chosen by deductWay parsed as an int: 1 for a bottle,
 * 2 for dew, 3 for a raw amount. Visibility in both binders follows showDEWCost. setCostMethod
 * shows the gained amount with a "+" and a dew icon. setSenderCost shows the deducted amount, and
 * for any other deductWay it clears the text.
 */
package com.live.naicha.ui.bindingadapter;

import android.view.View;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 发送者对金币需求的消息
 */

public class ChatSenderCostBindingAdapter {

    public static void setCostMethod(YzTextView yzTextView, BaseSingleContentMessage costMsg) {

        // Visibility is applied first, and the text below is still updated even when the view is
        // hidden.
        yzTextView.setVisibility(costMsg.showDEWCost? View.VISIBLE:View.GONE);

        //设置收费方式
        if (StringUtils.toInt(costMsg.deductWay) == 1) {//漂流瓶
            yzTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            yzTextView.setTextColor(ResourceUtils.getColor(R.color.gray9_color));
            yzTextView.setText(ResourceUtils.getString(R.string.from_dew_bottle));

        } else if (StringUtils.toInt(costMsg.deductWay) == 2) {//dew
            yzTextView.setTextColor(ResourceUtils.getColor(R.color.footseen_purple_dew));
            // A gainWorth of 5 is shown as "+5".
            yzTextView.setText("+" + costMsg.gainWorth);
            yzTextView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_dew_45), null, null, null);
            // setCompoundDrawablePadding takes pixels, so this gap does not scale with screen
            // density.
            yzTextView.setCompoundDrawablePadding(3);

        } else if (StringUtils.toInt(costMsg.deductWay) == 3) {
            yzTextView.setText("");
            yzTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public static void setSenderCost(YzTextView yzTextView, BaseSingleContentMessage costMsg) {
        String deduceCost = costMsg.deductTotal;
        yzTextView.setVisibility(costMsg.showDEWCost? View.VISIBLE:View.GONE);

        //设置收费方式
        if (StringUtils.toInt(costMsg.deductWay) == 1) {//漂流瓶
            // The bottle case always shows a fixed "-1" regardless of deductTotal.
            yzTextView.setText(String.format(ResourceUtils.getString(R.string.singlechat_dew_bottle), "-1"));
        } else if (StringUtils.toInt(costMsg.deductWay) == 2) {//dew
            // A deductTotal of "20" is inserted into the dew format string as "-20".
            yzTextView.setText(String.format(ResourceUtils.getString(R.string.dew), "-" + deduceCost));
        } else if (StringUtils.toInt(costMsg.deductWay) == 3) {
            yzTextView.setText(deduceCost);
        }else {
            yzTextView.setText("");
        }
    }

    public static void receiverGet(YzTextView yzTextView, BaseSingleContentMessage costMsg, int visible) {
    }

}
