/*
 * Shows a reward dialog with two faces in one layout: a daily sign-in face filled from a SignData
 * entry, and a task-reward face filled from a TaskAwardBean. comeFrom picks which face onCreate
 * fills and shows. On the sign-in face, the confirm button sends a sign request for the entry's
 * tid. When the reply carries data, it plays a light animation whose end closes the dialog through
 * the BaseView. Award amounts are spliced into the hint text at a {0} placeholder and styled. A 3D
 * flip between the two faces is also built here, with its animations created on first use.
 */
package com.live.naicha.ui.widget.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.main.RespStartPageBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.biz.DailySignResultEntity;
import com.live.naicha.entity.net.TaskAwardBean;
import com.live.naicha.helper.Rotate3dAnimation;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * 文件描述：签到
 */

public class DailySignDialog extends CustomDialog {

    public static final int FROM_HOME_SIGN = 1;
    public static final int FROM_TASK_SIGN = 2;
    /**
     * Holds FROM_HOME_SIGN or FROM_TASK_SIGN. Any other value leaves both faces unfilled in
     * onCreate.
     */
    private int comeFrom;
    private ImageView awardHalo;
    private ImageView awardHalo1;
    private YzImageView mDailyBg;
    private YzImageView mTaskBg;
    private YzImageView mCancelBtn;
    private YzImageView mCancelBtn1;
    private YzTextView mDesc;
    private FrescoImageView awardImg;
    private FrescoImageView awardImg1;
    private YzTextView mDailyTitle;
    private YzTextView mDailyTitle1;
    private YzTextView mConfirmBtn;
    private YzTextView mConfirmBtn1;
    private TextView mTvDailyHint;
    private TextView mTvDailyHint1;
    private int mDayCurrent;
    /**
     * True only while the sign-in entry's state is 0, meaning a claim is still allowed. It turns
     * false after a successful request, and stays at its false default on the task face.
     */
    private boolean mSignStatus;
    private RelativeLayout mContainer;
    private Rotate3dAnimation openAnimation;
    private Rotate3dAnimation closeAnimation;
    private int depthZ = 700;
    private int centerX;
    private int centerY;
    private int duration = 600;
    /**
     * Tracks which direction the next flip takes. It starts false, so the first flip runs
     * closeAnimation.
     */
    private boolean isOpen = false;
    private WebpAnimationView2 webpSignLight;
    private RelativeLayout rl_image;
    private RelativeLayout rl_image1;
    private final BaseView baseView;
    private final RespStartPageBean.SignData dailySignEntity;
    private final TaskAwardBean taskAwardBean;

    /**
     * The layout resource goes in as the constructor's first argument. The constructor forwards it
     * to CustomDialog together with the BaseView's context.
     */
    public static DailySignDialog newInstance(BaseView baseView, RespStartPageBean.SignData dailySignEntity, TaskAwardBean taskAwardBean, int comeFrom) {
        return new DailySignDialog(R.layout.dialog_daily_sign, baseView, dailySignEntity, taskAwardBean, comeFrom);
    }

