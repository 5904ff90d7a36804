/*
 * Gives custom rows a fixed setup order. The constructor inflates the subclass layout into the
 * view itself and then calls init, so a subclass can look up its children there. setData is called
 * for each bound position, and registerClick routes taps on the whole row to the overridable
 * onClick.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.common.util.ResourceUtils;

/**
 * Base of the list rows and headers built in code: inflates getLayoutId() into itself, then init()
 * finds the child views. setData fills the row for one list position.
 */
public abstract class BaseCommonItemView extends FrameLayout implements View.OnClickListener {

    public BaseCommonItemView(Context context) {
        this(context, null);
    }

    public BaseCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId and init run from the super constructor, before the subclass's own field
        // initializers, so they must not rely on subclass fields being set yet.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void setData(Object data, int position);

    /**
     * Makes the whole row clickable, answered by onClick.
     */
    protected void registerClick() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    /** A string in the app's current language. */
    public String getResString(int resId) {
        return ResourceUtils.getString(resId);
    }

    public int getResColor(int resId) {
        return ResourceUtils.getColor(resId);
    }
}
