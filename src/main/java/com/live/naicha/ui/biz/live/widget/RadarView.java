/*
 * Draws the image from the android:src attribute and animates a pie-shaped wedge being erased from
 * it over one second, then tells a listener when a full sweep ends without being cancelled.
 * startSweep creates a ValueAnimator; each update stores the sweep angle and posts a handler
 * message that invalidates the view. onDraw composites the image into an offscreen bitmap and cuts
 * the arc out with DST_OUT. onMeasure builds the scaled image and that buffer, so nothing is drawn
 * until a measure pass has run with a drawable set.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.ImageUtil;

/**
 * 自定义雷达控件
 */
public class RadarView extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
{
    /**
     * Size the bitmaps were last built for; onMeasure compares against it so the bitmaps are
     * rebuilt only when the measured size changes.
     */
    private int						width;
    private int						height;
    private OnSweepCompleteListener listener;
    /**
     * True only while an animator is being cancelled, so the end callback that cancel() fires
     * synchronously does not report a completed sweep and late updates are ignored.
     */
    private boolean					canceled;

    public RadarView(Context context)
    {
        super(context);
        init(context, null);
    }

    public RadarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Context context;


    /**
     * Read from android:src; while it is null onMeasure builds no bitmaps and onDraw returns
     * early.
     */
    private Drawable	drawable;
    private Bitmap  	bitmap;
    private Canvas		localCanvas;
    private Bitmap  	localBitmap;
    private int     	bitmapWidth;
    private int			bitmapHeight;

    private Paint paint;
    /**
     * Start angle of the erased wedge in degrees; sweepAngle is its extent, from 0 to 360.
     */
    private float angle;
    private float sweepAngle;
    private Xfermode clearMode;
    private Xfermode dstOutMode;

    private ValueAnimator animator;

    private void init(Context context, AttributeSet attrs)
    {
        this.context = context;
        if(attrs != null)
        {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
            drawable = arr.getDrawable(R.styleable.RadarView_android_src);
            arr.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(0);

        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        // Invalidation goes through this callback, so every animation frame and every reset
        // becomes a message on one queue that reset and detach can purge.
        handler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(Message msg)
            {
                invalidate();
                return true;
            }
        });
    }


    public void startSweep()
    {
        // Arc angles run clockwise from 3 o'clock, so -90 starts the sweep at 12 o'clock.
        startSweep(-90);
    }

    public void startSweep(float angle)
    {
        this.angle = angle;
        // Cancelling the previous animator with the flag set keeps its end callback from firing
        // the listener; the flag is cleared before the new one starts.
        canceled = true;
        if(animator != null)
        {
            animator.cancel();
        }

        // Linear 0 to 360 over 1000 ms, so at 250 ms sweepAngle is 90 and a quarter of the image
        // is erased.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(this);
        animator.addListener(this);
        canceled = false;
        animator.start();
    }


    public void reset()
    {
        // Zeroes the sweep and drops any queued redraw, then queues one redraw so the whole image
        // shows again.
        canceled = true;
        sweepAngle = 0;
        if(animator!=null)
        {
            animator.cancel();
        }
        handler.removeMessages(0x123);
        handler.sendEmptyMessage(0x123);
        canceled = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // With an AT_MOST spec the width becomes the drawable's intrinsic width, raised to the
        // background's if that is wider; other modes keep the width super.onMeasure chose.
        if(widthMode == MeasureSpec.AT_MOST)
        {
            int width = w;
            if(drawable != null)
            {
                width = drawable.getIntrinsicWidth();
            }

            if(getBackground() != null)
            {
                width = Math.max(width, getBackground().getIntrinsicWidth());
            }


            w = width;
        }
        else
        {
            w = getMeasuredWidth();
        }

        if(heightMode == MeasureSpec.AT_MOST)
        {
            int height = h;
            if(drawable != null)
            {
                height = drawable.getIntrinsicHeight();
            }

            if(getBackground() != null)
            {
                height = Math.max(height, getBackground().getIntrinsicHeight());
            }

            h = height;
        }
        else
        {
            h = getMeasuredHeight();
        }

        if(drawable != null && (width != w || height != h))
        {
            width = w;
            height = h;
            // The bitmap size mixes axes: bitmapWidth is capped by the measured height and
            // bitmapHeight by the measured width, each limited by the drawable's intrinsic size
            // minus padding. This runs only when a drawable is set and the measured size changes.
            bitmapWidth = Math.min(h, drawable.getIntrinsicWidth() - getPaddingLeft() - getPaddingRight());
            bitmapHeight = Math.min(w, drawable.getIntrinsicHeight() - getPaddingTop() - getPaddingBottom());

            // Previous bitmaps are recycled before new ones replace them.
            if(bitmap != null)
            {
                bitmap.recycle();
            }
            if(localBitmap != null)
            {
                localBitmap.recycle();
            }

            bitmap = ImageUtil.drawableToBitmap(drawable,  bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
            // The offscreen buffer spans the whole measured view, and localCanvas draws into it.
            localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            localCanvas = new Canvas(localBitmap);
        }

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(localCanvas == null)
        {
            return;
        }
        // Clears the previous frame so earlier erased wedges don't build up.
        localCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        localCanvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);
        // With DST_OUT the arc only removes pixels where it is drawn, so the paint's colour never
        // shows.
        paint.setXfermode(dstOutMode);
        //绘制扇形
        localCanvas.drawArc(new RectF(getPaddingLeft() - 1, getPaddingTop() - 1, getPaddingLeft() + width + 2, getPaddingTop() + width + 2), angle, sweepAngle, true, paint);

        // Centres the buffer: for a width of 200 and a bitmapWidth of 160, it is drawn 20 px right
        // of the left padding.
        canvas.drawBitmap(localBitmap, getPaddingLeft() + (width - bitmapWidth) / 2, getPaddingTop() + (height - bitmapHeight) / 2, null);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels with the flag set so detaching never reports completion, and removes pending
        // redraws.
        canceled = true;
        if(animator != null)
        {
            animator.cancel();
        }
        canceled = false;
        handler.removeMessages(0x123);
    }

    /**
     *  设置雷达扫描动画结束监听器
     */
    public void setOnSweepCompleteListener(OnSweepCompleteListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
		LogUtils.debug("RadarView onAnimationEnd");
        // Fires only on a natural end, after the sweep has reached 360.
        if(listener != null && !canceled)
        {
            listener.onSweepComplete();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
    }

    private Handler handler;

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        if(!canceled)
        {
            // Stores the current angle and posts a redraw instead of calling invalidate directly.
            sweepAngle = (float) animation.getAnimatedValue();
            handler.sendEmptyMessage(0x123);
        }
    }

    //雷达扫描动画结束监听器
    public interface OnSweepCompleteListener
    {
        void onSweepComplete();
    }

}
