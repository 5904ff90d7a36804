/*
 * Plays an animated asset in a SimpleDraweeView through Fresco and replays it in a loop with a
 * pause between runs. playAnim loads the asset, and once Fresco delivers an AnimatedDrawable2, a
 * draw listener watches the frame numbers. On the last frame, or when frames go backward, the
 * listener stops the drawable and posts an AnimRunnable on the main-thread handler to restart it
 * after the interval. cFrameNum and animatedDrawable2 are shared by the listener, cancel and the
 * runnable.
 */
package com.live.naicha.helper.live.room;

import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import javax.annotation.Nullable;

/**
 * app动画播放帮助类
 */
public class FirstChargeAnimaPlayHelper {

	public final static String ROOT_DIRECTORY_FIRST_CHARAGE = "first_charge/" ;//用于创建动画所在的目录
	/**
	 * Resolved from string resources when the class is first loaded, so ResourceUtils must be
	 * usable by then.
	 */
	public final static String ANIMA_NAME_FIRST_CHARAGE = ResourceUtils.getString(R.string.anima_name_first_charage) ;//引导进入充值按钮动画的名字
	public final static String ANIMA_NAME_FIRST_CHARAGE_GIFT = ResourceUtils.getString(R.string.anima_name_first_charage_gift) ;//引导进入礼物页按钮动画的名字

	private SimpleDraweeView mImageView ;//显示动画的控件
	private AnimatedDrawable2 animatedDrawable2;//动画播放对象
	/**
	 * In seconds, converted to milliseconds when a restart is posted; the default 0 restarts on
	 * the next main-loop pass.
	 */
	private int mAnimaIntervalTime =0;//动画播放间隔
	/**
	 * Highest frame number seen in the current run.
	 */
	int cFrameNum = 0 ;
	private Handler mPlayHandler = new Handler(Looper.getMainLooper());

	public FirstChargeAnimaPlayHelper(SimpleDraweeView mImageView){
		this.mImageView = mImageView ;
	}

	/**
	 * 设置动画播放间隔
	 * @param second 间隔秒数
	 */
	public FirstChargeAnimaPlayHelper intervalTime( int second ){
		mAnimaIntervalTime = second ;
		return this ;
	}

	/**
	 * 播放动画
	 * @param rootDirectory  动画对应要显示的资源文件所在的根目录
	 * @param animaName 动画名字
	 */
	public FirstChargeAnimaPlayHelper playAnim(String rootDirectory ,String animaName){
		// Clears restarts queued for an earlier animation so they cannot restart the old drawable
		// after the new one loads.
		mPlayHandler.removeCallbacksAndMessages(null);
		mImageView.setVisibility(View.VISIBLE);

		AbstractDraweeController controller = Fresco
				.newDraweeControllerBuilder()
				.setUri("asset:///"+rootDirectory+animaName)
				.setControllerListener(new BaseControllerListener<ImageInfo>() {
					@Override
					public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
						// Static images and other animatable types are shown as loaded but get no
						// loop control.
						if(animatable == null || !(animatable instanceof AnimatedDrawable2)){
							return ;
						}
						animatable.start();
						animatedDrawable2 = (AnimatedDrawable2) animatable;
						mImageView.setTag(animatedDrawable2);

						//通过tag可以获取得到当前正在播放的动画
						animatedDrawable2.setDrawListener(new AnimatedDrawable2.DrawListener() {
							@Override
							public void onDraw(AnimatedDrawable2 drawable, FrameScheduler frameScheduler,
											   int frameNumber, boolean b, boolean b1, long l, long l1, long l2, long l3, long l4, long l5, long l6) {
								// With 30 frames the last index is 29, and drawing it ends the
								// run.
								if(frameNumber == drawable.getFrameCount()-1){
									//当前动画循环已经放完
									//停止动画播放,间隔后重新播放
									cancel();
									mPlayHandler.postDelayed(new AnimRunnable(),mAnimaIntervalTime*1000);
								}else {
									// A frame lower than the highest seen, for example 3 after 12,
									// counts as a jump back, so the run is stopped and rescheduled
									// like a normal end.
									if(cFrameNum <= frameNumber){
										cFrameNum = frameNumber;

									}else{
										//动画播放掉帧,返回重播
										cancel();
										mPlayHandler.postDelayed(new AnimRunnable(),mAnimaIntervalTime*1000);
									}
								}

							}
						});
					}
				})
				.build();

		mImageView.setController(controller);
		return this ;
	}

	/**
	 * 释放资源
	 */
	public FirstChargeAnimaPlayHelper release(){
		// Only pending restarts are dropped; a drawable that is already playing keeps running
		// until cancel stops it.
		mPlayHandler.removeCallbacksAndMessages(null);
		return this ;
	}

	/**
	 * 设置控件可见
	 */
	public void imageVisible (){
		if(mImageView != null ){
			mImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置控件不可见
	 */
	public void imageInvisible (){
		if(mImageView != null )
			mImageView.setVisibility(View.GONE);
	}

	public  void cancel(){
		// Resetting cFrameNum lets the next run start at frame 0 without being taken for a
		// backward jump.
		cFrameNum =0;
		if(animatedDrawable2 != null)
			animatedDrawable2.stop();
	}



	private class AnimRunnable implements Runnable{

		public AnimRunnable() {}

		@Override
		public void run() {
			// Restarts the most recently delivered drawable, and does nothing if none has loaded
			// yet.
			if(animatedDrawable2 !=null){
				animatedDrawable2.start();
			}
		}
	}

}
