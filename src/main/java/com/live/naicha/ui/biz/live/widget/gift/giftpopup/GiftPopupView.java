/*
 * Builds one live-room gift notification: the sender's name with an optional VIP animation and
 * level badge, the avatar, the gift image and name, and an animated gift count. The caller fills
 * it through the BaseGiftPopupView setters, then calls setGiftNum. setGiftNum picks one of three
 * colour and background styles from the count and runs either a multi-digit animation or a
 * scale-and-fade pulse on the count. The caller's listener hears only when that animation ends.
 * Some state is kept between calls so repeated values skip work: lastUrl for the gift image, and
 * the sender level stored as tvFrom's tag.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.ui.biz.live.widget.gift.GiftNumAnimView;
import com.ixnetor.common.helper.VIPRichAnimPlayHelper;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GiftPopupView extends FrameLayout implements BaseGiftPopupView {
    private static final int GIFT_NUM_STYLE_NORMAL = 0;
    private static final int GIFT_NUM_STYLE_SPECIAL = 1;
    private int giftNumStyle = -1;
    public static final int GIFT_POP_TYPE_1 = 1;
    public static final int GIFT_POP_TYPE_2 = 2;
    public static final int GIFT_POP_TYPE_3 = 3;

    private int[] normalGradientColors;
    private int[] specialGradientColors;
    /**
     * Three gradient stops (begin, end, end). setPopType fills this array in place on every call
     * and hands it to both the operator and count text views.
     */
    private int[] giftNumTypeGradientColors = new int[3];

    private TextView tvFrom;
    private FrescoImageView ivGift;
    private YzImageView ivHead;
    private TextView tvGiftName;
    private StrokeTextView tvOperator;
    private StrokeTextView giftNumView;
    private View contentRootView;
    private GiftNumAnimView gift_num_multi;
    private int normalStrokeColor;
    private int specialStrokeColor;
    private String lastUrl;
    private SimpleDraweeView iv_vip_rich_anim;
    private StrokeTextView tv_viewer_level;

    private DewGiftPopupView dewGiftPopupView;

    //vip
    private VIPRichAnimPlayHelper mVIPlayHelper;
    private Context context;

    private Animator currentAnimator;
    private boolean mIsHide;
    private int mMarginLeft;
    private int test = 0;

    public GiftPopupView(Context context) {
        super(context);
        init(context);
    }

    public GiftPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_gift_popup, this);
        tvFrom = findViewById(R.id.tv_from_name);
        ivGift = findViewById(R.id.iv_gift);
        ivHead = findViewById(R.id.iv_head);
        tvGiftName = findViewById(R.id.tv_gift_name);
        tvOperator = findViewById(R.id.tv_operator);
        giftNumView = findViewById(R.id.gift_num);
        contentRootView = findViewById(R.id.rl_content);
        gift_num_multi = findViewById(R.id.gift_num_multi);
        iv_vip_rich_anim = findViewById(R.id.iv_vip_rich_anim);
        tv_viewer_level = findViewById(R.id.tv_viewer_level);
        mVIPlayHelper = new VIPRichAnimPlayHelper(iv_vip_rich_anim);
        tvOperator.setGradientOrientation(1);
        giftNumView.setGradientOrientation(1);
        // Five dp converted to pixels. setPopType uses it as a left margin only in its default
        // branch.
        mMarginLeft = DensityUtil.dip2px(getContext(), 5.0F);
        initColor();
        // Starts with the text and gift-image children GONE, so nothing shows until the caller
        // calls setVisible(true).
        setVisible(false);
    }

    private void initColor() {
        normalGradientColors = new int[2];
        specialGradientColors = new int[2];
        normalGradientColors[0] = ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient1_from, context.getTheme());
        normalGradientColors[1] = ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient1_to, context.getTheme());
        specialGradientColors[0] = ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient2_from, context.getTheme());
        specialGradientColors[1] = ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient2_to, context.getTheme());
        normalStrokeColor = ResourcesCompat.getColor(getResources(), R.color.gift_num_stroke1, context.getTheme());
        specialStrokeColor = ResourcesCompat.getColor(getResources(), R.color.gift_num_stroke2, context.getTheme());
        // Runs last so the stroke, gradient and background start in the style used for the
        // smallest counts.
        setPopType(GiftPopupView.GIFT_POP_TYPE_1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels every animator held in animatorMap and releases the VIP animation helper once
        // the view leaves the window.
        super.onDetachedFromWindow();
        for (Animator animator : animatorMap.values()) {
            animator.cancel();
        }
        if (mVIPlayHelper != null) {
            mVIPlayHelper.release();
        }
    }

    @Override
    public void setFrom(CharSequence from, int level, boolean isVip, String hat, boolean isHide) {
        // Stored before the early return, so a later setNormalLevelPosition call sees the newest
        // hide flag even when the name and level did not change.
        mIsHide = isHide;
        // Skips all work when the level matches the cached tag and the text is unchanged. On the
        // first call the tag is null, so the views are always set up once.
        if (tvFrom.getTag() != null && level == (int) tvFrom.getTag()
                && from != null && from.toString().equals(tvFrom.getText().toString())) {
            return;
        } else {
            tvFrom.setTag(level);
        }
        //vip
        LogUtils.e("setFrom----->" + isVip + "::" + level);
        if (isVip) {
            // VIP levels 1 to 9 hide both the animation and the badge. Any other level, including
            // 0 or 10 and above, plays the animation. setNormalLevelPosition then decides the
            // badge, for example level 10 plays the animation with no badge.
            if (level > 0 && level < 10) {
                iv_vip_rich_anim.setVisibility(View.INVISIBLE);
                tv_viewer_level.setVisibility(View.INVISIBLE);
            } else {
                iv_vip_rich_anim.setVisibility(View.VISIBLE);
                mVIPlayHelper.playAnim(level);
                setNormalLevelPosition(level);
            }
        } else {
            iv_vip_rich_anim.setVisibility(View.INVISIBLE);
            tv_viewer_level.setVisibility(View.INVISIBLE);
        }
        tvFrom.setTextColor(ResourceUtils.getColor(R.color.white));
        tvFrom.setText(from);
    }

    @Override
    public void setNewer(boolean isNewer) {

    }

    @Override
    public View getGiftPopupView() {
        return this;
    }

    @Override
    public void setGiftUrl(String url) {
        // Reloads only when the URL differs from the last one, ignoring case. Sending the same
        // gift again does not restart the image load.
        if (lastUrl == null || !lastUrl.equalsIgnoreCase(url)) {
            // This exact literal selects a bundled mysterious-gift drawable instead of a network
            // load.
            if (url.equals("mysterious_git")) {
                ivGift.setImageResource(R.mipmap.icon_room_mysterious_gift);
            } else {
                ImageLoaderHelper.getInstance().loadGifImage(ivGift, UiTool.getSrcPic(url), R.mipmap.icon_gift_placehold,
                        null);
            }
            lastUrl = url;
        }

    }

    @Override
    public void setHeadUrl(String headUrl) {
        // Loads on every call with no caching here. The same guardian placeholder resource is
        // passed for both image arguments.
        ImageLoaderHelper.getInstance().showSmallImage(headUrl, ivHead, R.mipmap.avatar_face_guardian_holder, R.mipmap.avatar_face_guardian_holder);
    }

    @Override
    public void setGiftName(CharSequence giftName) {
        // In right-to-left layouts the #GIFT_NAME# token is replaced with an empty string, so only
        // the surrounding template text is shown.
        if (UiTool.isRTL(getContext())) {
            tvGiftName.setText(getContext().getString(R.string.send_one_blank).replace("#GIFT_NAME#", ""));
        } else {
            tvGiftName.setText(getContext().getString(R.string.send_one_blank).replace("#GIFT_NAME#", giftName));
        }
    }

    public void setDewGiftPopupView(DewGiftPopupView dewGiftPopupView) {
        this.dewGiftPopupView = dewGiftPopupView;
    }

    public DewGiftPopupView getDewGiftPopupView() {
        return dewGiftPopupView;
    }

    @Override
    public void setGiftNum(UserGiftBean bean, int test, AnimatorListenerAdapter listener) {
        updateGiftNumStyle(bean.giftBean.getLevel());
        // Clears both count displays first, so a count from an earlier gift never shows during the
        // new animation.
        giftNumView.setText("");
        gift_num_multi.clear();
        // Count bands decide the style: 29 gives type 1, 45 gives type 2, 100 or more gives type
        // 3.
        if (bean.num < 30) {
            setPopType(GIFT_POP_TYPE_1);
        } else if (bean.num < 100) {
            setPopType(GIFT_POP_TYPE_2);
        } else {
            setPopType(GIFT_POP_TYPE_3);
        }
        // sendType 2 uses the 2000 ms multi-digit animation. Any other value shows the plain
        // number and the 300 ms pulse.
        if (bean.sendType == 2) {
            startNumberAnim(bean.num, bean.giftBean.getLevel(), listener);
        } else {
            giftNumView.setVisibility(VISIBLE);
            giftNumView.setText(String.valueOf(bean.num));
            startAccumulateAnim(listener);
        }
    }

    private void updateGiftNumStyle(int level) {
    }

    private void setNumberTextColor(int num) {
    }

    private void setPopType(int popType) {
        int stokeColor;
        int backgroundColor;
        int backgroundColorEnd;
        // Type 2 and type 3 override this background. Type 1 and the default keep it.
        int backgroundId = R.mipmap.bg_gift_pop_type_1;
        // Known types reset the margin to 0. Only an unknown popType shifts the content by
        // mMarginLeft, so moving from the default back to a known type removes the shift.
        int leftMargin = 0;
        switch (popType) {
            case GIFT_POP_TYPE_1:
                stokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_1);
                backgroundColor = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_1);
                backgroundColorEnd = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_1);
                break;
            case GIFT_POP_TYPE_2:
                stokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_2);
                backgroundColor = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_2);
                backgroundColorEnd = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_2);
                backgroundId = R.mipmap.bg_gift_pop_type_2;
                break;
            case GIFT_POP_TYPE_3:
                stokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_3);
                backgroundColor = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_3);
                backgroundColorEnd = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_3);
                backgroundId = R.mipmap.bg_gift_pop_type_3;
                break;
            default:
                stokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_1);
                backgroundColor = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_1);
                backgroundColorEnd = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_1);
                leftMargin = mMarginLeft;
                break;
        }
        giftNumTypeGradientColors[0] = backgroundColor;
        giftNumTypeGradientColors[1] = backgroundColorEnd;
        giftNumTypeGradientColors[2] = backgroundColorEnd;

        tvOperator.setStrokeColor(stokeColor);
        tvOperator.setGradientColor(giftNumTypeGradientColors);
        giftNumView.setStrokeColor(stokeColor);
        giftNumView.setGradientColor(giftNumTypeGradientColors);
        contentRootView.setBackgroundResource(backgroundId);
        // The cast needs the parent layout to give contentRootView margin-capable layout params.
        // setLayoutParams re-applies them so the new margin takes effect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentRootView.getLayoutParams();
        marginLayoutParams.leftMargin = leftMargin;
        contentRootView.setLayoutParams(marginLayoutParams);
    }

    private void startAccumulateAnim(Animator.AnimatorListener listener) {
        // Scale keyframes 2.5, 0.2, 2.2, 1.0 make the count burst in, shrink, bounce and settle at
        // normal size. Alpha dips to 0.2 and returns to 1, so the view rests fully opaque.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", SCALE1, SCALE2, SCALE3, SCALE4);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", SCALE1, SCALE2, SCALE3, SCALE4);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, SCALE2, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(giftNumView, pvhX, pvhY, pvhAlpha);
        objectAnimator.setDuration((long) (300));
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (listener != null) {
            // Wrapped so the caller receives only the end callback.
            objectAnimator.addListener(new GiftAnimatorListener(listener));
        }
        // Kept as the latest running animation. Each new count animation replaces this reference.
        currentAnimator = objectAnimator;
        currentAnimator.start();
    }

    private Map<String, Animator> animatorMap = new ConcurrentHashMap<>();

    private void startNumberAnim(int num, int level, Animator.AnimatorListener listener) {
        gift_num_multi.setVisibility(VISIBLE);
        // GiftNumAnimView builds the digit views for num and level and returns an animator lasting
        // 2000 ms. This view only makes it visible, attaches the listener and starts it.
        Animator animator = gift_num_multi.makeViewAndGetAnimator(num, level, 2000L);
        if (listener != null) {
            animator.addListener(new GiftAnimatorListener(listener));
        }
        currentAnimator = animator;
        currentAnimator.start();
    }

    private void start(int test, Animator.AnimatorListener listener) {
        // Builds the same 300 ms scale-and-fade pulse on giftNumView as startAccumulateAnim. The
        // test argument is not read.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", SCALE1, SCALE2, SCALE3, SCALE4);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", SCALE1, SCALE2, SCALE3, SCALE4);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, SCALE2, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(giftNumView, pvhX, pvhY, pvhAlpha);
        objectAnimator.setDuration((long) (300));
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (listener != null) {
            objectAnimator.addListener(new GiftAnimatorListener(listener));
        }
        currentAnimator = objectAnimator;
        currentAnimator.start();
    }

    public void clearMultiNum() {
        gift_num_multi.clear();
    }

    @Override
    public void setVisible(boolean isVisible) {
        if (isVisible) {
            // Both branches clear the multi-digit count. They toggle only the five text and image
            // children between VISIBLE and GONE. The avatar, VIP animation, level badge and
            // content root are left as they are.
            clearMultiNum();
            tvFrom.setVisibility(VISIBLE);
            tvGiftName.setVisibility(VISIBLE);
            giftNumView.setVisibility(VISIBLE);
            tvOperator.setVisibility(VISIBLE);
            ivGift.setVisibility(VISIBLE);
        } else {
            clearMultiNum();
            tvFrom.setVisibility(GONE);
            tvGiftName.setVisibility(GONE);
            giftNumView.setVisibility(GONE);
            tvOperator.setVisibility(GONE);
            ivGift.setVisibility(GONE);
        }
    }

    @Override
    public View getContentRootView() {
        return contentRootView;
    }

    /**
     * Adapts a full AnimatorListener down to its end callback. Start, repeat and cancel events are
     * dropped. Android also calls onAnimationEnd after cancel, so a cancelled animation still
     * reaches the caller.
     */
    private class GiftAnimatorListener extends AnimatorListenerAdapter {
        private Animator.AnimatorListener listener;

        public GiftAnimatorListener(Animator.AnimatorListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            listener.onAnimationEnd(animation);
        }
    }

    /**
     * Keyframes for the count pulse. SCALE2 also serves as the lowest alpha value.
     */
    private static final float SCALE1 = 2.5f;
    private static final float SCALE2 = 0.2f;
    private static final float SCALE3 = 2.2f;
    private static final float SCALE4 = 1.0f;

    private void setNormalLevelPosition(int level) {
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) tv_viewer_level.getLayoutParams();

        // The badge is hidden for level 10 or below, or when the sender asked to hide it.
        // Otherwise it shows the level number with a 1 dp stroke.
        if (level <= 10 || mIsHide) {
            tv_viewer_level.setVisibility(GONE);
        } else {
            tv_viewer_level.setVisibility(VISIBLE);
            tv_viewer_level.setText(level + "");
            tv_viewer_level.setStrokeWidth(DensityUtil.dip2px(1.0F));

        }
        // Colour and margin run only while the badge is visible, so a hidden badge keeps its
        // previous colours.
        if (level > 10 && tv_viewer_level.getVisibility() != GONE) {
            // Bands of 11 to 20, 21 to 30, 31 to 40, 41 to 45, 46 to 50, exactly 51, and 52 and
            // above each get their own text and stroke colours.
            if (level > 10 && level <= 20) {
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_11_20_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_11_20));
            } else if (level <= 30) {
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_21_30_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_21_30));
            } else if (level <= 40) {
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_31_40_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_31_40));
            } else if (level <= 45) {
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_41_45_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_41_45));
            } else if (level <= 50) {
                // Only the 46 to 50 and 51 bands change the badge's bottom margin, to 13 dp and 8
                // dp. The params object is changed in place, and other bands leave whatever margin
                // it already holds. For example level 47 gets 13 dp and the vip_46_50 colours.
                mParams.bottomMargin = DensityUtil.dip2px(getContext(), 13f);
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_46_50_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_46_50));
            } else if (level == 51) {
                mParams.bottomMargin = DensityUtil.dip2px(getContext(), 8f);
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_51_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_51));
            } else {
                tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_52_text));
                tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_52));
            }

        }

    }

}
