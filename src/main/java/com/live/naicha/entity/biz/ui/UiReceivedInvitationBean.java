/*
 * Holds a received PK invitation for display: the inviter's profile, the channel id, a countdown
 * in seconds shown on the refuse button, an always-refuse toggle and the invitation text.
 * Countdown updates pass through setRefuseTimesSeconds, which notifies data binding so the refuse
 * button text changes on each tick.
 */
package com.live.naicha.entity.biz.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.databinding.Bindable;

import com.ixtevo.span.SpannableUtils;
import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.ixnetor.common.util.ResourceUtils;

public class UiReceivedInvitationBean extends BaseUiBean {
    public String avatarUrl;
    public String name;
    public String channelId;
    public int richLevel;
    public boolean alwaysRefuse;
    /**
     * This is the countdown shown on the refuse button, formatted by getRefuseBtnStr.
     */
    public int refuseTimesSeconds;
    public boolean isFriend;
    public String uid;
    public boolean oneMore;

    /**
     * No change notification is sent here, unlike setRefuseTimesSeconds.
     */
    public void setAlwaysRefuse(boolean alwaysRefuse) {
        this.alwaysRefuse = alwaysRefuse;
    }

    public int getRefuseTimesSeconds() {
        return refuseTimesSeconds;
    }

    public UiReceivedInvitationBean(String avatar, String name, int level, String uid, boolean alwaysRefuse, int refuseTimesSeconds, boolean friend, String channelId, boolean oneMore) {
        this.avatarUrl = avatar;
        this.oneMore = oneMore;
        this.channelId = channelId;
        this.name = name;
        this.uid = uid;
        this.richLevel = level;
        this.alwaysRefuse = alwaysRefuse;
        this.refuseTimesSeconds = refuseTimesSeconds;
        isFriend = friend;
    }

    @Bindable
    public String getRefuseBtnStr() {
        // The "#NUMBER#" placeholder gets the seconds with an "s" suffix; 15 seconds becomes "15s"
        // inside the template.
        return ResourceUtils.getString(R.string.refuse_time).replace("#NUMBER#", refuseTimesSeconds + "s");
    }

    /**
     * Update the countdown through this setter, not the public field, so the bound button text is
     * refreshed.
     */
    public void setRefuseTimesSeconds(int refuseTimesSeconds) {
        this.refuseTimesSeconds = refuseTimesSeconds;
        // data binding property id
        notifyPropertyChanged(91);
    }

    public int getToggleResource() {
        // The toggle shows the checked icon while alwaysRefuse is true, and the unchecked icon
        // otherwise.
        return alwaysRefuse ? R.mipmap.icon_pk_check : R.mipmap.icon_pk_uncheck;
    }

    public Spannable pkTips() {
        // The template is chosen by isFriend. The highlight index is taken in the template and
        // stays valid in tips because the text before the placeholder is unchanged.
        String template = isFriend ? ResourceUtils.getString(R.string.your_friends_invite_pk) : ResourceUtils.getString(R.string.no_friends_invite_pk);
        String tips = template.replace("#NICKNAME#", name);
        int start = template.indexOf("#NICKNAME#");
        return SpannableUtils.setForegroundColor(new SpannableString(tips), start, start + name.length(), Color.parseColor("#E53985"));
    }

    @Override
    public String toString() {
        return "UiReceivedInvitationBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", name='" + name + '\'' +
                ", channelId='" + channelId + '\'' +
                ", richLevel=" + richLevel +
                ", alwaysRefuse=" + alwaysRefuse +
                ", refuseTimesSeconds=" + refuseTimesSeconds +
                ", isFriend=" + isFriend +
                ", uid='" + uid + '\'' +
                ", oneMore=" + oneMore +
                '}';
    }
}
