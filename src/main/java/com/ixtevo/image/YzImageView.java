/*
 * Image view that can clip its drawing to a rounded rectangle with a separate radius per corner,
 * and under a right-to-left layout can show bitmap images mirrored left to right. The two-argument
 * constructor reads every setting from the YzImageView styleable. onDraw builds a clip path from
 * the four corner radii before the normal image draw. setImageDrawable swaps a BitmapDrawable for
 * a flipped copy whenever canUseRTL holds. The placeholder, circle flag, size type, requested size
 * and gif flag are only stored here and handed out through accessors.
 */
package com.ixtevo.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixtevo.utils.DensityUtil;

import test.seven.com.lib_image_utils.R;

/**
 * @describe
 *  ImageView with rounded corner
 **/
public class YzImageView extends AppCompatImageView {


    /**
     * Set only from the clip_view_corner attribute; while false, onDraw skips all path work and
     * draws normally.
     */
    private boolean mClipCorner; // 是否需要裁减

    private boolean asCircle = false;//是否转换为圆形图片
    /**
     * In the XML constructor this is read in pixels and then passed through DensityUtil.pxToDip
     * before being stored.
     */
    private int roundRadius = 0;//圆角

    private int placeholderImage;// 占位图
    private int otherCircleHolder;

    private boolean supportRTL; //是否支持RTL
    private int sizeType; //尺寸类型
    private int requestWidth;
    private int requestHeight;
    private boolean isGif;

    public static final int SIZE_BIG = 1;
    public static final int SIZE_MIDDLE = 2;
    public static final int SIZE_SMALL = 3;

    /**
     * Index into sScaleTypeArray; it is -1 when the XML attribute is absent, which
     * getActualImageScaleType treats as out of range.
     */
    private int yzImageScaleType;

    /**
     * Fallback radius for each corner whose own attribute is not set.
     */
    private int mClipRoundCornerRadius;

    /**
     * Per-corner radii in pixels; onDraw lowers any that exceed half the shorter side and keeps
     * the lowered value in the field.
     */
    private int mRadiusLeftTop;
    private int mRadiusRightTop;
    private int mRadiusLeftBottom;
    private int mRadiusRightBottom;

    /**
     * Reused on every draw to avoid allocation; created only in the two-argument constructor.
     */
    private Path mPath;
    private RectF mOvalRectF;

