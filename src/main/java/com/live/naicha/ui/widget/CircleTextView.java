/*
 * Shows text inside a circular background whose side is 1.7 times the text size. Background colour
 * and text size come from XML attributes, and setBackColor and setTextContent let code change them
 * later.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class CircleTextView extends LinearLayout {

    private YzTextView yzTextView;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        // -1 marks an attribute as unset for both values, and in that case the layout's own colour
        // and text size are kept.
        int backgroundColor = typedArray.getColor(0, -1);
        int textSize = typedArray.getDimensionPixelSize(1, -1);


        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_circle_textview, this, true);
        yzTextView = inflate.findViewById(R.id.circle_text_view);
        TextPaint paint = yzTextView.getPaint();
        float textSize1 = paint.getTextSize();
        if (textSize != -1) {
            textSize1 = textSize;
            yzTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1);
        }
        paint.setFakeBoldText(true);
        // 圆形背景的边长取字号的 1.7 倍
        LayoutParams layoutParams = (LayoutParams) yzTextView.getLayoutParams();
        // For example, a 20 px text size gives a 34 × 34 px circle, with the int cast truncating.
        int param = (int) (1.7 * textSize1);
        layoutParams.width = param;
        layoutParams.height = param;
        if (backgroundColor != -1) {

            setBackColor(backgroundColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBackColor(int backColor) {
        // The text view's background must be a GradientDrawable or this cast throws. mutate()
        // keeps the colour change from spreading to other views that share the same drawable.
        GradientDrawable background = (GradientDrawable) yzTextView.getBackground();
        if (background != null) {
            background.mutate();
            background.setColor(backColor);
        }
    }

    public void setTextContent(String content) {
        if (yzTextView != null) {
            // Concatenating with an empty string turns a null argument into the text "null".
            yzTextView.setText("" + content);
        }
    }
}
