/*
 * TextView that can switch to a bundled font chosen by an integer attribute and, when flagged as a
 * button, dims while pressed. init reads yz_font and as_button from XML and passes the font code
 * to setFont, which maps the code to an asset file. dispatchTouchEvent changes alpha on press and
 * release, then always passes the event on.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnetor.common.R;

/**
 * 自定义字体
 */
public class YzTextView extends AppCompatTextView {

    /**
     * Font codes compared against the integer read from the yz_font attribute.
     */
    public static final int FONT_DEFAULT = -1;
    public static final int FONT_GEORGIAMINI = 1;
    public static final int FONT_TYPO_ROUND_BOLD = 2;

    /**
     * Public, so code can also turn the press dimming on or off after inflation.
     */
    public boolean asButton;

    public YzTextView(Context context) {
        super(context);
        init(null);
    }

    public YzTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public YzTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // -1 equals FONT_DEFAULT and leaves the inherited typeface unchanged.
        int f = -1;

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.YzTextView);
            f = a.getInt(R.styleable.YzTextView_yz_font, -1);
            asButton = a.getBoolean(R.styleable.YzTextView_as_button, false);
            a.recycle();
        }

        setFont(f);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    /**
     * Unknown codes, like FONT_DEFAULT, leave the current typeface as it is; each call to a known
     * code loads a new Typeface from assets.
     */
    public void setFont(int f) {
        Typeface T = null;
        switch (f) {
            case FONT_DEFAULT:
                break;
            case FONT_GEORGIAMINI:
                T = Typeface.createFromAsset(getContext().getAssets(), "fonts/GeorgiaMini.ttf");
                break;
            case FONT_TYPO_ROUND_BOLD:
                T = Typeface.createFromAsset(getContext().getAssets(), "fonts/TypoRoundBold.ttf");
                break;
        }
        if (T != null) {
            setTypeface(T);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On press the current alpha is multiplied by 0.8 (for example 1 → 0.8). Up and cancel set
        // it back to 1 whatever it was before.
        if (asButton) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setAlpha(getAlpha() * 0.8f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setAlpha(1f);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
