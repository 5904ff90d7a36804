/*
 * Configures an icon and a tip line from XML attributes at construction, then lets callers replace
 * the text, its color or the image through setters that write straight to the two child views.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;

/**
 * Image plus tip text inflated from a layout; every constructor inflates it, so tv and iv are set
 * before any setter is called.
 */
public class RecordTipsView extends LinearLayout {

    private TextView tv;
    private ImageView iv;
    public RecordTipsView(Context context) {
        super(context);
        init(context, null);
    }

    public RecordTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public RecordTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this view puts the layout's children under it, which the findViewById calls
        // below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_record_tips_layout, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecordTipsView);
        iv = (ImageView) findViewById(R.id.iv_record_tips);
        tv = (TextView) findViewById(R.id.tv_record_tips);
        // Only attributes actually present in the XML are visited, so an absent attribute leaves
        // whatever the layout file set.
        int mIndexCount = a.getIndexCount();
        for (int i = 0; i < mIndexCount; i++) {
            int index = a.getIndex(i);

            switch (index) {
                case 1:
                    int imageRes = a.getResourceId(1, 0);
                    // A missing or zero resource id falls back to the default avatar icon.
                    iv.setImageResource(imageRes > 0 ? imageRes : R.mipmap.icon_default_avatar);
                    break;
                case 2:
                    int textRes = a.getResourceId(2, 0);
                    // A string resource reference is resolved through resources; otherwise the
                    // literal attribute string is used.
                    tv.setText(textRes > 0 ? a.getResources().getText(textRes) : a.getString(2));
                    break;
                case 0:
                    // An orientation value of 1 means horizontal, and any other value gives
                    // vertical.
                    setOrientation(a.getInt(0,0) == 1 ? HORIZONTAL : VERTICAL);
                    break;
            }
        }
        // The TypedArray must not be read after it is recycled here.
        a.recycle();
    }


    /**
     * 设置文字
     */
    public void setTextTips(String text) {
        tv.setText(text);
    }

    public void setTextColor(int textColor) {
        tv.setTextColor(textColor);
    }

    public void setImageTips(int imgId) {
        iv.setImageResource(imgId);
    }

}
