/*
 * Image view for chat pictures. In combine mode it sizes itself from the drawable's aspect ratio,
 * masks the image into the outline of the view background, and can overlay a progress tint with a
 * percentage label. draw builds or reuses a masked bitmap through combineBitmap, then paints the
 * overlay and text when show is set. Outside combine mode it draws normally and frees the cached
 * bitmap. setPercent drives redraws, while setImageResource and setCombineImageBitmap switch the
 * mode off and on.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;

/**
 * 百分比的ImageView
 * 
 */
public class ChatImageView extends YzImageView {
	/**
	 * Progress as a fraction; drawText shows it multiplied by 100.
	 */
	private float mProgress;
	private int textSize;
	private Paint mPaint;
	private Context mContext;
	private Paint.FontMetrics fm;
	private Xfermode xmode;
	private int progressColor;
	private boolean show;

	/**
	 * Cached masked result of combineBitmap; background and drawable hold the pair it was built
	 * from.
	 */
	private Bitmap bitmap;
	private Drawable background;
	private Drawable drawable;
	private boolean combine;
	private int combineMinWidth;
	private int combineMaxHeight;
	private int combineMaxWidth;

	public ChatImageView(Context context) {
		super(context);
		init(context);
	}

	public ChatImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ChatImageView);
		combine = t.getBoolean(0, false);
		combineMaxHeight = t.getDimensionPixelSize(1, DensityUtil.dip2px(context, 125));
		combineMaxWidth = t.getDimensionPixelSize(2, DensityUtil.dip2px(context, 164));
		combineMinWidth = t.getDimensionPixelSize(3, DensityUtil.dip2px(context, 50));
		t.recycle();
	}

	private void init(Context context) {
		mContext = context;
		textSize = DensityUtil.sp2px(context, 14);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setFilterBitmap(true);
		mPaint.setTextSize(textSize);
		xmode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		setDrawingCacheEnabled(false);
		fm = mPaint.getFontMetrics();
		progressColor = context.getResources().getColor(R.color.progress_color);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (combine) {
			Drawable d = getDrawable();
			if (d != null) {
				int height = combineMaxHeight;
				// Height is fixed at combineMaxHeight and width follows the drawable's aspect
				// ratio, clamped between combineMinWidth and combineMaxWidth; e.g. height 250 and
				// a 100x200 drawable give width 125.
				int width = (int) ((double) d.getIntrinsicWidth() / d.getIntrinsicHeight() * height);
				setMeasuredDimension(Math.min(combineMaxWidth, (Math.max(combineMinWidth, width))), height);
			}
		}
	}

	public void setCombine(boolean combine) {
		this.combine = combine;
	}

	private void combineBitmap() {
		// Rebuilds only when the background or the drawable differs from the pair used last time.
		if (background != null && background.equals(getBackground())) {
			if (drawable != null && drawable.equals(getDrawable())) {
				return;
			}
		}
		background = getBackground();
		drawable = getDrawable();
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		if (background != null && drawable != null) {
			Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			background.setBounds(0, 0, getWidth(), getHeight());
			drawable.setBounds(0, 0, getWidth(), getHeight());
			getBackground().draw(c);
			// SRC_IN keeps image pixels only where the background has already drawn, so the
			// picture takes the background's outline; this xfermode stays on the shared paint
			// until drawText clears it.
			mPaint.setXfermode(xmode);
			c.drawBitmap(ImageUtil.cropBitmap(fromDrawable(drawable), getWidth(), getHeight()), 0, 0, mPaint);
			bitmap = bmp;
		}
	}

	private void drawPercentImageView(Canvas canvas) {
		int newHeight = (int) (getHeight() * mProgress);
		// Tints the part not yet done: height 200 and progress 0.3 give newHeight 60, so the top
		// 140 pixels are covered and the bottom 60 stay clear; at progress 1 or more nothing is
		// drawn.
		if (newHeight < getHeight()) {
			Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight() - newHeight, Bitmap.Config.ARGB_8888);
			Canvas newCanvas = new Canvas(bitmap);
			getBackground().draw(newCanvas);
			mPaint.setXfermode(xmode);
			mPaint.setColor(progressColor);
			// Drawing the colour with SRC_IN recolours only the background's pixels, so the
			// overlay keeps the bubble outline.
			newCanvas.drawColor(progressColor, PorterDuff.Mode.SRC_IN);
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	private void drawText(Canvas canvas) {
		String text = String.format("%d%%", (int) (mProgress * 100));
		mPaint.setColor(Color.WHITE);
		mPaint.setShadowLayer(3, 0, 2, Color.BLACK);
		Rect bounds = new Rect();
		mPaint.setXfermode(null);
		mPaint.getTextBounds(text, 0, text.length(), bounds);
		// Centred horizontally, with the baseline placed so the text bounds sit in the vertical
		// middle; e.g. progress 0.456 prints "45%".
		canvas.drawText(text, (getWidth() - bounds.width()) / 2, ((getHeight() - bounds.height()) / 2) + (bounds.height() - fm.descent), mPaint);
	}

	@Override
	public void invalidate() {
		super.invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		LogUtils.debug("draw..." + show);
		if (!combine) {
			// Outside combine mode the masked bitmap is recycled to free its memory.
			super.draw(canvas);
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		} else {
			combineBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				canvas.drawBitmap(bitmap, 0, 0, null);
			} else {
				LogUtils.debug("=========draw bitmap ============ " + bitmap);
			}
			if (show) {
				LogUtils.debug("draw--->>" + mProgress);
				drawPercentImageView(canvas);
				drawText(canvas);
			}
		}
	}

	public void setShow(boolean show) {
		this.show = show;
		// Hiding resets progress but does not invalidate, so the change shows on the next redraw.
		if (!show) {
			mProgress = 0;
		}
	}

	public void setPercent(float progress) {
		LogUtils.debug("setPercent...");
		mProgress = progress;
		invalidate();
	}

	public void setCombineImageBitmap(Bitmap bitmap) {
		setCombine(true);
		setImageBitmap(bitmap);
	}

	@Override
	public void setImageResource(int resId) {
		setCombine(false);
		super.setImageResource(resId);
	}

	/**
	 * Renders the drawable at least as large as the view so cropBitmap can cut out a view-sized
	 * region.
	 */
	private Bitmap fromDrawable(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), getWidth()), Math.max(drawable.getIntrinsicHeight(), getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}
}
