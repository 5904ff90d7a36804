/*
 * EmojiconEditText that caps its content at a length read from XML, measured by
 * StringUtils.getStringLength. A TextWatcher saves the text before each edit. As the text changes,
 * it reports half the length and half the cap to an optional listener. When an edit goes over the
 * cap, it puts back the saved text with the cursor at its end.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 可控制编辑长度
 */
public class YzLengthLimitEditText extends EmojiconEditText {

    /**
     * Cap in getStringLength units; the default 0 disables the check.
     */
    private int mMax_text_length = 0;
    private TextChangedListener mTextChangedListener;
    private String mBeforeChangeText = "";

    public YzLengthLimitEditText(Context context) {
        this(context, null);
    }

    public YzLengthLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text before the edit is kept so afterTextChanged can restore it.
                mBeforeChangeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (mTextChangedListener != null) {
                    // Both numbers are halved: a length of 7 with a cap of 40 reports round(3.5) =
                    // 4 and 20. The cap is halved by integer division, so 41 also gives 20.
                    mTextChangedListener.contentChanged(Math.round((StringUtils.getStringLength(s.toString()) * 1f) / 2f), mMax_text_length / 2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over the limit, the text is restored to the pre-edit text; setText fires this
                // watcher again, but then the text is within the limit.
                if (mMax_text_length > 0 && StringUtils.getStringLength(s.toString()) > mMax_text_length) {
                    String oldString = mBeforeChangeText;
                    setText(oldString);
                    // The cursor goes to the end of the restored text, measured in Java chars.
                    setSelection(oldString.length());
                }
            }
        });
    }

    public interface TextChangedListener {

        void contentChanged(int newContentLength, int maxLength);
    }

    /**
     * 设置监听
     *
     * @param TextChangedListener
     */
    public void setmTextChangedListener(TextChangedListener TextChangedListener) {
        this.mTextChangedListener = TextChangedListener;
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YzLengthLimitEditText);
        // Walks only the attributes present in the XML; index 0 sets the cap, and any other index
        // is ignored.
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0:
                    mMax_text_length = typedArray.getInt(attr, 0);
                    break;
            }
        }
    }
}