    public DailySignDialog(int themeLoading, BaseView baseView, RespStartPageBean.SignData dailySignEntity, TaskAwardBean taskAwardBean, int comeFrom) {
        super(themeLoading, baseView.getContext());
        this.baseView = baseView;
        this.dailySignEntity = dailySignEntity;
        this.taskAwardBean = taskAwardBean;
        this.comeFrom = comeFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen();
        mConfirmBtn = (YzTextView) findViewById(R.id.tv_sure);
        mConfirmBtn1 = (YzTextView) findViewById(R.id.tv_sure1);
        mTvDailyHint = (TextView) findViewById(R.id.daily_hint);
        mTvDailyHint1 = (TextView) findViewById(R.id.daily_hint1);
        mDailyTitle = (YzTextView) findViewById(R.id.daily_title);
        mDailyTitle1 = (YzTextView) findViewById(R.id.daily_title1);
        mContainer = (RelativeLayout) findViewById(R.id.container_sign);
        rl_image = (RelativeLayout) findViewById(R.id.rl_image);
        rl_image1 = (RelativeLayout) findViewById(R.id.rl_image1);
        mCancelBtn = (YzImageView) findViewById(com.ixtevo.rx.R.id.tv_cancel);
        mCancelBtn1 = (YzImageView) findViewById(R.id.tv_cancel1);
        mDesc = (YzTextView) findViewById(R.id.daily_desc);
        awardImg = (FrescoImageView) findViewById(R.id.award_img);
        awardImg1 = (FrescoImageView) findViewById(R.id.award_img1);
        awardHalo = (ImageView) findViewById(R.id.award_halo);
        awardHalo1 = (ImageView) findViewById(R.id.award_halo1);
        mDailyBg = (YzImageView) findViewById(R.id.daily_bg);
        mTaskBg = (YzImageView) findViewById(R.id.daily_bg_task);
        webpSignLight = (WebpAnimationView2) findViewById(R.id.webp_sign_light);

        // The home face needs dailySignEntity to be non-null. The task face below needs
        // taskAwardBean and its task to be non-null.
        if (comeFrom == FROM_HOME_SIGN) {
            mTaskBg.setVisibility(View.GONE);
            mDailyBg.setVisibility(View.VISIBLE);
            mCancelBtn1.setVisibility(View.VISIBLE);
            rl_image.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
            mConfirmBtn1.setText(ResourceUtils.getString(R.string.go_on_to_receive));
            //每日签到弹框
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckin");
            mDailyTitle.setText(dailySignEntity.getTitle());
            SpannableString msp = formatStyles(dailySignEntity.getContent(), String.valueOf(dailySignEntity.getAward()), R.style.style_daily_sign_award_num);
            mTvDailyHint.setText(msp, TextView.BufferType.SPANNABLE);
            // State 0 enables claiming, and setSignButtonStatus then picks the button's text and
            // background from that flag.
            mSignStatus = dailySignEntity.getState() == 0;
            FrescoImageLoader.INSTANCE.showImageWithSampleDraweeView(awardImg, ResourceUrlGetter.getResourceUrl(dailySignEntity.getIcon()), R.mipmap.ic_sign_placeholder, -1, -1);
            setSignButtonStatus();
            rotate(awardHalo, R.anim.anim_halo_rote);
        } else if (comeFrom == FROM_TASK_SIGN) {
            mCancelBtn1.setVisibility(View.GONE);
            mTaskBg.setVisibility(View.VISIBLE);
            mDailyBg.setVisibility(View.GONE);
            rl_image1.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.GONE);
            FrescoImageLoader.INSTANCE.showImageWithSampleDraweeView(awardImg1, taskAwardBean.task.getTaskIcon(), R.mipmap.ic_sign_placeholder, -1, -1);
            // The task hint is the congratulation prefix, a space, then the task tips.
            // formatStyles styles the award using the task's own style resource.
            SpannableString msp = formatStyles(ResourceUtils.getString(R.string.task_congratulate_pre) + " " + taskAwardBean.task.getTips, String.valueOf(taskAwardBean.task.award), taskAwardBean.task.getAwardColorStyle());
            mTvDailyHint1.setText(msp, TextView.BufferType.SPANNABLE);
            mDesc.setText(taskAwardBean.task.taskDescription);
            // On this face mSignStatus is still false, so the main confirm button shows the signed
            // look.
            setSignButtonStatus();
            rotate(awardHalo1, R.anim.anim_halo_rote);
        }

