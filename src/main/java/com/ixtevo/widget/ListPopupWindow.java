/*
 * Builds a popup menu from a BaseAdapter by turning every adapter item into a child of a
 * LinearLayout, wrapping that container with optional head and foot views inside a vertical root
 * layout, and passing the root to PopupWindowHelper. The popup is shown either from the bottom of
 * the screen or above an anchor view. Callers set the adapter, backgrounds, spacing and listeners
 * first, then call show or showAbove, which rebuild the whole view tree on every call. Item clicks
 * return through onClick, which reads the index stored in the view's tag. The helper from the
 * latest show is kept so dismiss can close it.
 */
package com.ixtevo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixtevo.utils.LogUtils;

public class ListPopupWindow implements View.OnClickListener {

    private Context            context;

    private AdapterView.OnItemClickListener onItemClickListener;

    protected BaseAdapter     adapter;

    protected Drawable        backgroundDrawable;

    protected Drawable contentBackgroundDrawable;

    protected Drawable footBackgroundDrawable;

    private boolean           dimbackground;

    protected LinearLayout    rootView;

    private View              headView;

    private View              footView;
    /**
     * The default item direction inside the content container.
     */
    private int               orientation = LinearLayout.VERTICAL;

    /**
     * Left, top, right and bottom padding in that order, applied to the item container by both
     * show paths.
     */
    protected int[]           padding     = new int[4];

    /**
     * Same left, top, right, bottom order, but only show() uses it; showAbove ignores the margin.
     */
    private int[]             margin      = new int[4];

    public ListPopupWindow(Context context){
        this.context = context;
    }

