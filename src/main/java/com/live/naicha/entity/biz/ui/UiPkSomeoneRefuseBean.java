/*
 * Holds the notice shown after an invited anchor refuses a PK. It chooses the button text from
 * oncemore and the message template from isFriend, and highlights the anchor's nickname in the
 * message.
 */
package com.live.naicha.entity.biz.ui;

import android.graphics.Color;
import android.text.SpannableString;

import androidx.databinding.Bindable;

import com.ixtevo.span.SpannableUtils;
import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.ixnetor.common.util.ResourceUtils;

public class UiPkSomeoneRefuseBean extends BaseUiBean {
    public boolean isFriend;
    public String name;

    public boolean oncemore;

    public UiPkSomeoneRefuseBean(boolean friend, String name, boolean oncemore) {
        isFriend = friend;
        this.name = name;
        this.oncemore = oncemore;
    }

    @Bindable
    public String getResultText() {
        // When oncemore is true the button shows the got-it text; otherwise it offers to invite
        // another anchor.
        return oncemore ? ResourceUtils.getString(R.string.got_it) : ResourceUtils.getString(R.string.invite_other_anchor);
    }

    public SpannableString pkTips() {
        String template = isFriend ? ResourceUtils.getString(R.string.your_friends_refuse_pk) : ResourceUtils.getString(R.string.hot_anchor_refuse_pk);
        String tips = template.replace("#NICKNAME#", name);
        // The index is taken in the template before replacement, and it still fits tips because
        // the text before the placeholder is unchanged. With template "#NICKNAME# refused" and
        // name "abc", the colored span covers 0 to 3.
        int start = template.indexOf("#NICKNAME#");
        return SpannableUtils.setForegroundColor(new SpannableString(tips), start, start + name.length(), Color.parseColor("#E53985"));
    }
}
