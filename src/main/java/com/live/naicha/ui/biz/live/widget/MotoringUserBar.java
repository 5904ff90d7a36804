/*
 * Shows the banner that announces a user entering the room. show sets the text direction, renders
 * the HTML message into htv_tips, and picks a background from the user's hide flag, guardian value
 * and level-based entry setting. It also plays a WebP entry animation for visible users at level
 * 41 or above, or for guardian users, when the layout is not RTL. release stops that animation.
 * Nothing in this class hides the bar once shown.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.span.Html2;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.RoomUser;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.UiTool;

/**
 * 负责管理用户提示
 */
public class MotoringUserBar extends FrameLayout {
    /**
     * Values from getChatPowerByLevel that select the entry background; any other value falls back
     * to the normal background.
     */
    public static final String VIP_ENTER_BACKGROUND_TYPE_1 = "1";
    public static final String VIP_ENTER_BACKGROUND_TYPE_2 = "2";
    public static final String VIP_ENTER_BACKGROUND_TYPE_3 = "3";
    public static final String VIP_ENTER_BACKGROUND_TYPE_4 = "4";
    private TextView htv_tips;
    private WebpAnimationView2 webp_enter_light;
    /**
     * Power type passed to getChatPowerByLevel when asking which entry background a level gets.
     */
    public static final int POWER_TYPE_ZUOJIA_ENTER = 2;

    public MotoringUserBar(Context context) {
        super(context);
        initView();
    }

    public MotoringUserBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_motoring_userbar, this);
        htv_tips = (TextView) findViewById(R.id.htv_tips);
        // Draws a black shadow of radius 1, offset 2 px downward, under the tip text.
        htv_tips.setShadowLayer(1, 0, 2, ContextCompat.getColor(getContext(), R.color.black));
        webp_enter_light = (WebpAnimationView2) findViewById(R.id.webp_enter_light);
    }


    public void show(RoomUser user, String html, int motoringWay) {
        // A motoringWay of 7 forces right-to-left text; every other value forces left-to-right.
        if (7 == motoringWay) {
            htv_tips.setTextDirection(TEXT_DIRECTION_RTL);
        } else {
            htv_tips.setTextDirection(TEXT_DIRECTION_LTR);
        }
        setVisibility(VISIBLE);
        Spanned content = Html2.fromHtml(htv_tips, html, null);
        htv_tips.setText(content);
        // user must be non-null; its level, guardian and isHide fields drive the background
        // choice.
        int backgroundResourceId = getBackgroundResourceId(user.level, user.guardian, user.isHide);
        htv_tips.setBackgroundResource(backgroundResourceId);
        // && binds tighter than ||, so this reads (level >= 41 and not hidden) or guardian, and
        // only in a non-RTL layout. Example: a visible level-45 user gets the purple light, a
        // level-55 user gets yellow, and a level-10 guardian also gets yellow.
        if (!UiTool.isRTL(getContext()) && (user.getLevel() >= 41 && user.isHide == 0 || user.isGuardianUser())) {
            String effect;
            if (user.getLevel() >= 41 && user.getLevel() <= 50) {
                effect = "zuojia_enter_purple_light";
            } else {
                effect = "zuojia_enter_yellow_light";
            }
            webp_enter_light.setAssetName(effect);
            webp_enter_light.startAnimation();
        }
    }

    /**
     * Hidden users (isHide not 0) always get the mystery background. For visible users, a guardian
     * value of 0 or more selects yellow1 directly, and only a negative value consults the level
     * setting, e.g. "3" gives purple. equals is called on the returned string, so the provider
     * must not return null.
     */
    private int getBackgroundResourceId(int level, long guardian, int isHide) {
        int backgroundResourceId = 0;
        if (isHide == 0) {
            if (guardian >= 0) {
                backgroundResourceId = R.drawable.icon_enter_runway_yellow1;
            } else {
                String chatPowerByLevel = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)
                        .getChatPowerByLevel(level, POWER_TYPE_ZUOJIA_ENTER);
                if (chatPowerByLevel.equals(VIP_ENTER_BACKGROUND_TYPE_1)) {
                    backgroundResourceId = R.drawable.icon_enter_runway_nomal;
                } else if (chatPowerByLevel.equals(VIP_ENTER_BACKGROUND_TYPE_2)) {
                    backgroundResourceId = R.drawable.icon_enter_runway_pink;
                } else if (chatPowerByLevel.equals(VIP_ENTER_BACKGROUND_TYPE_3)) {
                    backgroundResourceId = R.drawable.icon_enter_runway_purple;
                } else if (chatPowerByLevel.equals(VIP_ENTER_BACKGROUND_TYPE_4)) {
                    backgroundResourceId = R.drawable.icon_enter_runway_yellow1;
                } else {
                    backgroundResourceId = R.drawable.icon_enter_runway_nomal;
                }
            }
        } else {
            backgroundResourceId = R.drawable.icon_enter_runway_mystery_user;
        }
        return backgroundResourceId;
    }

    public void release() {
        // Stops only the WebP animation; the bar's visibility is left unchanged.
        webp_enter_light.stopAnimation();
    }

}
