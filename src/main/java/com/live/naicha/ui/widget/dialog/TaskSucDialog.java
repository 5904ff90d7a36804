/*
 * Shows a task-reward popup with the award text, the task description and an icon and text colour
 * chosen from the task's currency code. On each start it plays a pop-in scale on the content root
 * and makes a decorative view fall down the screen. onCreate binds views and data, onStart
 * launches both animations, and onDetachedFromWindow cancels any that are still running. The
 * button closes the popup through the BaseView, using the TASK_SUC_DIALOG id, rather than through
 * dismiss on this instance.
 */
package com.live.naicha.ui.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ixtevo.constants.DialogID;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.task.TaskBean;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

/**
 * 花瓣漂落界面
 */
public class TaskSucDialog extends CustomDialog {
    private FireflyButton modifyBtn;
    private YzTextView tvArawd;
    private View iv_flower;
    private BaseView sBaseView;
    private YzTextView tvTips;
    /**
     * Kept so onDetachedFromWindow can stop the fall if the dialog closes mid-flight.
     */
    private ObjectAnimator translationAnimator;
    private TaskBean taskBean;
    private View viewEnterAnim;
    /**
     * Holds the two-phase scale sequence for the same cancel-on-detach reason.
     */
    private AnimatorSet animatorSet;

    public static TaskSucDialog newInstance(BaseView baseview,TaskBean taskBean) {
        return new TaskSucDialog(R.layout.task_suc_dialog,baseview.getContext(),baseview,taskBean);

    }

    public TaskSucDialog(int layoutId, Context context,BaseView baseView,TaskBean taskBean) {
        super(layoutId, context);
        this.taskBean = taskBean;
        this.sBaseView = baseView;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyBtn = (FireflyButton)findViewById(R.id.btn_modify);
        tvTips = (YzTextView)findViewById(R.id.tv_tips);
        tvArawd = (YzTextView)findViewById(R.id.tv_award);
        iv_flower = findViewById(R.id.iv_flower);
        viewEnterAnim = findViewById(R.id.constrain_enter_anim_root);
        modifyBtn.setOnClickListener(v->{
            sBaseView.cancelDialog(DialogID.TASK_SUC_DIALOG);
        });
        // initData runs after all views are bound, because currencyDrawable also sets the colour
        // on tvArawd.
        initData();

    }

    private void initData() {
        tvArawd.setText(taskBean.award);
        // currencyDrawable is called for its return value and also recolours the award text as a
        // side effect.
        ViewUtils.setDrawableLeft(tvArawd,ResourceUtils.getDrawable(currencyDrawable(taskBean.currency)));
        tvTips.setText(taskBean.taskContent);
    }

    @Override
    public void onStart() {
        // onStart fires on every show, so both animations restart from the beginning each time the
        // dialog reappears.
        super.onStart();
        showFlowerAnimation();
        showPopEnterAnimation();
    }

    /**
     * Overshoot pop: scale goes from 0 to 1.1 in 800 ms, then settles from 1.1 to 1 in 500 ms,
     * 1300 ms in all, because playSequentially runs them back to back.
     */
    private void showPopEnterAnimation() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.1f);
        ObjectAnimator scaleAnimator1 = ObjectAnimator.ofPropertyValuesHolder(viewEnterAnim, scaleX, scaleY);
        scaleAnimator1.setDuration(800);

        PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.1f, 1f);
        PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.1f, 1f);
        ObjectAnimator scaleAnimator2 = ObjectAnimator.ofPropertyValuesHolder(viewEnterAnim, scaleX2, scaleY2);
        scaleAnimator2.setDuration(500);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleAnimator1,scaleAnimator2);
        animatorSet.start();
    }

    /**
     * The view moves from 100 px above its place to one screen height below it over 3000 ms,
     * slowing toward the end, and is hidden when done; it is made visible again at the start of
     * each run.
     */
    private void showFlowerAnimation() {
        iv_flower.setVisibility(View.VISIBLE);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        translationAnimator = ObjectAnimator.ofFloat(iv_flower, "translationY", -100, screenHeight);
        translationAnimator.setDuration(3000);
        translationAnimator.setInterpolator(new DecelerateInterpolator());
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_flower.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each animator is cancelled and its reference cleared only if it is still running; a
        // finished one is left as is.
        if (translationAnimator != null && translationAnimator.isRunning()){
            translationAnimator.cancel();
            translationAnimator = null;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * Maps currency codes 3 to 7 to an icon and a text colour; for example, 4 gives the
     * task_yinghuo_color text and icon_task_success_yinghuo. Any other code gets task_chip_color
     * text and returns R.color.transparent as the drawable id.
     */
    private int currencyDrawable(int currency){
        int recourseId = R.color.transparent;
        switch (currency){
            case 3:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_diamand_color));
                recourseId = R.mipmap.icon_gem_60;
                break;
            case 4:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_yinghuo_color));
                recourseId = R.mipmap.icon_task_success_yinghuo;
                break;
            case 5:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_chip_color));
                recourseId = R.mipmap.icon_room_task_dew;
                break;
            case 6:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_chip_color));
                recourseId = R.mipmap.icon_task_success_blue_bottle;
                break;
            case 7:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_pink_bottle_color));
                recourseId = R.mipmap.icon_task_success_pink_bottle;
                break;
            default:
                tvArawd.setTextColor(ResourceUtils.getColor(R.color.task_chip_color));
                break;
        }
        return recourseId;
    }

}
