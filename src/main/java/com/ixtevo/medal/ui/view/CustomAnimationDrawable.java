/*
 * Copies the frames and durations of a given AnimationDrawable into itself, runs both together,
 * and on start schedules one callback after the summed frame durations, whether or not the
 * animation loops. start, stop and setOneShot act on both drawables, while setVisible acts only on
 * the wrapped one and returns its result.
 */
package com.ixtevo.medal.ui.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

/**
 * 播放动画的控制类，播放结束后回调监听
 */
public class CustomAnimationDrawable extends AnimationDrawable {
    private AnimationDrawable mAnimDrawable;
    Handler mAnimationHandler;
    OnAnimationFinishListener mOnAnimationFinishListener;
    public CustomAnimationDrawable(AnimationDrawable aniDrawable) {
        mAnimDrawable = aniDrawable;
        for (int i = 0; i < mAnimDrawable.getNumberOfFrames(); i++) {
            this.addFrame(mAnimDrawable.getFrame(i), mAnimDrawable.getDuration(i));
        }
    }

    @Override
    public void start() {
        super.start();
        mAnimDrawable.start();
        // new Handler() uses the calling thread's Looper, so start needs a thread that has one.
        mAnimationHandler = new Handler();
        mAnimationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the delay ends, so one set after start is still
                // called.
                if(mOnAnimationFinishListener!=null){
                    mOnAnimationFinishListener.onAnimationFinish();
                }
            }
        }, getTotalDuration_2());
    }

    /**
     * Durations are in milliseconds: frames of 100, 100 and 200 give a 400 ms delay.
     */
    public int getTotalDuration_2(){
        int duration = 0;
        for(int i=0;i<getNumberOfFrames();i++){
            duration += getDuration(i);
        }
        return duration;
    }

    public interface OnAnimationFinishListener{
        void onAnimationFinish();
    }

    public void setOnAnimationFinishListener(
            OnAnimationFinishListener onAnimationFinishListener) {
        mOnAnimationFinishListener = onAnimationFinishListener;
    }

    @Override
    public void stop() {
        super.stop();
        mAnimDrawable.stop();
    }

    @Override
    public void setOneShot(boolean oneShot) {
        super.setOneShot(oneShot);
        // The wrapped drawable is always made one-shot; only super gets the argument.
        mAnimDrawable.setOneShot(true);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return mAnimDrawable.setVisible(visible, restart);
    }
}