    public ListPopupWindow(Context context, int orientation){
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * Casts the context to Activity, so it throws ClassCastException for any other context. It
     * sets the whole window's alpha, adds FLAG_DIM_BEHIND when clear is true and removes it
     * otherwise.
     */
    public void backgroundAlpha(float bgAlpha, boolean clear) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
        if (clear) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    private String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the item index set while building the views; unboxing a missing tag
            // throws the NullPointerException caught below.
            int p = (int) v.getTag();
            // The listener gets a null parent and the index as both position and id, so tapping
            // the third item calls onItemClick(null, v, 2, 2).
            if (this.onItemClickListener != null)
                this.onItemClickListener.onItemClick(null, v, p, p);
        } catch (NullPointerException e) {
            LogUtils.debug("tag转换为int 错误");
        }
    }

    public void setBackgroundResource(int id) {
        this.backgroundDrawable = context.getResources().getDrawable(id);
    }


    public void setContentBackgroundRes(int id) {
        this.contentBackgroundDrawable = context.getResources().getDrawable(id);
    }

    public void setContentBackgroundColor(int color) {
        this.contentBackgroundDrawable = new ColorDrawable(color);
    }

    public void setFootBackgroundRes(int id) {
        this.footBackgroundDrawable = context.getResources().getDrawable(id);
    }

    public void setBackgroundColor(int color) {
        this.backgroundDrawable = new ColorDrawable(color);
    }
    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundDrawable = new BitmapDrawable(context.getResources(), bitmap);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDimbackground(boolean dimbackground) {
        this.dimbackground = dimbackground;
    }

    public void addHeadView(View v) {
        headView = v;
    }

    public void addFootView(View v) {
        this.footView = v;
    }

    private PopupWindowHelper popupWindowHelper;
    public void setPadding(int l, int t, int r, int b) {
        this.padding[0] = l;
        this.padding[1] = t;
        this.padding[2] = r;
        this.padding[3] = b;
    }

    public void setMargin(int l, int t, int r, int b) {
        this.margin[0] = l;
        this.margin[1] = t;
        this.margin[2] = r;
        this.margin[3] = b;
    }

    /**
     * Does nothing when no adapter is set; otherwise builds a fresh root each time, so setter
     * changes take effect on the next call.
     */
    public void show() {
        LogUtils.debug("yaoshi ---->show()");
        if (adapter!=null) {
            LogUtils.debug("yaoshi ---->adapter()");
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            if (mOnKeyListener != null) {
                // The root must be focusable to receive key events; without this the key listener
                // would never be called.
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        return mOnKeyListener.onKeyDown(keyCode,event);
                    }
                });
            }
            // the margin is applied as padding of the outer container
            rootView.setPadding(margin[0], margin[1], margin[2], margin[3]);
            // Head and foot views are reused across shows and may still sit in the previous root;
            // adding a view that has a parent throws IllegalStateException.
            detachFromParent(headView);
            detachFromParent(footView);
            // Content goes in first and the head is then inserted at index 0, giving the order
            // head, content, foot.
            rootView.addView(initContentView());
            if(headView!=null){
                rootView.addView(headView, 0);
            }
           
            if(footView!=null){
                rootView.addView(footView);
               
                if(footBackgroundDrawable!=null){
                    setBackground(footView,footBackgroundDrawable);
                }
            }

            // Replaces any earlier helper, so dismiss() only reaches the popup created by this
            // call.
            popupWindowHelper = new PopupWindowHelper(context, rootView);
            popupWindowHelper.setDimbackground(dimbackground);
            if (onDismissListener != null) {
                popupWindowHelper.setOnDismissListener(onDismissListener);
            }
            popupWindowHelper.showFromBottom(rootView);
            LogUtils.debug("yaoshi ---->showSharePop()");
        }
    }

    /**
     * Besides building the items, it sets the root's background, so rootView must already be
     * assigned; a null backgroundDrawable clears that background. Each item is built with a null
     * convertView, tagged with its index and wired to this object's onClick.
     */
    protected View initContentView() {
        LinearLayout cView = new LinearLayout(context);
        cView.setPadding(padding[0],padding[1],padding[2],padding[3]);
        cView.setOrientation(orientation);
        setBackground(rootView,backgroundDrawable);
        if(contentBackgroundDrawable!=null){
            setBackground(cView,contentBackgroundDrawable);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, cView);
            v.setClickable(true);
            v.setTag(i);
            v.setOnClickListener(this);
            cView.addView(v);
        }
        return cView;

    }

    /**
     * Like show(), but without the margin, the content and foot backgrounds and the key listener.
     * The head is appended before the content, and moreInfoFlag is passed to the helper unchanged.
     */
    public void showAbove(View view, int moreInfoFlag) {
        if (adapter != null) {
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            detachFromParent(headView);
            detachFromParent(footView);
            if(headView!=null){
                rootView.addView(headView);
            }
            LinearLayout cView = new LinearLayout(context);
            cView.setPadding(padding[0],padding[1],padding[2],padding[3]);
            cView.setOrientation(orientation);
            setBackground(rootView,backgroundDrawable);

            for (int i = 0; i < adapter.getCount(); i++) {
                View v = adapter.getView(i, null, cView);
                v.setClickable(true);
                v.setTag(i);
                v.setOnClickListener(this);
                cView.addView(v);
            }
            rootView.addView(cView);

            if(footView!=null){
                rootView.addView(footView);
            }

            popupWindowHelper = new PopupWindowHelper(context, rootView);
            popupWindowHelper.setDimbackground(dimbackground);
            if (onDismissListener != null) {
                popupWindowHelper.setOnDismissListener(onDismissListener);
            }
            // The second argument, 0, is passed to showFromViewTop unchanged.
            popupWindowHelper.showFromViewTop(view, 0, moreInfoFlag);
        }
    }

    private PopupWindow.OnDismissListener onDismissListener;
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * A no-op until show or showAbove has created a helper.
     */
    public void dismiss(){
        if (this.popupWindowHelper != null)
            this.popupWindowHelper.dismiss();
    }

    public void setBackground(View view, Drawable backgroundroundDrawable) {
        view.setBackground(backgroundroundDrawable);
    }

    /**
     * Removes the view from any ViewGroup parent so it can be added to a new root; null views are
     * skipped.
     */
    private void detachFromParent(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
    /**
     * The return value is passed back from View.OnKeyListener.onKey, so returning true consumes
     * the key event at the root.
     */
    public interface OnKeyListener{
        boolean onKeyDown(int keyCode,KeyEvent event);
    }
    private OnKeyListener mOnKeyListener;
    public void setOnKeyListener(OnKeyListener onKeyListener){
        mOnKeyListener = onKeyListener;
    }
}
