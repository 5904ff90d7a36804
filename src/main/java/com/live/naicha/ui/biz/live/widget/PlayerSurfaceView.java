/*
 * Resizes a SurfaceView so the video fills the view's width or height while keeping the video's
 * aspect ratio. setSurfaceWidthAndHeight stores the video size and setViewWidthAndHeight the area
 * to fit, and each one requests a layout. layout() then ignores the right and bottom edges it is
 * given and sets the view's size from its left and top edges.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;

public class PlayerSurfaceView extends SurfaceView {

    /**
     * layout() overwrites these with the fitted size, so a later layout reads the fitted size as
     * the video size, which keeps the same ratio up to rounding.
     */
    private int mContentWidth;
    private int mContentHeight;
    private int mViewHeight;
    private int mViewWidth;
    private boolean mIsLonger;
    private int mOffset;

    public PlayerSurfaceView(Context context) {
        super(context);
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceWidthAndHeight(int width, int height) {
        // 视频宽高
        mContentHeight = height;
        mContentWidth = width;
        requestLayout();
    }

    public void setViewWidthAndHeight(int width, int height) {
        // 视图宽高
        mViewWidth = width;
        mViewHeight = height;
        requestLayout();
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // 未设置视频宽高时使用屏幕宽高
        if(mContentHeight == 0 || mContentWidth == 0) {
            mContentHeight = ScreenUtils.getScreenHeight(getContext());
            mContentWidth = ScreenUtils.getScreenWidth(getContext());
        }

        int videoWidth = mContentWidth;
        int videoHeight = mContentHeight;

        int viewWidth = mViewWidth;
        int viewHeight = mViewHeight;
        LogUtils.debug("zhaoxm, viewerSurfaceView -> video:(" +  videoWidth + "," + videoHeight + ")  screen:(" + viewWidth + "," + viewHeight + ")");

        // A taller video matches the view's width, otherwise its height. Example: a 720x1600 video
        // in a 1080x1920 view compares 2.22 to 1.78 and becomes 1080x2400; a 1280x720 video
        // becomes round(1920*1.78)=3413 wide by 1920 high.
        if ((float) videoHeight / videoWidth > (float) viewHeight / viewWidth) {
            //如果条件成立则代表视频是一个长视频，视图与视图一样宽
            mContentWidth = viewWidth;
            //计算视频高宽比
            float srea = (float) videoHeight / videoWidth;
            //修改视图高度
            mContentHeight = Math.round(viewWidth * srea);
        } else {
            //false则代表视频是宽视频，视图与视图一样高，宽度需要重新计算
            float srea = (float) videoWidth / videoHeight;
            //修改视图宽度
            mContentWidth = Math.round(viewHeight * srea);
            //修改视图高度
            mContentHeight = viewHeight;
        }

        super.layout(l, t, l + mContentWidth, t + mContentHeight);

        LogUtils.debug("layout w :" + this.getWidth() + "; h :" + this.getHeight());
    }



}
