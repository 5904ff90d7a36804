/*
 * Draws award captions onto the frames of a Lottie animation. AwardLottieCallback picks a tier
 * from the win multiple and the player flags, then calls one of the four public draw methods. Each
 * of those draws only on one named image asset and returns any other image unchanged. A draw
 * copies the bitmap to a mutable ARGB_8888 one, puts a new TextPaint in the shared paint field,
 * shrinks the text to fit the tier's area and paints it with a vertical gradient shader, so
 * concurrent draws on one helper share that field.
 */
package com.live.naicha.helper.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevo.image.lottie.LottieHelper;
import com.ixtevo.utils.DensityUtil;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

public class DewAwardHelper {

    private Context context;
    /**
     * Null until a draw method creates it; getTextRect and calculateTextSize read it, so they work
     * only after that assignment.
     */
    private TextPaint paint;
    /**
     * Text areas in the target image's pixel coordinates (left, top, right, bottom); the small one
     * is 170 px wide and 30 high, which bounds both the fitted text width and the centering.
     */
    private static Rect smallAwardTextArea = new Rect(5, 18, 175, 48);
    private static Rect middleAwardTextArea = new Rect(46, 28, 208, 76);
    private static Rect bigAwardTextArea = new Rect(52, 44, 217, 95);

    private static Rect grandAwardTextArea = new Rect(1, 30, 686, 364);

    public DewAwardHelper(Context context) {
        this.context = context;
    }

    /**
     * Measures the glyph bounds at the paint's current size relative to the baseline, so top is
     * negative and height spans the glyphs actually drawn.
     */
    private Rect getTextRect(String text) {
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        return textRect;
    }

