/*
 * Draws a circular progress ring. onDraw first draws a translucent white band of hairline circles.
 * It then builds an offscreen bitmap holding a filled pie slice that starts at the top and sweeps
 * progress percent of a full turn, punches out the slice's centre with DST_OUT so only a ring
 * remains, and draws that bitmap at the origin. init converts the sizes from dp to pixels and
 * creates the one Paint that every drawing step shares, with each step setting its own style,
 * colour and transfer mode.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 圆形进度条
 */
public class SimpleCircleProgressBar extends View {
    // progress进度　[0,100]
    private int progress = 50;

    /**
     * 构造方法
     *
     * @param context
     */
    public SimpleCircleProgressBar(Context context) {
        super(context);
        // init must run in both constructors, because onDraw uses the paint and rectangle it
        // creates.
        init();
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public SimpleCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置当前进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // The value is not clamped, so callers keep it within 0 to 100; the sweep angle is derived
        // from it on the next draw.
        this.progress = progress;//[0,100]
        //刷新view
        invalidate();
    }

    // --------------------画笔---------------------
    // 阴影宽度
    private int shadowWidth;
    // 进度条宽度
    private int progressWidth;

    /**
     * DST_OUT erases the destination wherever the source is drawn, which hollows the pie slice
     * into a ring.
     */
    private PorterDuffXfermode cutProgressMode;
    private Paint paint;
    // 画布区域
    private RectF rectF;

    private void init() {
        // At density 2.0 this gives 6 px. The shadow band has the same width, and the ring keeps
        // this thickness.
        progressWidth = dipToPx(3);
        shadowWidth = (int) (progressWidth * 1.0);
        paint = new Paint();
        float width = dipToPx(60);
        // All drawing uses this fixed 60 dp square anchored at the origin, whatever size the view
        // is measured to.
        rectF = new RectF(0, 0, width, width);

        paint.setAntiAlias(true);//抗锯齿

        cutProgressMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    /**
     * dp2px
     *
     * @param dp
     * @return
     */
    private int dipToPx(float dp) {
        float scale = this.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, for example 3 dp at density 2.625 is 7.875 + 0.5 = 8.375,
        // truncated to 8.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shadow goes first so that the progress bitmap lands on top of it.
        super.onDraw(canvas);

        // 绘制阴影
        drawShadow(canvas);

        // 绘制进度圆环
        drawCircleProgress(canvas);
    }

    /**
     * Drawing into a fresh bitmap keeps the DST_OUT cut from erasing the shadow already on the
     * view's canvas.
     */
    private void drawCircleProgress(Canvas canvas) {
        //实例化bitmap
        Bitmap bitmap = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config
                .ARGB_8888);
        //实例化画布
        Canvas bitmapCanvas = new Canvas(bitmap);

        //1. 绘制扇形
        drawArc(bitmapCanvas);

        //2.剪切扇形
        cutArcBeProgress(bitmapCanvas);

        // 绘制目标图像
        canvas.drawBitmap(bitmap, 0, 0, null);

    }

    /**
     * 绘制扇形
     *
     * @param canvas
     */
    private void drawArc(Canvas canvas) {
        //设置画笔
        paint.setStyle(Paint.Style.FILL);//填充
        paint.setColor(ResourceUtils.getColor(R.color.main_color));
        // Integer arithmetic truncates the sweep, for example progress 33 gives 11880 / 100 = 118
        // degrees. A start of -90 is twelve o'clock, and useCenter draws a wedge for the cut to
        // hollow.
        canvas.drawArc(rectF, -90, 360 * progress / 100, true, paint);
    }

    /**
     * 剪切进度
     */
    private void cutArcBeProgress(Canvas canvas) {
        //设置画笔
        paint.setXfermode(cutProgressMode);//设置DST_OUT模式

        //挖去扇形中心部分，只留下圆环
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 - progressWidth, paint);
        // The shared paint must drop DST_OUT here, or the next frame's shadow circles would erase
        // instead of paint.
        paint.setXfermode(null);
    }

    private void drawShadow(Canvas canvas) {
        //设置画笔
        paint.setStyle(Paint.Style.STROKE);

        // The stroke width is never set, so each circle is a hairline. With 6 px rings and 120 px
        // width, seven circles at radii 54 to 60 fill the band under the ring.
        for (int i = 0; i <= shadowWidth; i++) {
            paint.setColor(Color.parseColor("#64FFFFFF"));
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 - progressWidth + i, paint);
        }

    }
}
