/*
 * Builds a row of three text views and two decorator images by inflating a fixed layout into this
 * RelativeLayout. The XML constructor applies one color attribute to all three texts. setText then
 * fills them by splitting a '#'-separated string into a left and a right part around a separately
 * supplied center text.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.naicha.R;

public class CommonDecoratorView extends RelativeLayout {

    private TextView tvTextLeft;
    private TextView tvTextCenter;//中间文字

    private TextView tvTextRight;
    private ImageView ivDecoratorLeft;
    private ImageView ivDecoratorRight;

    public CommonDecoratorView(Context context) {
        super(context);
        init(context);
    }

    /**
     * init runs first because the color default below is read from a child view that exists only
     * after inflation.
     */
    public CommonDecoratorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonDecoratorView);

        // With no color attribute set, every text keeps the left view's layout color, so an
        // unstyled view looks as the layout defines it.
        int defaultTextColor = tvTextLeft.getTextColors().getDefaultColor();

        // Styleable index 2 is the shared text color; indices 0 and 1 are the two decorator
        // drawables.
        int color = typedArray.getColor(2,
                defaultTextColor);
        tvTextLeft.setTextColor(color);
        tvTextCenter.setTextColor(color);
        tvTextRight.setTextColor(color);


        Drawable decoratorLeft = typedArray.getDrawable(0);
        Drawable decoratorRight = typedArray.getDrawable(1);


        typedArray.recycle();

    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_common_number_decorator, this);

        tvTextLeft = (TextView) findViewById(R.id.text_left);
        tvTextCenter = (TextView) findViewById(R.id.text_center);
        tvTextRight = (TextView) findViewById(R.id.text_right);

        ivDecoratorLeft = (ImageView) findViewById(R.id.iv_decorator_left);
        ivDecoratorRight = (ImageView) findViewById(R.id.iv_decorator_right);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * number must contain '#', or substring(0, -1) throws; only the first '#' splits. For example,
     * "12#34" gives left "12" and right "34", "#5" gives left "" and right "5", and "5#" gives
     * left "5" and right "", while "1#2#3" puts "2#3" on the right.
     */
    public void setText(String number, String centerText) {

        int index = number.indexOf("#");
        if (index == 0) {
            tvTextLeft.setText("");
        } else {
            String leftText = number.substring(0, number.indexOf("#"));
            tvTextLeft.setText(leftText);
        }

        if (number.length() - 1 == index) {
            tvTextRight.setText("");
        } else {
            String rightText = number.substring(number.indexOf("#") + 1, number.length());
            tvTextRight.setText(rightText);
        }

        tvTextCenter.setText(centerText);
    }

    /**
     * Changes all three texts at once, which matches the constructor's single-color rule.
     */
    public void setTextColor(int color) {
        tvTextLeft.setTextColor(color);
        tvTextRight.setTextColor(color);
        tvTextCenter.setTextColor(color);
    }
}
