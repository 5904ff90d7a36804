/*
 * Spins a bitmap drawable in 3D for a limited time. XML attributes give the image, the degrees per
 * tick, the run length in ms and the axis. startRotate resets the angle and start time,
 * repeatRotate posts a tick every 100 ms, and each tick calls refreshView, which shows a freshly
 * rotated copy of the bitmap.
 */
package com.live.naicha.ui.widget.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.live.naicha.R;

public class AutoRotateImageView extends ImageView {

    /**
     * Static, so every instance shares one angle, and startRotate on any view resets it for all.
     */
    private static int degree = 0;
    private Bitmap newBit;

    private int rotate_speed;
    private int rotate_direction;
    private int rotate_duration;

    private int startTime;

    private Drawable rotate_image;

    public AutoRotateImageView(Context context) {
        this(context, null);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable
                .AutoRotateImageView);
        rotate_image = array.getDrawable(R.styleable.AutoRotateImageView_rotate_image);
        // Defaults are 6 degrees per tick, 2000 ms and direction 0 (X axis); 1 selects Y and any
        // other value Z.
        rotate_speed = array.getInteger(R.styleable.AutoRotateImageView_rotate_speed, 6);
        rotate_duration = array.getInteger(R.styleable.AutoRotateImageView_rotate_duration,
                2000);
        rotate_direction = array.getInt(R.styleable.AutoRotateImageView_rotate_direction, 0);
        array.recycle();
    }

    public void startRotate() {
        degree = 0;
        startTime = (int) System.currentTimeMillis();
        repeatRotate();
    }

    public void repeatRotate() {
        postDelayed(new Runnable() {

            @Override
            public void run() {
                // The angle wraps to 0 on reaching 180. With the default step of 6 that takes 30
                // ticks (about 3 s), so a default 2000 ms run (about 20 ticks) ends near 120
                // without wrapping.
                degree = degree + rotate_speed;
                if (degree >= 180) degree = 0;
                refreshView(degree);
                // Rescheduling stops once the elapsed time passes rotate_duration, and the last
                // frame stays shown.
                if ((int) System.currentTimeMillis() - startTime <= rotate_duration) {
                    repeatRotate();
                }
            }
        }, 100);
    }

    public void refreshView(int degree) {
        Camera camera = new Camera();
        // rotate_image must be a BitmapDrawable. The unrotated bitmap is transformed each time, so
        // angles don't accumulate.
        Bitmap bm = ((BitmapDrawable) rotate_image).getBitmap();
        camera.save();
        Matrix matrix = new Matrix();
        if (0 == rotate_direction) {
            // sets the rotation around X axis in degree
            camera.rotateX(degree);
        } else if (1 == rotate_direction) {
            // sets the rotation around Y axis in degree
            camera.rotateY(degree);
        } else {
            // sets the rotation around Z axis in degree
            camera.rotateZ(degree);
        }
        camera.getMatrix(matrix);
        camera.restore();
        newBit = null;
        // If createBitmap throws IllegalArgumentException, newBit stays null and the previous
        // frame is kept.
        try {
            newBit = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (IllegalArgumentException e) {
        }
        if (null != newBit) {
            this.setImageBitmap(newBit);
        }
    }
}
