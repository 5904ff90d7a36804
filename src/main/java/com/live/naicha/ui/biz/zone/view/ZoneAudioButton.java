/*
 * Compound button that shows a playing-audio animation and a seconds label, built from
 * view_zone_audio_button_layout. setTimeDuration stores the length that
 * ZoneAudioRecorderHelper.playVoice reads back through getAudioDuration. updateTime changes only
 * the label, so ticking the display never alters the stored duration.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Description :自定义录音按钮的样式
 */

public class ZoneAudioButton extends LinearLayout {

    private YzImageView mAnimIv;
    private YzTextView mTimeTv;
    private AnimationDrawable mAnimationDrawable;
    private int mTimeDuration = 0;

    public ZoneAudioButton(Context context) {
        super(context,null);
        initView(context);
    }

    public ZoneAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_audio_button_layout,this,true);
        mAnimIv = (YzImageView) view.findViewById(R.id.anim_iv);
        mTimeTv = (YzTextView) view.findViewById(R.id.time_seconds);
    }

    public void setTimeDuration(int duration) {
        mTimeDuration = duration;
        // Labels the value as seconds with an apostrophe, e.g. 15 shows 15'.
        mTimeTv.setText(duration+"'");
    }

    public int getAudioDuration() {
        return mTimeDuration;
    }

    public void startAnim() {
        // The drawable is read again on every start because stopAnim replaces the image. An image
        // that is not an AnimationDrawable would throw ClassCastException at this cast.
        mAnimationDrawable = (AnimationDrawable) mAnimIv.getDrawable();
        if(mAnimationDrawable!=null){
            mAnimationDrawable.start();
        }
    }

    public void stopAnim() {
        // Does nothing before the first startAnim. Otherwise it swaps the image resource, which
        // gives the next startAnim a new drawable to start.
        if(mAnimationDrawable!=null){
            mAnimationDrawable.stop();
            mAnimIv.setImageResource(R.drawable.anim_other_zone_voices_play);
        }
    }

    public void updateTime(int duration) {
        mTimeTv.setText(duration+"'");
    }
}
