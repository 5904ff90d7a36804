/*
 * EditText that can refuse paste from the text context menu, controlled by an XML attribute or
 * setCanPaste, and that aligns its text to the view start.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.live.naicha.R;

public class YzEditText extends EditText {
    public YzEditText(Context context) {
        super(context);
    }
    /**
     * Defaults to true from XML; the one-argument constructor leaves it false, so paste is refused
     * until setCanPaste(true) is called.
     */
    private boolean mCanPaste;
    public YzEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray= context.obtainStyledAttributes(attrs,R.styleable.YzEditText);
        mCanPaste= typedArray.getBoolean(0,true);
        typedArray.recycle();
        setTextDirection(TEXT_ALIGNMENT_VIEW_START);
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && !mCanPaste) {
            // Returning true marks the paste as handled, so nothing is inserted.
            return true;
        }else{
            return super.onTextContextMenuItem(id);
        }
    }

    public void setCanPaste(boolean canPaste) {
        this.mCanPaste = canPaste;
    }
}