    /**
     * Listed in the same order as the ScaleType enum, so an ordinal such as FIT_CENTER's 3 picks
     * its own entry here.
     */
    private final static ScaleType[] sScaleTypeArray = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE,
    };

    /**
     * After 500 ms, starts or stops whatever drawable the view holds at that moment, and does
     * nothing unless it is an AnimationDrawable.
     */
    public void setStarFrame(boolean isStar) {
        postDelayed(() -> {
            if (getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) getDrawable();
                if (drawable != null) {
                    if (isStar) {
                        drawable.start();
                    } else {
                        drawable.stop();
                    }
                }
            }
        }, 500);
    }

    public ScaleType getActualImageScaleType() {
        // An out-of-range index, including the -1 default, is overwritten in the field with
        // FIT_CENTER's ordinal 3, so this and later calls return FIT_CENTER.
        if (yzImageScaleType < 0 || yzImageScaleType > sScaleTypeArray.length - 1) {
            yzImageScaleType = ScaleType.FIT_CENTER.ordinal();
        }
        return sScaleTypeArray[yzImageScaleType];
    }

    /**
     * Neither this constructor nor the other non-attribute ones create mPath; onDraw needs it only
     * when mClipCorner is true, and only the two-argument constructor can set that.
     */
    public YzImageView(Context context) {
        super(context);
    }

    public YzImageView(Context context, boolean supportRTL) {
        super(context);
        this.supportRTL = supportRTL;
    }

    public void setAsCircle(boolean asCircle) {
        this.asCircle = asCircle;
    }

    public boolean isAsCircle() {
        return asCircle;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public void setActualImageScaleType(int yzImageScaleType) {
        this.yzImageScaleType = yzImageScaleType;
    }

    public int getOtherCircleHolder() {
        return otherCircleHolder;
    }

    public void setOtherCircleHolder(int otherCircleHolder) {
        this.otherCircleHolder = otherCircleHolder;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public int getRequestWidth() {
        return requestWidth;
    }

    public void setRequestWidth(int requestWidth) {
        this.requestWidth = requestWidth;
    }

    public int getRequestHeight() {
        return requestHeight;
    }

    public void setRequestHeight(int requestHeight) {
        this.requestHeight = requestHeight;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public YzImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YzImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YzImageView);

        mClipCorner = a.getBoolean(R.styleable.YzImageView_clip_view_corner, false);
        yzImageScaleType = a.getInt(R.styleable.YzImageView_yzImageScaleType, -1);
        // Resource ids fall back to -1 when the attribute is not set.
        placeholderImage = a.getResourceId(R.styleable.YzImageView_placeholderImage, -1);
        otherCircleHolder = a.getResourceId(R.styleable.YzImageView_otherCircleHolder, -1);
        roundRadius = a.getDimensionPixelOffset(R.styleable.YzImageView_roundedCornerRadius, 0);
        mClipRoundCornerRadius = a.getDimensionPixelOffset(R.styleable.YzImageView_image_round_corner_radius, 0);
        roundRadius = DensityUtil.pxToDip(getContext(), roundRadius);
        asCircle = a.getBoolean(R.styleable.YzImageView_roundAsCircle, false);
        // Falls back to the current field value, which is false on this path.
        supportRTL = a.getBoolean(R.styleable.YzImageView_supportRtl, supportRTL);
        // The default 2 equals SIZE_MIDDLE.
        sizeType = a.getInt(R.styleable.YzImageView_sizeType, 2);
        requestWidth = a.getDimensionPixelSize(R.styleable.YzImageView_requestWidth, 0);
        requestHeight = a.getDimensionPixelSize(R.styleable.YzImageView_requestHeight, 0);
        isGif = a.getBoolean(R.styleable.YzImageView_isGif, false);

        // Each corner falls back to image_round_corner_radius, so setting only that one attribute
        // rounds all four corners equally.
        mRadiusLeftTop = a.getDimensionPixelOffset(R.styleable.YzImageView_image_round_corner_radius_left_top, mClipRoundCornerRadius);
        mRadiusRightTop = a.getDimensionPixelOffset(R.styleable.YzImageView_image_round_corner_radius_right_top, mClipRoundCornerRadius);
        mRadiusLeftBottom = a.getDimensionPixelOffset(R.styleable.YzImageView_image_round_corner_radius_left_bottom, mClipRoundCornerRadius);
        mRadiusRightBottom = a.getDimensionPixelOffset(R.styleable.YzImageView_image_round_corner_radius_right_bottom, mClipRoundCornerRadius);

        mPath = new Path();
        mOvalRectF = new RectF();

        a.recycle();

        // The super constructor may already have applied the src drawable through the overridden
        // setImageDrawable while supportRTL was still false, so it is applied again now that the
        // flag is known.
        if (canUseRTL(getDrawable())) {
            setImageDrawable(getDrawable());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mClipCorner) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            if (w > 0 && h > 0) {
                // Half the shorter side caps each radius so arcs on one edge cannot overlap; for a
                // 200x100 view max is 50, so an 80 px corner draws as 50.
                int max = (w < h ? w : h) >> 1;
                if (mRadiusLeftTop > max) mRadiusLeftTop = max;
                if (mRadiusRightTop > max) mRadiusRightTop = max;
                if (mRadiusRightBottom > max) mRadiusRightBottom = max;
                if (mRadiusLeftBottom > max) mRadiusLeftBottom = max;


                // The path starts at the bottom of the left edge and runs clockwise. Each corner
                // is a 90-degree arc inside a square twice its radius wide. A zero radius gives an
                // empty arc, leaving that corner square.
                mPath.reset();
                mPath.moveTo(0, h - mRadiusLeftBottom);
                mPath.lineTo(0, mRadiusLeftTop);
                mOvalRectF.set(0, 0, mRadiusLeftTop << 1, mRadiusLeftTop << 1);
                mPath.arcTo(mOvalRectF, 180, 90); // left-top
                mPath.lineTo(w - mRadiusRightTop, 0);
                mOvalRectF.set(w - (mRadiusRightTop << 1), 0, w, mRadiusRightTop << 1);
                mPath.arcTo(mOvalRectF, 270, 90);// right-top
                mPath.lineTo(w, h - mRadiusRightBottom);
                mOvalRectF.set(w - (mRadiusRightBottom << 1), h - (mRadiusRightBottom << 1), w,
                        h);
                mPath.arcTo(mOvalRectF, 0, 90); // right-bottom
                mPath.lineTo(mRadiusLeftBottom, h);
                mOvalRectF.set(0, h - (mRadiusLeftBottom << 1), (mRadiusLeftBottom << 1), h);
                mPath.arcTo(mOvalRectF, 90, 90);// left-bottom
                mPath.close();
                // The clip covers the super.onDraw call below, so the image is cut to the rounded
                // shape.
                canvas.clipPath(mPath);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {

        // Only when canUseRTL holds is the bitmap replaced by a mirrored copy; any other drawable,
        // including null, passes through unchanged.
        if (canUseRTL(drawable)) {
            BitmapDrawable bit = (BitmapDrawable) drawable;
            Bitmap myImg = bit.getBitmap();
            Camera matrix = new Camera();
            matrix.save();

            // A 180-degree turn about the Y axis maps each x to -x and keeps y, a left-right
            // mirror; createBitmap shifts the result back so the copy keeps the source width and
            // height.
            matrix.rotateY(180f);

            Matrix matrix2 = new Matrix();
            matrix.getMatrix(matrix2);
            Bitmap bitmap = Bitmap.createBitmap(myImg, 0, 0, myImg.getWidth(), myImg.getHeight(), matrix2, true);
            // The new drawable wraps a newly created bitmap, so the drawable passed in is not
            // changed.
            drawable = new BitmapDrawable(getResources(), bitmap);
        }
        super.setImageDrawable(drawable);

    }


    private boolean canUseRTL(Drawable drawable) {
        // All three must hold: a BitmapDrawable, the supportRTL flag, and a right-to-left layout.
        return drawable instanceof BitmapDrawable && supportRTL && isRTL();
    }


    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }


    public boolean isSupportRTL() {
        return supportRTL;
    }

    private boolean isRTL() {
        // Checks the layout direction of the resource configuration, not the view's own resolved
        // direction.
        return getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
