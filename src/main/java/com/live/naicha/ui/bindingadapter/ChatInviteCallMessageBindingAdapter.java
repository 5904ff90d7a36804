/*
 * Fills a chat text view for a call-invitation message, chosen by callType. Type 3 shows a fixed
 * warning. Type 2 builds an invitation sentence whose final part is colored and, when tapped,
 * opens a settings screen. Type 4 shows an official-contact text with a clickable phrase that
 * opens the video-chat settings. Any other callType leaves the text view unchanged. baseView is
 * used only to navigate when a link is tapped.
 */
package com.live.naicha.ui.bindingadapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2;
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;
import com.sflin.csstextview.CSSTextView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

public class ChatInviteCallMessageBindingAdapter {

    public static void setInviteCallMessage(TextView yzTextView, SingleInviteCallMessage singleInviteCallMessage, BaseView baseView) {

        if (singleInviteCallMessage.callType == 3) {
            yzTextView.setText(ResourceUtils.getString(R.string.warn_by_use_third_part_word));

        } else if (singleInviteCallMessage.callType == 2) {
            // 发送视频聊天邀请
            String callInviteLovelChat = BaseApplication.getAppContext().getString(R.string.call_invite).replace("#CALLTYPE#", ResourceUtils.getString(R.string.single_video_live));
            // The outer template gets the call type name and then has #CALLINVITE# replaced by the
            // whole inner sentence built just above.
            String callinvite = BaseApplication.getAppContext().getString(R.string.call_invite_all).replace("#CALLTYPE#", ResourceUtils.getString(R.string.single_video_live)).replace("#CALLINVITE#", callInviteLovelChat);
            // The span is computed by assuming the inner sentence ends the full text: a full
            // length of 30 and an inner length of 12 give the range 18 to 30. It is only correct
            // while the outer template ends with #CALLINVITE#.
            int start = callinvite.length() - callInviteLovelChat.length(); //设置点击开始位置
            int end = callinvite.length();

            // Sets the plain text first; the helper below is then handed a fresh SpannableString
            // of the same text together with the click range.
            yzTextView.setText(callinvite);

            ViewUtils.setTextViewClickWithProcessColor(yzTextView, new SpannableString(callinvite), BaseApplication.getAppContext().getResources().getColor(R.color.firefly_text_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseView.startFragment(SettingsFragment2.class);
                }
            }, start, end);

        } else if (singleInviteCallMessage.callType == 4) {
            // The full text must already be in place before the helper call, because the helper
            // receives only the phrase to mark, not the text.
            yzTextView.setText(BaseApplication.getAppContext().getString(R.string.go_to_official));
            String clickOfficial = BaseApplication.getAppContext().getString(R.string.click_official);
            int textPColor = ResourceUtils.getColor(R.color.firefly_text_color);

            ViewUtils.setTextArrColor(yzTextView, clickOfficial, textPColor, new CSSTextView.OnClickSpan() {
                @Override
                public void onClick(String text) {
                    // Passes null to the settings intent factory and navigates with its result.
                    baseView.startFragment(VChatSettingsFragment.Companion.getSettingIntent(null));
                }
            });
        }

    }
}
