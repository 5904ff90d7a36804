/*
 * Builds a per-corner radius array once from the corner flags. On every bounds change it rescales
 * the bitmap shader to fill the bounds and rebuilds a rounded-rect path with those radii. draw
 * just fills that path with the shader paint. Until bounds are set the path is empty, so nothing
 * is drawn.
 */
package com.live.naicha.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap scaled to the bounds with only some corners rounded. The corners are bit flags:
 * 1 top left, 2 top right, 4 bottom left, 8 bottom right.
 */
public class FlexibleRoundedDrawable extends Drawable {

    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 1 << 1;
    private static final int CORNER_BOTTOM_LEFT = 1 << 2;
    private static final int CORNER_BOTTOM_RIGHT = 1 << 3;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] radii = new float[8];

    public FlexibleRoundedDrawable(Bitmap bitmap, int radius, int corners) {
        this.bitmap = bitmap;
        // CLAMP repeats edge pixels only if the shader falls short of the bounds; with the scale
        // set in onBoundsChange the bitmap covers them exactly.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // radii holds x,y pairs clockwise from the top left corner.
        setCorner(0, (corners & CORNER_TOP_LEFT) != 0, radius);
        setCorner(1, (corners & CORNER_TOP_RIGHT) != 0, radius);
        // Index 2 is bottom right and 3 is bottom left because addRoundRect reads the radii
        // clockwise, so the bottom-left flag (4) lands in the last pair. Example: corners 1|2 = 3
        // with radius 8 gives {8,8,8,8,0,0,0,0}, which rounds only the top corners.
        setCorner(2, (corners & CORNER_BOTTOM_RIGHT) != 0, radius);
        setCorner(3, (corners & CORNER_BOTTOM_LEFT) != 0, radius);
    }

    private void setCorner(int index, boolean rounded, int radius) {
        radii[index * 2] = rounded ? radius : 0;
        radii[index * 2 + 1] = rounded ? radius : 0;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Matrix matrix = new Matrix();
        // The scale is per axis, so a bitmap of another aspect ratio is stretched, not cropped.
        // For example, a 100x50 bitmap in 200x200 bounds scales by 2 horizontally and 4
        // vertically.
        matrix.setScale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        matrix.postTranslate(bounds.left, bounds.top);
        paint.getShader().setLocalMatrix(matrix);
        path.reset();
        path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
