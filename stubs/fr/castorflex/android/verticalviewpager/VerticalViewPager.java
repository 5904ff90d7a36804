// Stand-in for VerticalViewPager (castorflex), on androidx: a ViewPager whose pages move up and
// down. Each page is drawn shifted to lie below the previous one, and touches reach the pager with
// their axes swapped, so a vertical swipe turns the page.
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A later setPageTransformer call replaces this one, and the pages then move sideways
        // again. The library lays its pages out vertically itself, so its transformer stays free
        // for the app.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    /**
     * ViewPager asks with the swapped touch (x, dx are the finger's y, dy): the drag stays with a
     * child under the finger that scrolls vertically that way, not with one that scrolls sideways.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        float width = getWidth();
        float height = getHeight();
        return width > 0 && height > 0 && canScrollVertically(v, checkV, dx, (int) (y / height * width), (int) (x / width * height));
    }

    private static boolean canScrollVertically(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrolledX = x + v.getScrollX();
            int scrolledY = y + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (scrolledX >= child.getLeft() && scrolledX < child.getRight() && scrolledY >= child.getTop()
                        && scrolledY < child.getBottom() && canScrollVertically(child, true, dy,
                        scrolledX - child.getLeft(), scrolledY - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollVertically(-dy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
