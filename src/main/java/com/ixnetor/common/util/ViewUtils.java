/*
 * Static and chained helpers for Android views: visibility, compound drawables, spans that color a
 * text range or make it clickable, text-size fitting, one-shot pre-draw and global-layout
 * callbacks, RecyclerView visible positions, touch-to-click hit testing, geometry, and an input
 * length limit. The visibility helpers are instance methods that return the instance, so calls can
 * be chained. touchToClick keeps state in two static fields between touch events, so the matching
 * down event must be passed in before the up event. The span helpers change the SpannableString
 * they are given, and setTextViewClickWithProcessColor applies the click span and then the color
 * span before setting the text.
 */
package com.ixnetor.common.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.span.widget.LinkMovementMethodWithoutColorSelection;
import com.ixtevo.utils.StringUtils;
import com.sflin.csstextview.CSSTextView;
import com.sflin.csstextview.CustomLinkMovementMethod;
import com.ixnetor.common.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Field;

public class ViewUtils {
    /**
     * Sets each given view VISIBLE and returns this, so hide or setInvisible can be chained; an
     * empty argument list does nothing.
     */
    public ViewUtils show(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * GONE removes the views from layout, while setInvisible keeps the space they take up.
     */
    public ViewUtils hide(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
        return this;
    }

    public ViewUtils setInvisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Places the resource drawable above the text at its intrinsic bounds, using relative
     * start/end slots. The other three slots are passed null, so any existing start, end or bottom
     * drawable is cleared.
     */
    public static void setDrawableTop(TextView textview, int id) {
        Drawable drawable = textview.getResources().getDrawable(id);
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    public static void setDrawableTop(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    public static void setDrawableClean(TextView textview) {
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    public static void setDrawableLeft(TextView textview, int id) {
        Drawable drawable = null;
        // An id of 0 leaves drawable null, which clears the start drawable instead of loading a
        // resource.
        if (id != 0) {
            drawable = textview.getResources().getDrawable(id);
        }
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Lowers the size one sp at a time from sp until the view's current text, measured with the
     * view's own paint, fits in maxWidth pixels, and never returns less than spMin. Example: sp
     * 16, spMin 12, text that fits at 14: 16 and 15 are too wide, 14 fits, so 14 is returned. The
     * view's paint keeps the last size that was tried.
     */
    public static int getTextSizeFit(int sp, int spMin, int maxWidth, TextView tv) {

        Paint paint = tv.getPaint();
        paint.setTextSize(com.ixtevo.utils.DensityUtil.sp2px(tv.getContext(), sp));
        while (paint.measureText(tv.getText().toString()) > maxWidth) {
            sp--;
            // This is checked after the decrement, so spMin is returned without measuring at that
            // size. Example: sp 13, spMin 12, too wide at 13: sp becomes 12 and 12 is returned.
            if (sp <= spMin) {
                return spMin;
            } else {
                paint.setTextSize(com.ixtevo.utils.DensityUtil.sp2px(tv.getContext(), sp));
            }
        }

        return sp;
    }

    public static void setDrawableBottom(TextView textview, int id) {
        Drawable drawable = textview.getResources().getDrawable(id);
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
    }

    public static void setDrawableLeft(TextView textview, Drawable drawable) {
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setDrawableRight(TextView textview, int id) {
        Drawable drawable = textview.getResources().getDrawable(id);
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setDrawableRight(TextView textview, Drawable drawable) {
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 设置文本点击接口
     */
    public static void setTextViewClickWithProcessColor(TextView textView, SpannableString ss,
                                                        int textViewColor, View.OnClickListener listener, int start, int end) {
        // Both spans cover start..end with inclusive flags, so text inserted at either edge of the
        // range becomes part of it.
        setClickSpan(textView, ss, start, end, listener);
        setColorSpan(textView, ss, start, end, textViewColor);
        textView.setText(ss);
    }

    public static void setColorSpan(TextView textView, SpannableString ss, int start, int end,
                                    int textViewColor) {
        // Only ss is changed here; the caller must set the text on the view for the color to show.
        ss.setSpan(new ForegroundColorSpan(textViewColor), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * 设置点击接口
     */
    public static void setClickSpan(TextView textView, SpannableString ss, int start, int end,
                                    final View.OnClickListener listener) {
        // ClickableSpan taps are only dispatched when the view has a link-style movement method.
        textView.setMovementMethod(new LinkMovementMethodWithoutColorSelection());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        };
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Makes the last occurrence of text in the view's current content colored, not underlined, and
     * clickable, and passes text to clickApply when tapped. It throws if the view is empty and
     * changes nothing if text is not found.
     */
    public static void setTextArrColor(TextView textView, final String text, final int color,
                                       final CSSTextView.OnClickSpan clickApply) {
        if (textView.getText().length() == 0) {
            throw new NullPointerException("Please Set The textView Content!");
        }
        SpannableString spStr = new SpannableString(textView.getText());
        int endIndex = text.length();
        int i = 0;
        // lastIndexOf picks the final match: in "a b a", searching for "a" marks only index 4.
        i = ("" + textView.getText()).lastIndexOf(text);
        if (i > -1) {
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                public void onClick(View view) {
                    clickApply.onClick(text);
                }
            };
            // Exclusive flags keep the span from growing when text is typed at its edges.
            spStr.setSpan(clickSpan, i, i + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spStr, TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    public interface PreDrawCallBack {
        public void call();
    }

    public static void whenViewPredrawCallBack(final View v, final PreDrawCallBack callBack) {
        // Runs the callback once, just before v's next draw. The listener removes itself first, so
        // later frames do not call it again; returning true lets that draw go ahead.
        v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                v.getViewTreeObserver().removeOnPreDrawListener(this);
                callBack.call();
                return true;
            }
        });
    }

    public static Bitmap captureView(View view) {
        // Enables and builds the drawing cache and returns its bitmap; caching stays enabled on
        // the view afterwards.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 获取recyclerView LastVisiblePosition
     *
     * @param recyclerView
     * @return
     */
    public static int getRecyclerViewLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, offer this
        // query. Any other manager, or none at all, fails the instanceof check and throws.
        if (!(layoutManager instanceof LinearLayoutManager))
            throw new RuntimeException("RecyclerView 必须使用LinearLayoutManager");
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    /***
     * 获取recyclerView的FirstVisiblePosition
     *
     * @param recyclerView
     * @return
     */
    public static int getRecyclerViewFirstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager))
            throw new RuntimeException("RecyclerView 必须使用LinearLayoutManager");
        return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }


    /**
     * Wraps a one-shot layout event. On subscription a listener is registered; at the next global
     * layout pass it unregisters itself, emits one placeholder object and completes. Nothing is
     * registered before a subscription, and each subscription adds its own listener.
     */
    public static ObservableWrapper<Object> whenViewGlobalLayout( final View v) {
        ObservableWrapper<Object> ret = ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        subscriber.onNext(new Object());
                        subscriber.onComplete();
                    }
                });
            }
        });
        return ret;
    }

    /**
     * @param speedTime 设置滑动持续时间
     */
    public static void setPagerScrollSpeed(ViewPager pager, int speedTime) {
        // Uses reflection to replace ViewPager's private mScroller with a scroller given speedTime
        // as its duration. Any exception, such as the field not existing, is swallowed, and the
        // pager keeps its existing scroller.
        Class<ViewPager> cls = ViewPager.class;
        try {
            Field scrollerFiled = cls.getDeclaredField("mScroller");
            scrollerFiled.setAccessible(true);
            FixedSpeedScroller speedScroller = new FixedSpeedScroller(pager.getContext(), new AccelerateInterpolator());
            scrollerFiled.set(pager, speedScroller);
            speedScroller.setmDuration(speedTime);
        } catch (Exception e) {

        }
    }

    /**
     * Recursively sets the selected state on leaf views only; nested ViewGroups are not marked
     * themselves, only their descendants.
     */
    public void setViewGroupSelector(ViewGroup vg, boolean slt) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                setViewGroupSelector((ViewGroup) child, slt);
            } else {
                child.setSelected(slt);
            }
        }
    }

    /**
     * Shared by all touchToClick calls: the view that got the last in-rect ACTION_DOWN, and
     * whether such a down happened. Because these fields are static, only one gesture is tracked
     * at a time across the whole app.
     */
    private static View lastV;
    private static boolean isValidOnDown;


    public static void setTextViewColorStateList(TextView textView, int colorStateId) {
        ColorStateList csl = textView.getResources().getColorStateList(colorStateId);
        textView.setTextColor(csl);
    }

    public static void setYzTitleBarTextColorStateList(TextView textView, boolean hasTitlebar) {
        // True chooses the orange selector and false the white one.
        if (hasTitlebar) {
            ViewUtils.setTextViewColorStateList(textView, R.color.selector_text_orange);
        } else {
            ViewUtils.setTextViewColorStateList(textView, R.color.selector_text_white);
        }

    }

    public static void setYzTitleBarTextColorStateList(TextView textView) {
        setYzTitleBarTextColorStateList(textView, true);

    }

    /**
     * 点击事件
     *
     * @param event
     * @param v
     * @param lx    左坐标
     * @param ty    上坐标
     * @param rx    右坐标
     * @param by    下坐标
     * @param listener
     */
    public static void touchToClick(MotionEvent event, View v, int lx, int ty, int rx, int by, View.OnClickListener listener) {

        // Turns a down/up pair inside the rectangle (lx,ty)-(rx,by), in the event's coordinates,
        // into a click on v. The up must land in the rectangle and follow an in-rect down for the
        // same v. Clearing lastV after a click stops a second up from firing again, and other
        // actions such as moves are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isOnRect(lx, ty, rx, by, (int) event.getX(), (int) event.getY())) {
                    lastV = v;
                    isValidOnDown = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isOnRect(lx, ty, rx, by, (int) event.getX(), (int) event.getY())) {
                    if (isValidOnDown && v != null && v == lastV) {
                        listener.onClick(v);
                        lastV = null;
                    }
                }
                break;
        }

    }

    private static boolean isOnRect(int lx, int ty, int rx, int by, int mx, int my) {
        // Edges count as inside: with lx 0 and rx 10, an x of 10 is inside.
        if (mx >= lx && mx <= rx && my >= ty && my <= by) {
            return true;
        }
        return false;
    }

    /**
     * 两点之间的距离
     *
     * @param bx1
     * @param by1
     * @param eex2
     * @param ey2
     * @return
     */
    public static int twoPointDistance(int bx1, int by1, int eex2, int ey2) {
        // Euclidean distance cut to an int: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1
        // from 1.414.
        return (int) Math.abs(Math.sqrt(Math.pow((bx1 - eex2), 2) + Math.pow((by1 - ey2), 2)));
    }

    /**
     * 视图外观宽度
     *
     * @param view
     * @return
     */
    public static int getViewVisibleWidth(View view) {
        // Width of the part of the view that is not clipped, in the view's own coordinates, not
        // its full width.
        Rect r = new Rect();
        view.getLocalVisibleRect(r);
        return r.width();
    }

    /**
     * 视图外观高度
     *
     * @param view
     * @return
     */
    public static int getViewVisibleHeight(View view) {
        Rect r = new Rect();
        view.getLocalVisibleRect(r);
        return r.height();
    }

    /**
     * 获取view的绝对坐标及宽高
     *
     * @param view
     * @return
     */
    public static Rect getGlobalVisibleRect(View view) {
        Rect r = new Rect();
        // The rectangle is in root-view coordinates and covers only the visible part, not the full
        // bounds.
        view.getGlobalVisibleRect(r);
        return r;
    }

    /**
     * Adds a watcher and returns it so the caller can remove it later. The watcher cuts the text
     * whenever StringUtils.getStringLength goes over length, so the unit of length is whatever
     * that helper counts.
     */
    public static TextWatcher setTextLength(EditText edt_input, int length) {
        TextWatcher watcher = null;
        final int maxLength = length;
        final EditText edittext = edt_input;
         watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = StringUtils.getStringLength(editable.toString());
                if (length > maxLength) {
                    // setText fires this watcher again with the shortened text; the cursor is then
                    // moved to the end of the cut text.
                    edittext.setText(StringUtils.getLimitSubString(editable.toString(), maxLength));
                    edittext.setSelection(StringUtils.getLimitSubString(editable.toString(), maxLength)
                            .length());
                }
            }
        };
        edt_input.addTextChangedListener(watcher);

        return watcher;
    }
}
