/*
 * Configurable list popup. Setters store an adapter, backgrounds, padding, margin, optional head
 * and foot views, dim and dismiss settings and a key listener, and nothing is built until show or
 * showAbove. Each of those builds a new view tree, makes every adapter item a clickable child
 * tagged with its position, wraps the tree in a new PopupWindowHelper, and shows it from the
 * bottom or above a given view. Item taps return through onClick and go to the
 * OnItemClickListener; dismiss acts on the helper from the latest show.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.PopupWindowHelper;
import com.ixnetor.common.util.ViewCompat;

public class ListPopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * 监听事件
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Applies to the row of items only; the root holding head, items and foot is always vertical.
     */
    private int orientation = LinearLayout.VERTICAL;

    /**
     * 背景图
     */
    protected Drawable backgroundDrawable;

    /**
     * content的背景图
     */
    protected Drawable contentBackgroundDrawable;

    /**
     * content的底部的背景图
     */
    protected Drawable footBackgroundDrawable;

    protected LinearLayout rootView;

    /**
     * pad
     */
    protected int[] padding = new int[4];

    /**
     * Left, top, right, bottom; applied as the root's padding around head, items and foot, and
     * only by show.
     */
    private int[] margin = new int[4];

    /**
     * 适配器
     */
    protected BaseAdapter adapter;

    private boolean dimbackground;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindowHelper popupWindowHelper;
    private View headView;
    private View footView;
    private OnKeyListener mOnKeyListener;

    public ListPopupWindow(Context context) {
        this.context = context;
    }

    public ListPopupWindow(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    /**
     * 获取字符串
     */
    private String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the position set while building. A view without a tag unboxes null and
            // throws NullPointerException, which is caught and only logged.
            int position = (Integer) v.getTag();
            if (null != onItemClickListener) {
                // No AdapterView exists, so the parent argument is null and the position is passed
                // as both position and id.
                onItemClickListener.onItemClick(null, v, position, position);
            }
        } catch (NullPointerException e) {
            LogUtils.debug("tag转换为int 错误");
        }
    }

    public void setBackgroundResource(int id) {
        this.backgroundDrawable = context.getResources().getDrawable(
                id);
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

    public void setBackgroundBitmap(Bitmap bm) {
        this.backgroundDrawable = new BitmapDrawable(context.getResources(), bm);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    /**
     * Read only when show or showAbove builds the helper, so a change takes effect on the next
     * show.
     */
    public void setDimbackground(boolean dimbackground) {
        this.dimbackground = dimbackground;
    }

    public void addHeadView(View view) {
        headView = view;
    }

    public void addFootView(View view) {
        footView = view;
    }

    public void setPadding(int l, int t, int r, int b) {
        padding[0] = l;
        padding[1] = t;
        padding[2] = r;
        padding[3] = b;
    }

    public void setMargin(int l, int t, int r, int b) {
        margin[0] = l;
        margin[1] = t;
        margin[2] = r;
        margin[3] = b;
    }

    /**
     * Does nothing without an adapter. The root gets margin, then the items; the head is inserted
     * at index 0 so it sits above them, and the foot goes last.
     */
    public void show() {
        LogUtils.debug("yaoshi ---->show()");
        if (null != adapter) {
            LogUtils.debug("yaoshi ---->adapter()");
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            // Focus in touch mode lets the root receive key events such as back while the popup is
            // open; the listener's return value decides whether the key is consumed.
            if (null != mOnKeyListener) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        return mOnKeyListener.onKeyDown(keyCode, event);
                    }
                });
            }
            rootView.setPadding(margin[0], margin[1], margin[2], margin[3]);
            rootView.addView(initContentView());
            // Head and foot views are kept across shows, and addView throws if a child still has a
            // parent from an earlier show, so they are detached first.
            detachFromParent(headView);
            detachFromParent(footView);
            if (null != headView) {
                rootView.addView(headView, 0);
            }
            if (null != footView) {
                rootView.addView(footView);
                // The foot background is applied only here; showAbove leaves the foot as it is.
                if (null != footBackgroundDrawable) {
                    ViewCompat.setBackground(footView, footBackgroundDrawable);
                }
            }

            // A new helper on each show; dismiss then reaches only this latest one.
            popupWindowHelper = new PopupWindowHelper(context, rootView);
            popupWindowHelper.setDimbackground(dimbackground);
            if (null != onDismissListener) {
                popupWindowHelper.setOnDismissListener(onDismissListener);
            }
            popupWindowHelper.showFromBottom(rootView);
            LogUtils.debug("yaoshi ---->showSharePop()");
        }

    }

    /**
     * Sets the root's background as well, so rootView must already exist when this runs, including
     * in subclass overrides. Items are built with a null convertView, so none are recycled; an
     * adapter of 5 gives 5 children tagged 0 to 4.
     */
    protected View initContentView() {
        LinearLayout contentView = new LinearLayout(context);
        contentView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        contentView.setOrientation(orientation);
        ViewCompat.setBackground(rootView, backgroundDrawable);
        if (null != contentBackgroundDrawable) {
            ViewCompat.setBackground(contentView, contentBackgroundDrawable);
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            View item = adapter.getView(position, null, contentView);
            item.setClickable(true);
            item.setTag(position);
            item.setOnClickListener(this);
            contentView.addView(item);
        }
        return contentView;
    }

    /**
     * Builds a similar tree inline, but without margin, content background, foot background or key
     * handling, with the head added first. It then shows the tree above parent, shifted by offset.
     */
    public void showAbove(View parent, int offset) {
        if (null != adapter) {
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            detachFromParent(headView);
            detachFromParent(footView);
            if (null != headView) {
                rootView.addView(headView);
            }
            LinearLayout contentView = new LinearLayout(context);
            contentView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            contentView.setOrientation(orientation);
            ViewCompat.setBackground(rootView, backgroundDrawable);
            for (int position = 0; position < adapter.getCount(); position++) {
                View item = adapter.getView(position, null, contentView);
                item.setClickable(true);
                item.setTag(position);
                item.setOnClickListener(this);
                contentView.addView(item);
            }
            rootView.addView(contentView);

            if (null != footView) {
                rootView.addView(footView);
            }

            popupWindowHelper = new PopupWindowHelper(context, rootView);
            popupWindowHelper.setDimbackground(dimbackground);
            if (null != onDismissListener) {
                popupWindowHelper.setOnDismissListener(onDismissListener);
            }
            popupWindowHelper.showFromViewTop(parent, 0, offset);
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Removes the view only when its parent is a ViewGroup; a null view is ignored.
     */
    private void detachFromParent(View v) {
        if (null != v && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /**
     * Does nothing if no show or showAbove with an adapter has run yet.
     */
    public void dismiss() {
        if (null != popupWindowHelper) {
            popupWindowHelper.dismiss();
        }
    }

    /**
     * 监听获取焦点之后返回事件处理.
     *
     * @param onKeyListener
     */
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.mOnKeyListener = onKeyListener;
    }

    /**
     * 拦截获取焦点后的back事件监听.
     */
    public interface OnKeyListener {
        /**
         * Receives key events while the popup's root has focus; returning true consumes the key.
         */
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

}