    public Bitmap drawBigAwardTextToBitmap(Bitmap bitmap, String text, String imageName) {
        Bitmap newBitmap = bitmap;
        // Only the asset named text_area.png carries the caption; every other frame image passes
        // through as the same object.
        if (imageName.equals("text_area.png")) {
            // The gradient runs from the rect's bottom up to its top, so its x of half the width
            // has no effect; stops 0 and 0.5 keep the lower half gold, then it blends to white at
            // the top.
            Shader shader = new LinearGradient((bigAwardTextArea.right - bigAwardTextArea.left) / 2, bigAwardTextArea.bottom,
                    (bigAwardTextArea.right - bigAwardTextArea.left) / 2, bigAwardTextArea.top, new int[]{0xffffdd80, 0xffffdd80, 0xffffffff},
                    new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            newBitmap = drawTextToBitmap(bitmap, text, shader, bigAwardTextArea, 15);
        }
        return newBitmap;
    }

    public Bitmap drawGrandAwardTextToBitmap(Bitmap bitmap, String text, String imageName) {
        Bitmap newBitmap = bitmap;
        // The grand tier writes into img_0.png instead of text_area.png and starts fitting from 30
        // dp against a 685 px wide area.
        if (imageName.equals("img_0.png")) {
            Shader shader = new LinearGradient((grandAwardTextArea.right - grandAwardTextArea.left) / 2, grandAwardTextArea.bottom,
                    (grandAwardTextArea.right - grandAwardTextArea.left) / 2, grandAwardTextArea.top,
                    new int[]{0xfff7de36, 0xfff7de36, 0xfffff19b},
                    new float[]{0, 0.5f, 1},
                    Shader.TileMode.CLAMP);
            newBitmap = drawTextToBitmapTwo(bitmap, text, shader, grandAwardTextArea, 30);
        }
        return newBitmap;
    }

    private Bitmap drawTextToBitmapTwo(Bitmap bitmap, String gText, Shader shader, Rect rect, int fontSize) {
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);//可变的图片
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        calculateTextSize(fontSize, gText, rect);

        Canvas canvas = new Canvas(newBitmap);//添加文字后的图片

        Rect textRect = getTextRect(gText);
        int startX = rect.left + (rect.width() / 2 - textRect.width() / 2);
        int startY = rect.top + (rect.height() / 2 - textRect.height() / 2) + textRect.height();

        int h = textRect.height();

        paint.setColor(Color.parseColor("#7f000000"));//半透明
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setShader(shader);
        // Text size is 40 px from here on, and StaticLayout wraps the text within half the canvas
        // width plus 80 px, centering each line; the canvas is shifted 115 px right of the rect's
        // left edge and down to its top before drawing.
        paint.setTextSize(40);
        StaticLayout layout = new StaticLayout(gText, paint, canvas.getWidth() / 2 + 80, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        canvas.translate(rect.left + 115, rect.top);
        layout.draw(canvas);
        return newBitmap;
    }

    public Bitmap drawSmallAwardTextToBitmap(Bitmap bitmap, String text, String imageName) {
        Bitmap newBitmap = bitmap;
        if (imageName.equals("text_area.png")) {
            // Small tier: FFF1BB over the lower half, fading to white at the top.
            Shader shader = getShader(smallAwardTextArea, Color.parseColor("#FFF1BB"));
            newBitmap = drawTextToBitmap(bitmap, text, shader, smallAwardTextArea, 9);
        }
        return newBitmap;
    }


    public Bitmap drawMiddleAwardTextToBitmap(Bitmap bitmap, String text, String imageName) {
        Bitmap newBitmap = bitmap;
        if (imageName.equals("text_area.png")) {
            // All three stops share one colour, so the middle caption is a flat FFF1BB fill
            // despite the gradient.
            Shader shader = new LinearGradient((middleAwardTextArea.right - middleAwardTextArea.left) / 2, middleAwardTextArea.bottom,
                    (middleAwardTextArea.right - middleAwardTextArea.left) / 2, middleAwardTextArea.top, new int[]{0xfffff1bb, 0xfffff1bb, 0xfffff1bb},
                    new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            newBitmap = drawTextToBitmap(bitmap, text, shader, middleAwardTextArea, 11);
        }
        return newBitmap;
    }

    /**
     * Same vertical layout as the big and grand shaders: the given colour from the bottom to the
     * middle, then blending to opaque white at the top.
     */
    private Shader getShader(Rect rect, int color) {
        return new LinearGradient((rect.right - rect.left) / 2, rect.bottom,
                (rect.right - rect.left) / 2, rect.top, new int[]{color, color, 0xffffffff},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
    }

    private Bitmap drawTextToBitmap(Bitmap bitmap, String gText, Shader shader, Rect rect, int fontSize) {
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);//可变的图片
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        calculateTextSize(fontSize, gText, rect);

        Canvas canvas = new Canvas(newBitmap);//添加文字后的图片

        Rect textRect = getTextRect(gText);
        // Centers the glyph box in rect and puts the baseline at its bottom; e.g. the small area
        // with 100x20 text gives startX = 5 + (85 - 50) = 40 and startY = 18 + (15 - 10) + 20 =
        // 43.
        int startX = rect.left + (rect.width() / 2 - textRect.width() / 2);
        int startY = rect.top + (rect.height() / 2 - textRect.height() / 2) + textRect.height();

        // The shadow pass draws first, with no shader and 50% black; the main pass then sets the
        // shader and draws 2 px up and left, so the shadow shows at the lower right.
        paint.setColor(Color.parseColor("#7f000000"));//半透明
        canvas.drawText(gText, startX, startY, paint);//阴影 采用半透明

        paint.setColor(Color.parseColor("#ffffff"));
        paint.setShader(shader);
        canvas.drawText(gText, startX - 2, startY - 2, paint);//正文
        return newBitmap;
    }


    /**
     * Starts at fontSize dp converted to px and steps down 1 dp at a time until the measured width
     * fits rect; e.g. a 9 dp caption wider than 170 px tries 8 dp, then 7 dp and so on, while text
     * that already fits keeps the starting size.
     */
    private void calculateTextSize(float fontSize, String gText, Rect rect) {
        paint.setTextSize(DensityUtil.dip2px(context, fontSize));
        float calculateSize = fontSize;
        while (paint.measureText(gText) > rect.width()) {
            calculateSize -= 1;
            paint.setTextSize(DensityUtil.dip2px(context, calculateSize));
        }
    }


    public static class AwardLottieCallback implements LottieHelper.LottieCallback {


        private DewAwardHelper dewAwardHelper;
        /**
         * The win multiple, shown in the caption and compared against the tier thresholds.
         */
        private long lottery;
        private boolean isMe;
        private String bigWinText;
        private boolean isMyAnim;
        private String bigRewardText;

        public AwardLottieCallback(long lottery, DewAwardHelper dewAwardHelper, boolean isMe, String bigWinText) {
            ToastUtils.debugApp("展示倍数：" + lottery);
            this.lottery = lottery;
            this.dewAwardHelper = dewAwardHelper;
            this.isMe = isMe;
            this.bigWinText = bigWinText;
        }

        @Override
        public Bitmap fetchBitmapCallback(Bitmap bitmap, String imageName) {
            // Both strings put the multiple in place of #TIME#; res feeds the three multiple-based
            // tiers and bigRes the grand one.
            String res = ResourceUtils.getString(R.string.return_award_multiple_tips).replace("#TIME#", lottery + "");
            String bigRes = ResourceUtils.getString(R.string.big_reward).replace("#TIME#", lottery + "");
            // Branch order matters: a non-empty bigWinText overrides the multiple. Example: isMe
            // with lottery 600 and no bigWinText gets grand with bigRes; another user at 600 gets
            // big with res; 50 or less gets small; 51 to 499 gets middle. An isMe win under 500
            // without bigWinText falls through to the multiple tiers.
            if (isMe && lottery >= 500 && TextUtils.isEmpty(bigWinText)) {
                return dewAwardHelper.drawGrandAwardTextToBitmap(bitmap, bigRes, imageName);
            } else if (isMe && !TextUtils.isEmpty(bigWinText)) {
                return dewAwardHelper.drawGrandAwardTextToBitmap(bitmap, bigWinText, imageName);
            } else if (!isMe && !TextUtils.isEmpty(bigWinText)) {
                return dewAwardHelper.drawBigAwardTextToBitmap(bitmap, bigWinText, imageName);
            } else if (lottery <= 50) {
                return dewAwardHelper.drawSmallAwardTextToBitmap(bitmap, res, imageName);
            } else if (lottery < 500) {
                return dewAwardHelper.drawMiddleAwardTextToBitmap(bitmap, res, imageName);
            } else {
                return dewAwardHelper.drawBigAwardTextToBitmap(bitmap, res, imageName);
            }
        }

        @Override
        public void onLottieAnimationEnd(LottieAnimationView lottieAnimationView) {

        }

        @Override
        public void onLottieAnimationStart(LottieAnimationView lottieAnimationView) {

        }
    }

}
