package com.ixtevo.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextImageSpan extends VerticalCenterWithSpacingLineSpan {

    private TextView mTextView;
    private String mStr;
    /**
     * Replaced in the constructor by the TextView's size in pixels; label text is drawn at half
     * that.
     */
    private int textSize = 8;

    public TextImageSpan(Drawable d, TextView textView, String str) {
        super(d);
        mTextView = textView;
        textSize = (int) textView.getTextSize();
        mStr = str;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        String mStr = this.mStr;//获取原始文本

        Rect rect = new Rect();//文字大小使用Rect来保存

        // Integer division: a 30px TextView gives a 15px label, and 31px also gives 15.
        paint.setTextSize(textSize/2);//设置绘制文字大小，为文本控件字号的一半
        paint.getTextBounds(mStr, 0, mStr.length(), rect);//获取文本尺寸


        //绘制原图标
        super.draw(canvas, mStr, start, end, x, top, y, bottom, paint);

        //在绘制的图标中间绘制说明文本
        paint.setColor(mTextView.getTextColors().getDefaultColor());
        Drawable b = getDrawable();
        Rect bRect = b.getBounds();

        // Centres the label horizontally on the drawable. The baseline is measured from the line's
        // top, so it lands at the drawable's mid-height on any line.
        canvas.drawText(mStr, (bRect.width() / 2 - rect.width() / 2) + x, top + bRect.height()/2 + (rect.height()/2), paint);


    }
}