        // Only this button talks to the server. It stays disabled while a request is in flight, so
        // repeated taps cannot send duplicate sign requests.
        mConfirmBtn.setOnClickListener(v -> {
            if (mSignStatus) {
                mConfirmBtn.setEnabled(false);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckin_checkin");
                HttpUtils.requestSign(dailySignEntity.getTid()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DailySignResultEntity>() {
                    @Override public void onSuccess(DailySignResultEntity httpRequest) {
                        // Cleared before the branch, so a later tap only shows the signed toast
                        // even when the reply has no data.
                        mSignStatus = false;
                        if(httpRequest.httpRequestHasData()) {
                            showLightAnim();
                        } else {
                            setSignButtonStatus();
                        }
                    }

                    // A failed request leaves mSignStatus true, so the user can tap again to
                    // retry.
                    @Override public void onFailed(Throwable e) {
                        super.onFailed(e);
                    }

                    @Override public void onComplete() {
                        mConfirmBtn.setEnabled(true);
                    }
                });
            } else {
                ToastUtils.show(R.string.signed_hint);
            }
        });
        mCancelBtn.setOnClickListener(v -> {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckin_close");
            baseView.cancelDialog(DialogID.DAILY_SIGN);
        });
        mCancelBtn1.setOnClickListener(v -> {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckin_close");
            baseView.cancelDialog(DialogID.DAILY_SIGN);
        });
        // This button skips the network and plays the light animation straight away. The animation
        // closes the dialog when it stops.
        mConfirmBtn1.setOnClickListener(v -> {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckin_close");
            showLightAnim();
        });
    }

    /**
     * The listener is replaced on each call and must be set before startAnimation so that the stop
     * callback closes the dialog.
     */
    private void showLightAnim() {
        webpSignLight.setWebpAnimationListener(new WebpAnimationView2.WebpAnimationListener() {
            @Override public void onAnimationStart(AnimatedDrawable2 woundDrawables) {

            }

            @Override public void onAnimationStop(AnimatedDrawable2 woundDrawables) {
                baseView.cancelDialog(DialogID.DAILY_SIGN);
            }
        });
        webpSignLight.setAssetName("daily_sign_light");
        webpSignLight.startAnimation();
    }

    /**
     * Shows the dialog under DialogID.DAILY_SIGN, the same id that every close path in this class
     * passes to cancelDialog.
     */
    public DailySignDialog showDialog(BaseView baseView) {
        baseView.showDialog(this, DialogID.DAILY_SIGN);
        return this;
    }


    /**
     * 设置签到按钮状态
     */
    private void setSignButtonStatus() {
        if (mSignStatus) {
            mConfirmBtn.setText(R.string.click_get);
            mConfirmBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_daily_sign_btn));
        } else {
            mConfirmBtn.setText(R.string.has_sign);
            mConfirmBtn.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_sign_dis));
        }
    }

    /**
     * Restarts the halo spin when the window attaches. awardHalo takes precedence, and awardHalo1
     * is only spun here when awardHalo is null.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.i("DailySignDialog--->onAttachedToWindow");
        if (awardHalo != null) {
            rotate(awardHalo, R.anim.anim_halo_rote);
        } else if (awardHalo1 != null) {
            rotate(awardHalo1, R.anim.anim_halo_rote);
        }
    }

    public void rotate(ImageView imageView, int reference) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), reference);
        // A linear interpolator overrides whatever the animation resource sets, so the halo turns
        // at a steady speed.
        anim.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(anim);
    }


    /**
     * Replaces every {0} with a plus sign and the award, and styles the first occurrence with the
     * given style resource. For example, "Get {0} coins" with award "50" gives "Get +50 coins",
     * and the span covers indexes 4 to 7. The +1 in the span end covers the added plus sign.
     * Missing text, or text without the placeholder, yields an empty string, which blanks the
     * hint.
     */
    private SpannableString formatStyles(String srcmsg, String awardNum, @StyleRes int textColorResId) {
        if (!TextUtils.isEmpty(srcmsg) && srcmsg.contains("{0}")) {
            int position = srcmsg.indexOf("{0}");
            srcmsg = srcmsg.replace("{0}", "+" + awardNum);
            SpannableString msp = new SpannableString(srcmsg);
            TextAppearanceSpan wordTextAS = new TextAppearanceSpan(getContext(), textColorResId);
            msp.setSpan(wordTextAS, position, position + awardNum.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return msp;
        }
        return new SpannableString("");
    }


    @SuppressWarnings("unused")
    //开始旋转动画
    private void startAnimation() {
        // The centre is measured from the container's size on each call, but the animations are
        // built only once, on the first call. They keep the centre from that moment.
        centerX = mContainer.getWidth() / 2;
        centerY = mContainer.getHeight() / 2;
        if (openAnimation == null) {
            initOpenAnim();
            initCloseAnim();
        }
        //在执行动画的过程中，不再重新执行动画
        if (openAnimation.hasStarted() && !openAnimation.hasEnded()) {
            return;
        }
        if (closeAnimation.hasStarted() && !closeAnimation.hasEnded()) {
            return;
        }
        if (isOpen) {
            mContainer.startAnimation(openAnimation);
        } else {
            mContainer.startAnimation(closeAnimation);
        }
        isOpen = !isOpen;
    }



    //初始化AnimSet
    private void initOpenAnim() {
        // Turns the container from 0 to 90 degrees. Its end listener then swaps in the home face
        // and finishes the turn from 270 to 360 degrees with a decelerating second half.
        openAnimation = new Rotate3dAnimation(0, 90, centerX, centerY, depthZ, true);
        openAnimation.setDuration(duration);
        openAnimation.setFillAfter(true);
        openAnimation.setInterpolator(new AccelerateInterpolator());
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                rl_image.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.VISIBLE);
                rl_image1.setVisibility(View.GONE);
                mCancelBtn1.setVisibility(View.GONE);
                Rotate3dAnimation animation_s = new Rotate3dAnimation(270, 360, centerX, centerY, depthZ, false);
                animation_s.setDuration(duration);
                animation_s.setFillAfter(true);
                animation_s.setInterpolator(new DecelerateInterpolator());
                mContainer.startAnimation(animation_s);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initCloseAnim() {
        // Turns the container from 360 to 270 degrees. Its end listener then swaps in the task
        // face and finishes the turn from 90 to 0 degrees. The second cancel button comes back
        // only for the home entry point.
        closeAnimation = new Rotate3dAnimation(360, 270, centerX, centerY, depthZ, true);
        closeAnimation.setDuration(duration);
        closeAnimation.setFillAfter(true);
        closeAnimation.setInterpolator(new AccelerateInterpolator());
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                rl_image.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.GONE);
                rl_image1.setVisibility(View.VISIBLE);
                if (comeFrom == FROM_HOME_SIGN) {
                    mCancelBtn1.setVisibility(View.VISIBLE);
                }
                Rotate3dAnimation animation_s = new Rotate3dAnimation(90, 0, centerX, centerY, depthZ, false);
                animation_s.setDuration(duration);
                animation_s.setFillAfter(true);
                animation_s.setInterpolator(new DecelerateInterpolator());
                mContainer.startAnimation(animation_s);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }


}
