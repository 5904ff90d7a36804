/*
 * A chat list that fades out its top edge and resizes itself by mode. Anchor, PK and normal mode
 * each set a different height, end margin and bottom margin, and all of them are applied through
 * setHeightAndEndtMargin. setAnchorMode and setPkMode share the anchorMode, pkMode and
 * pkModeHeight fields, so each one reads what the other last set. mIntercept decides whether
 * ancestors may take over a gesture, and keyboardShow makes the list take every touch. The fade is
 * a gradient built in onSizeChanged and laid over the drawn content in draw.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.ui.biz.live.adapter.LiveChatRecyclerAdapter;
import com.live.naicha.ui.widget.YzRecyclerView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 聊天列表
 */

public class YzLiveChatRecyclerView extends YzRecyclerView {
    private static final String TAG = "FadingRecyclerView";

    private ViewGroup.MarginLayoutParams layoutParams;
    private LiveChatRecyclerAdapter recyclerAdapter;

    /**
     * Height in pixels of the top fade band. It is only read when onSizeChanged rebuilds the
     * gradient.
     */
    private int spanPixel = 100;
    private Paint paint;
    private int height, width;
    private boolean anchorMode;
    private int anchorModeHeight, anchorEndMargin,normalBottomMargin,anchorBottomMargin;
    private int normalModeHeight, normalEndMargin;
    /**
     * When true, ancestors are asked not to intercept during a gesture. Anchor mode clears it.
     */
    private boolean mIntercept = true;
    private boolean pkMode;

    private int pkModeHeight;

    public void setPkMode(boolean pkMode) {
        // Content view height minus two fixed dp amounts and minus half the screen width scaled by
        // 16/11. The result can be zero or negative.
        float anchorHeightBottomSafeLayout = ScreenUtils.getContentViewHeight() - DensityUtil.dip2px(130.0F) - ScreenUtils.getScreenWidth(getContext()) / 2 * 16f / 11f - DensityUtil.dip2px(getContext(), 142.0F);

        int height = (int) anchorHeightBottomSafeLayout;
        AgoraEngineHelper.log("pkMode->" + pkMode + " height:" + height);
        // Skips the relayout when neither the mode nor the computed height has changed.
        if (pkMode == this.pkMode && height == pkModeHeight) return;
        // pkModeHeight only stores positive results, but the local height is still used below.
        if (height > 0) {
            pkModeHeight = height;
        }
        this.pkMode = pkMode;
        // In PK handling the end margin is zero in anchor mode, whereas setAnchorMode uses
        // anchorEndMargin.
        int endMargin = anchorMode ? 0 : normalEndMargin;
        int newHeight;
        if (pkMode) {
            newHeight = height + (anchorMode ? ResourceUtils.getDimensionPixelSize(R.dimen.live_bottom_view_height) : 0);
            // never taller than half the screen
            if (newHeight > ScreenUtils.getScreenHeight(getContext()) / 2) {
                newHeight = ScreenUtils.getScreenHeight(getContext()) / 2;
            }
        } else {
            newHeight = anchorMode ? anchorModeHeight : normalModeHeight;
        }
        setHeightAndEndtMargin(newHeight, endMargin);
    }


    public YzLiveChatRecyclerView(Context context) {
        super(context);
        init();
    }

    public YzLiveChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        normalModeHeight = getResources().getDimensionPixelSize(R.dimen.live_chat_list_height);
        // Half the screen height, so a 1920 px screen gives 960.
        anchorModeHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
        normalEndMargin = getResources().getDimensionPixelSize(R.dimen.live_chat_list_right_margin);
        anchorEndMargin =  DensityUtil.dip2px(10.0F);
        normalBottomMargin = 0;
        anchorBottomMargin=  DensityUtil.dip2px(getContext(),29.0F);
        paint = new Paint();
        paint.setAntiAlias(true);
        // DST_IN keeps the list's pixels scaled by the alpha of what is drawn over them, so the
        // gradient acts as a mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    private boolean keyboardShow;

    public void setKeyboardShow(boolean keyboardShow) {
        this.keyboardShow = keyboardShow;
        LogUtils.i("setKeyboardShow：" + keyboardShow);
    }

    /**
     * recyclerAdapter is used here, so an adapter must already have been set through setAdapter.
     * In PK mode the height is pkModeHeight plus the bottom view height minus a mode-dependent dp
     * amount, instead of the mode's own height.
     */
    public void setAnchorMode(boolean anchorMode) {
        if (this.anchorMode == anchorMode) return;
        this.anchorMode = anchorMode;
        recyclerAdapter.setAnchorMode(anchorMode);
        int bottomSafetyHeight = 0;
        int height, endMargin;
        if (anchorMode) {
            bottomSafetyHeight = ResourceUtils.getDimensionPixelSize(R.dimen.live_bottom_view_height) -  DensityUtil.dip2px(12.0F);
            mIntercept = false;
            height = anchorModeHeight;
            endMargin = anchorEndMargin;
        } else {
            bottomSafetyHeight = ResourceUtils.getDimensionPixelSize(R.dimen.live_bottom_view_height) -  DensityUtil.dip2px(20.0F);
            mIntercept = true;
            height = normalModeHeight;
            endMargin = normalEndMargin;
        }
        setHeightAndEndtMargin(pkMode ? (pkModeHeight + bottomSafetyHeight) : height, endMargin);
    }


    /**
     * Caches the layout params on the first call, so the parent must already have given
     * MarginLayoutParams. The bottom margin follows anchorMode at the time of the call.
     */
    private void setHeightAndEndtMargin(int height, int endMargin) {
        if (layoutParams == null) layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.height = height;
        layoutParams.setMarginEnd(endMargin);
        layoutParams.bottomMargin = anchorMode? anchorBottomMargin : normalBottomMargin;
        requestLayout();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LogUtils.i("当前是键盘" + (keyboardShow ? "展开状态" : "关闭状态"));
        // While the keyboard is shown every event is intercepted, so item views get no touches.
        if (!keyboardShow) {
            return super.onInterceptTouchEvent(e);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtils.i("YzLiveChatRecyclerView ---->onLayout");
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        LogUtils.i("YzLiveChatRecyclerView:setAdapter");
        if (adapter instanceof LiveChatRecyclerAdapter) {
            recyclerAdapter = (LiveChatRecyclerAdapter) adapter;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On DOWN the grandparent is told not to intercept, and it is released on UP or CANCEL.
        // MOVE leaves the request in place.
        if(mIntercept) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_DOWN:
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }
        }else{
            // Here only the direct parent is released, and this happens on every event.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
       return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The fraction of the gradient's length spent fading. For example, height 600 and
        // spanPixel 100 give 100/300 = 0.333, so the top 100 px fade in.
        float pre = spanPixel / (height / 2.0f);
        // CLAMP keeps everything below height/2 fully opaque.
        LinearGradient shader = new LinearGradient(0, 0, 0, height / 2, new int[]{0x00000000, 0xFF000000, 0xFF000000}, new float[]{0, pre, 1}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer makes DST_IN mask only this view's pixels and not what lies beneath
        // them.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.drawRect(0, 0, width, height, paint);
        canvas.restore();
    }

    /**
     * Takes effect only when onSizeChanged next rebuilds the shader.
     */
    public void setSpanPixel(int spanPixel) {
        this.spanPixel = spanPixel;
    }

    /**
     * Overrides the value that setAnchorMode set, until the anchor mode next changes.
     */
    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }
}
