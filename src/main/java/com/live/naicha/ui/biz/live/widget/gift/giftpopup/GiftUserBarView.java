/*
 * Renders the sender bar of a gift: an avatar on a level-colored background, a VIP or
 * hidden-sender icon, the nickname, the gift name and an "xN" count, plus a sliding-light frame
 * animation for gifts whose radio equals GLOBAL_GIFT_RADIO. update fills the views from a
 * UserGiftBean, and setGiftNum also plays a chained scale on the count when the number is above 1.
 * Count animators are cached in animatorMap by their from-to scale pair and restarted on later
 * calls, while currentAnimator tracks the last one started so a new count can cancel it. The chain
 * ends in a stepper that runs a set number of rounds, each reversing direction.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.span.BidiFormatterHelper;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GiftUserBarView extends LinearLayout {

    /**
     * SCALE_MAX and SCALE_MIN are the clamps OnAnimatorListener applies; SCALE_MAX is also the
     * start scale of the first count animation.
     */
    private static final float SCALE_MAX = 1.3f;
    private static final float SCALE_MIN = 1.0f;
    private RichBgWithIconView headView;
    private YzImageView ivHead;
    private TextView tv_name;
    private TextView tv_vipIcon;
    private ImageView ivSlipLight;
    private TextView tv_giftname;
    private LinearLayout containerText;
    private TextView tvNum;
    /**
     * The last count animator started; setGiftNum cancels it if it is still running.
     */
    private Animator currentAnimator;
    /**
     * Keyed by getKey(from, to), e.g. "1.3-0.1" for 1.3f and 0.1f. Each entry is built once, with
     * the duration and listener of the first call for that key.
     */
    private Map<String, Animator> animatorMap = new ConcurrentHashMap<>();
    /**
     * The last bean passed to update; setTips reads its hidden flag, level, face and count from
     * here.
     */
    private UserGiftBean giftBean;
    private boolean fromLive; //是否来自直播间，默认false
    private final String LEVEL_CONTAINER = "#LEVEL";

    public boolean isFromLive() {
        return fromLive;
    }

    public void setFromLive(boolean fromLive) {
        this.fromLive = fromLive;
    }

    public GiftUserBarView(Context context) {
        super(context);
        init(context);
    }

    public GiftUserBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 显示滑光效果的礼物radio值
     */
    public static final int GLOBAL_GIFT_RADIO = 1;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_user_bar, this);
        headView =  findViewById(R.id.head_view);
        ivHead =  findViewById(R.id.iv_head);
        tv_vipIcon =  findViewById(R.id.vipIcon);
        tv_name =  findViewById(com.norrazo.tag.R.id.tv_name);
        tv_giftname =  findViewById(R.id.tv_from_name);
        tvNum =  findViewById(R.id.tv_num);
        containerText =  findViewById(R.id.container_text);
        ivSlipLight = findViewById(R.id.iv_slip_light);
    }

    public UserGiftBean getGiftBean() {
        return giftBean;
    }

    /**
     * The chain runs 1.3 to 0.1 in 125 ms while alpha rises from 0.2 to 1 over 250 ms, then 0.1 to
     * 1.2 in 125 ms, then one 100 ms step from 1.2 back to 1.0; counts of 1 or less get no
     * animation.
     */
    public void setGiftNum(final UserGiftBean giftBean) {
        update(giftBean);
        if (giftBean.getNum() > 1) {
            if (currentAnimator != null && currentAnimator.isRunning()) {
                currentAnimator.cancel();
            }
            firstPlayAniamtor(SCALE_MAX, 0.1f, 125, new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    playAnimator(0.1f, 1.2f, 125, new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The last step is count 1 with step 0: it animates 1.2 to 1.0, its
                            // listener then leaves the target at 1.2 and moves index to 1, and the
                            // next call returns at once because 1 >= 1 and there is no final
                            // listener.
                            playAnimator(1, 0f, 0, 1.2f, 1.0f, null);
                        }
                    });
                }
            });
        }
    }

    public void resetGiftBean() {
        giftBean = null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        LogUtils.i("setVisibility:" + visibility);
    }

    public void update(UserGiftBean giftBean) {
        this.giftBean = giftBean;
        // Both branches set the same background; they differ only in whether the slide light is
        // shown and started.
        if (giftBean.giftBean != null && giftBean.giftBean.radio == GLOBAL_GIFT_RADIO) {
            containerText.setBackgroundResource(R.drawable.shape_gift_user_bar_bg);
            ivSlipLight.setVisibility(View.VISIBLE);
            playSlipLightAnim();//(礼物flash滑动)
        } else {
            containerText.setBackgroundResource(R.drawable.shape_gift_user_bar_bg);
            ivSlipLight.setVisibility(View.GONE);
        }
        boolean richPower = giftBean.fromPrivilege != null && giftBean.fromPrivilege.richPower > 0;
        // Rich senders get the color for their VIP level from IProviderHotData; others get a fixed
        // resource color.
        int color = richPower ? SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getColorByLevel(giftBean.getVipLevel(), false) : ResourceUtils.getColor(R.color.room_message_nickname_rookie);
        String fromNickname = giftBean.getFromNickname();
        // giftBean.giftBean may be null here, as checked above.
        setTips(tvNum, richPower, color, fromNickname, giftBean.giftBean != null ? giftBean.giftBean.getGiftName() : null);
    }

    private void setTips(TextView tvNum, boolean richPower, int color, String name, String giftName) {
        // The nickname is trimmed by StringUtils.getLimitString, using the limit 80 and the paint
        // of the name view.
        name = StringUtils.getLimitString(80, name, tv_name.getPaint(), getContext());
        if (UiTool.isRTL(getContext())) {
            tv_name.setTextDirection(TEXT_DIRECTION_RTL);
        } else {
            tv_name.setTextDirection(TEXT_DIRECTION_LTR);
        }
        String vipIcon = "";
        // Hidden senders get a fixed resource icon, and the color for level -1 replaces the color
        // passed in.
        if (giftBean.isHide == 1) {
            vipIcon = BidiFormatterHelper.getInstance().unicodeWrap("<img src=resource://2131559099 />");
            color = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getColorByLevel(-1, false);
        } else {
            vipIcon = BidiFormatterHelper.getInstance().unicodeWrap("<img src=" + SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getIconUrlByLevel(giftBean.getVipLevel()) + " />");
        }
        GradientDrawable myGrad = (GradientDrawable) headView.getBackground();
        if (myGrad != null) {
            // mutate gives this view its own drawable state, so setColor does not recolor other
            // views that share the background resource.
            myGrad.mutate();
            myGrad.setColor(color);
        }
        ImageLoaderHelper.getInstance().showSmallImage(giftBean.getFace(), ivHead, R.mipmap.avatar_face_guardian_holder, R.mipmap.avatar_face_guardian_holder);
        // The nickname is HTML-encoded before it goes inside the font tag, so characters such as <
        // in a name show as text rather than markup; a null name becomes empty.
        String html = "<font color=" + ResourceUtils.colorIntToHex(color) + ">" + (name == null ? "" : TextUtils.htmlEncode(name)) + "</font>";

        // The icon appears only for rich or hidden senders.
        String iconHtml = !richPower && giftBean.isHide != 1 ? "" : vipIcon;
        tv_vipIcon.setText(Html2.fromHtml(tv_vipIcon, iconHtml, null));
        tv_name.setText(Html2.fromHtml(tv_name, html, null));

        tv_giftname.setText(giftName);

        // num 5 shows "x5", or "5x" in RTL layouts; a num of 1 or less hides the count.
        if (giftBean.getNum() > 1) {
            tvNum.setVisibility(VISIBLE);
            if (UiTool.isRTL(getContext())) {
                tvNum.setText(giftBean.getNum() + "x");
            } else {
                tvNum.setText("x" + giftBean.getNum());
            }
        } else {
            tvNum.setVisibility(GONE);
        }
    }

    private String getKey(float scaleFrom, float scaleTo) {
        return scaleFrom + "-" + scaleTo;
    }

    /**
     * Builds a linear scale X and Y set on the count view the first time a key is seen. For later
     * calls with the same key the cached set restarts, and the duration and listener passed in are
     * not applied.
     */
    private void playAnimator(float scaleFrom, float scaleTo, long duration, final AnimatorListenerAdapter listener) {
        Animator taggingAnimatorSet = animatorMap.get(getKey(scaleFrom, scaleTo));
        if (taggingAnimatorSet == null) {
            //缩放
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvNum, "scaleX", scaleFrom, scaleTo);
            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvNum, "scaleY", scaleFrom, scaleTo);


            taggingAnimatorSet = new AnimatorSet();
            ((AnimatorSet) taggingAnimatorSet).playTogether(scaleX, scaleY);
            taggingAnimatorSet.setDuration(duration);
            taggingAnimatorSet.setInterpolator(new LinearInterpolator());
            taggingAnimatorSet.addListener(listener);
            animatorMap.put(getKey(scaleFrom, scaleTo), taggingAnimatorSet);
        }
        taggingAnimatorSet.start();
        currentAnimator = taggingAnimatorSet;
    }

    /**
     * Unlike playAnimator, the listener is on the scaleX child, so it fires when the 125 ms scale
     * ends rather than when the 250 ms fade finishes.
     */
    private void firstPlayAniamtor(float scaleFrom, float scaleTo, long duration, final AnimatorListenerAdapter listener) {
        Animator taggingAnimatorSet = animatorMap.get(getKey(scaleFrom, scaleTo));
        if (taggingAnimatorSet == null) {
            //缩放
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvNum, "scaleX", scaleFrom, scaleTo);
            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvNum, "scaleY", scaleFrom, scaleTo);
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(tvNum, "alpha", 0.2f, 1.0f);
            scaleX.setDuration(duration);
            scaleY.setDuration(duration);
            alpha.setDuration(250);

            taggingAnimatorSet = new AnimatorSet();
            ((AnimatorSet) taggingAnimatorSet).playTogether(scaleX, scaleY, alpha);
            taggingAnimatorSet.setInterpolator(new LinearInterpolator());
            scaleX.addListener(listener);
            animatorMap.put(getKey(scaleFrom, scaleTo), taggingAnimatorSet);
        }
        taggingAnimatorSet.start();
        currentAnimator = taggingAnimatorSet;
    }

    /**
     * Runs count rounds of 100 ms scale steps; once index reaches count, the final listener is
     * called directly with a null animator. The from and to values are passed swapped into
     * OnAnimatorListener, which sets the next target.
     */
    private void playAnimator(final int count, final float step, final int index, float scaleFrom, final float scaleTo, final AnimatorListenerAdapter listener) {
        if (index >= count) {
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            return;
        }
        playAnimator(scaleFrom, scaleTo, 100, new OnAnimatorListener(count, step, index, scaleTo, scaleFrom, listener));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setLottieTypeUserBar(boolean giftLevel) {
    }

    /**
     * Each end reverses direction: the old target becomes the next start, and the old start moves
     * toward it by step, clamped to SCALE_MIN or SCALE_MAX. With step 0.1, a 1.0 to 1.3 round is
     * followed by 1.3 to about 1.1, then 1.1 to about 1.2.
     */
    private class OnAnimatorListener extends AnimatorListenerAdapter {
        private float scaleTo;
        private float scaleFrom;
        private AnimatorListenerAdapter listener;
        private int count;
        private float step;
        private int index;

        public OnAnimatorListener(int count, float step, int index, float scaleFrom, float scaleTo, AnimatorListenerAdapter listener) {
            this.count = count;
            this.step = step;
            this.index = index;
            this.scaleFrom = scaleFrom;
            this.scaleTo = scaleTo;
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.scaleFrom < this.scaleTo) {
                this.scaleTo -= step;
                if (this.scaleTo <= SCALE_MIN) this.scaleTo = SCALE_MIN;
            } else {
                this.scaleTo += step;
                if (this.scaleTo >= SCALE_MAX) this.scaleTo = SCALE_MAX;
            }
            playAnimator(count, step, ++index, scaleFrom, scaleTo, listener);
        }
    }

    private void playSlipLightAnim() {
        // Runs only when update has just made the light visible; it starts the frame animation of
        // the image's AnimationDrawable.
        if (ivSlipLight.getVisibility() == GONE) {
            return;
        }
        AnimationDrawable animDrawable = (AnimationDrawable) ivSlipLight.getDrawable();
        if (animDrawable != null) {
            animDrawable.start();
        }
    }
}
