/*
 * Shows the result of a successful daily sign-in: the award amount, a tips line and a sign-in day
 * count taken from the result entity. 300 ms after creation it sets the award image from the given
 * bitmap, or a placeholder if none was given. It then starts a WebP celebration animation and
 * plays a sound from SoundPoolManager once that animation reports its real start. The cancel
 * button closes the dialog under the same id that showDialog uses.
 */
package com.live.naicha.ui.widget.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.biz.DailySignResultEntity;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SoundPoolManager;

/**
 * 文件描述：签到成功
 */

public class DailySignDialogSucc extends CustomDialog {

    private DailySignResultEntity bean;
    private BaseView baseView;
    private WebpAnimationView animationView;
    private Bitmap loadingBitmap;
    private YzImageView mIvSignAwards;

    public static DailySignDialogSucc newInstance(BaseView baseView, DailySignResultEntity bean, Bitmap resource) {
        return new DailySignDialogSucc(R.layout.dialog_daily_sign_succ, baseView, bean, resource);
    }

    public DailySignDialogSucc(int themeLoading, BaseView baseView, DailySignResultEntity bean, Bitmap resource) {
        super(themeLoading, baseView.getContext());
        this.loadingBitmap = resource;
        this.bean = bean;
        this.baseView = baseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTvSignAwardNum = (TextView) findViewById(R.id.tv_sign_award_num);
        TextView mTvSignDayHint = (TextView) findViewById(R.id.tv_sign_day_hint);
        TextView mTvDailyHint = (TextView) findViewById(R.id.daily_hint);
        mIvSignAwards = (YzImageView) findViewById(R.id.img_dew);
        YzImageView mIvCancel = (YzImageView) findViewById(com.ixtevo.rx.R.id.tv_cancel);
        animationView = (WebpAnimationView) findViewById(R.id.iv_sign_bg);
        //每日签到弹框：签到成功
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "home_dailycheckinsuccess");
        // If the entity has no result, the three text views keep whatever the layout gives them.
        DailySignResultEntity.ResultBean result = bean.getResult();
        if (result != null) {
            mTvSignAwardNum.setText("+" + result.getAward());
            // String concatenation turns null tips into the literal text "null" rather than
            // failing.
            mTvDailyHint.setText("" + result.getTips());
            SpannableString spannableString = formatStyles(result.getContent(),String.valueOf(result.getCheckinday()));
            mTvSignDayHint.setText(spannableString,TextView.BufferType.SPANNABLE);
        }
        // The delay is posted on a view, so the block runs on the UI thread 300 ms after onCreate.
        mTvSignAwardNum.postDelayed(() -> {
            if (loadingBitmap == null) {
                mIvSignAwards.setImageResource(R.mipmap.ic_sign_placeholder);
            } else {
                mIvSignAwards.setImageBitmap(loadingBitmap);
            }
            // Captured inside the delayed block, so the logged time covers only the gap between
            // starting the WebP load and its real start.
            long s = System.currentTimeMillis();
            animationView.setOnGiftAnimationListener(new WebpAnimationView.OnGiftAnimationListener() {

                @Override public void onRealStart() {
                    LogUtils.i("costTime - > " + (System.currentTimeMillis() - s));
                    SoundPoolManager.getInstance().play(8);
                }

            });

            animationView.start("asset:///webp/sign_award.webp");
        }, 300);


        mIvCancel.setOnClickListener(view -> baseView.cancelDialog(DialogID.DAILY_SIGN_SUCC));
    }

    public void showDialog(BaseView baseView) {
        baseView.showDialog(this, DialogID.DAILY_SIGN_SUCC);
    }

    /**
     * Unlike the sign dialog's version, no plus sign is added. For example, "Signed {0} days" with
     * num "7" gives "Signed 7 days", with the style spanning indexes 7 to 8. Text without the
     * placeholder yields an empty string.
     */
    private SpannableString formatStyles(String srcmsg,String num) {
        if (!TextUtils.isEmpty(srcmsg) && srcmsg.contains("{0}")) {
            int position = srcmsg.indexOf("{0}");
            srcmsg = srcmsg.replace("{0}", num);
            SpannableString msp = new SpannableString(srcmsg);
            TextAppearanceSpan wordTextAS = new TextAppearanceSpan(getContext(), R.style.style_signed_count);
            msp.setSpan(wordTextAS, position, position + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return msp;
        }else {
            return new SpannableString("");
        }
    }

}
