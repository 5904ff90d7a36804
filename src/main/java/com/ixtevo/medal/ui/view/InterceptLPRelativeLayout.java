/*
 * Handles a drag over a three-slot adorn list. A caller gives the dragged item's window y and slot
 * through setItemInWindow and arms the drag with setIntercept; each ACTION_DOWN in
 * onInterceptTouchEvent records the start y and the list's bounds, and returning true while armed
 * routes the gesture to onTouchEvent. There the rl_adorn_trans overlay follows the finger, the
 * slot under its top is sent through onMoveCallBack on each move, and on up or cancel
 * onMoveUpCallBack gets the target slot and drag type before the highlight is cleared.
 */
package com.ixtevo.medal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.medal.mvp.R;

public class InterceptLPRelativeLayout extends ConstraintLayout {

    public static final int DRAG_NO_DESTINATION=0;
    public static final int DRAG_FROM_MEDAL_MANAGE_LIST=1;
    public static final int DRAG_FROM_MEDAL_ADORN_LIST=2;
    public static final int DRAG_FROM_MEDAL_ADORN_LIST_CANCEL_ADORN=3;

    /**
     * Raw y at ACTION_DOWN; each move measures the total travel from it, not the step since the
     * last move.
     */
    private float mLastY;
    private boolean isIntercept;
    /**
     * Top and bottom of recycler_current_adorn as window y minus the status bar height, plus its
     * height; rcaHeightInwindowMax is always the min plus the height.
     */
    private int rcaHeightInwindowMin;
    private int rcaHeightInwindowMax;
    private int rcaHeight;
    /**
     * Mode from setIntercept: 1 and 2 select the two ACTION_MOVE branches, and any other value
     * leaves slot and type unchanged while moving.
     */
    private int mIsAdorn;

    /**
     * mDefaultPoi is the slot reported on release (-1 for none); mChangeBgpoi is the slot
     * highlighted on each move.
     */
    private int mDefaultPoi=-1;
    private int mChangeBgpoi=-1;
    /**
     * mDefaultPosition is the dragged item's slot; mRecycleItemHeight holds its window y from
     * setItemInWindow, and the overlay rests at that value minus the status bar height.
     */
    private int mDefaultPosition;
    private int mRecycleItemHeight;
    private OnMoveCallBackListener mOnMoveCallBackListener;
    private int mStatusBarHeight;
    private Context mContext;

    private int mIsAdornType;

    public InterceptLPRelativeLayout(Context context) {
        super(context);
    }

    public InterceptLPRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        mStatusBarHeight =  ScreenUtils.getStatusBarHeight(context);


    }

    public InterceptLPRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        final float y = ev.getRawY();

        // The overlay is put back at its resting box on every event, so each move offsets it from
        // the same origin instead of adding up.
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_adorn_trans);
        int l = DensityUtil.dip2px(10);
        int t = mRecycleItemHeight-mStatusBarHeight;
        int r = l + rl.getWidth();
        int b =  rl.getHeight() + mRecycleItemHeight-mStatusBarHeight;

        rl.layout(l, t, r, b);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:

                // Positive dy means the finger went up: mLastY 800 and y 750 give dy 50, so the
                // overlay's top sits 50 px above t.
                float dy = mLastY - y;

                float tempTop = t - dy;

                Log.e("ACTION_MOVE", "tempTop - dY="+tempTop+":tempY="+y+":mLastY="+mLastY);

                int topTemp = (int) tempTop;
                int bottomTemp = (int) (b-dy);
                rl.layout(l, topTemp, r, bottomTemp);

                rl.setVisibility(View.VISIBLE);

                if(mIsAdorn==1){

                    // Slots are thirds of rcaHeight: with rcaHeightInwindowMin 300 and rcaHeight
                    // 300, a top in (300,400) is slot 0, [400,500) slot 1 and [500,600) slot 2,
                    // while outside (300,600) nothing is highlighted and the type is
                    // DRAG_NO_DESTINATION.
                    if((tempTop>rcaHeightInwindowMin)&&(tempTop<rcaHeightInwindowMax)){
                        mIsAdornType=DRAG_FROM_MEDAL_MANAGE_LIST;
                        if((tempTop>rcaHeightInwindowMin)&&(tempTop<rcaHeightInwindowMin+(rcaHeight/3))){

                            Log.e("ACTION_MOVE", "I am one");
                            mDefaultPoi = 0;

                        }else if((tempTop>=rcaHeightInwindowMin+(rcaHeight/3))&&(tempTop<(rcaHeight*2/3)+rcaHeightInwindowMin)){
                            mDefaultPoi = 1;
                            Log.e("ACTION_MOVE", "I am two");
                        }else if((tempTop>=rcaHeightInwindowMin+(rcaHeight*2/3))&&(tempTop<rcaHeightInwindowMin+rcaHeight)){
                            mDefaultPoi = 2;

                        }
                        mChangeBgpoi = mDefaultPoi;
                    }else {
                        mChangeBgpoi = -1;
                        mIsAdornType=DRAG_NO_DESTINATION;

                    }
                }
                // Moving an item already in the list: the slot under it is highlighted, but its
                // own slot reports -1; with mDefaultPosition 1, a top in the middle third
                // highlights 1 and reports nothing.
                if(mIsAdorn==2){
                    mIsAdornType=DRAG_FROM_MEDAL_ADORN_LIST;
                    if((tempTop>rcaHeightInwindowMin)&&(tempTop<rcaHeightInwindowMin+(rcaHeight/3))){
                        Log.e("ACTION_MOVE", "replace one");
                        mDefaultPoi = 0;
                        mChangeBgpoi = 0;
                        if(mDefaultPosition==0){
                            mDefaultPoi = -1;
                        }
                    }else if((tempTop>rcaHeightInwindowMin+(rcaHeight/3))&&(tempTop<rcaHeightInwindowMin+(rcaHeight*2/3))){
                        Log.e("ACTION_MOVE", "replace two");
                        mDefaultPoi = 1;
                        mChangeBgpoi = 1;
                        if(mDefaultPosition==1){
                            mDefaultPoi = -1;
                        }
                    }else if((tempTop>rcaHeightInwindowMin+(rcaHeight*2/3))&&(tempTop<rcaHeightInwindowMin+rcaHeight)){
                        Log.e("ACTION_MOVE", "replace three");
                        mDefaultPoi = 2;
                        mChangeBgpoi = 2;
                        if(mDefaultPosition==2){
                            mDefaultPoi = -1;
                        }
                    }else if(tempTop>rcaHeightInwindowMin+rcaHeight){

                        Log.e("ACTION_MOVE", "cancel!!!");
                        mDefaultPoi = mDefaultPosition;
                        mIsAdornType=DRAG_FROM_MEDAL_ADORN_LIST_CANCEL_ADORN;
                        mChangeBgpoi = -1;
                    }else{

                        mDefaultPoi = mDefaultPosition;
                        mChangeBgpoi = -1;
                        mIsAdornType=DRAG_NO_DESTINATION;
                    }
                }
                mOnMoveCallBackListener.onMoveCallBack(mChangeBgpoi);

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                Log.i("RelativeLayout", "onTouchEvent：ACTION_UP");
                // Disarmed first, so this up event falls through to super, and later gestures are
                // not taken until setIntercept arms the layout again.
                isIntercept = false;
                rl.setVisibility(View.INVISIBLE);
                // The result is reported before mDefaultPoi goes back to -1; onMoveCallBack(-1)
                // then clears the highlight and onMoveEnd closes the drag.
                mOnMoveCallBackListener.onMoveUpCallBack(mDefaultPoi,mIsAdornType);

                mDefaultPoi = -1;//再次恢复为-1 防止误操作

                mOnMoveCallBackListener.onMoveCallBack(-1);

                mOnMoveCallBackListener.onMoveEnd();


                break;
            default:
                break;
        }

        if (isIntercept) {
            return true;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Once armed, the next event through onInterceptTouchEvent is taken even in the middle of a
     * gesture, and the drag still measures from the y stored at that gesture's ACTION_DOWN.
     */
    public void setIntercept(boolean isIntercept, int isAdorn) {
        this.isIntercept = isIntercept;
        this.mIsAdorn=isAdorn;
    }

    @Override
    public void requestLayout(){
        super.requestLayout();
        LogUtils.i("requestLayout-->");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogUtils.i("changed"+changed+" l:" + left+" t:"+top+" r:"+right+" b:"+bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {



        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("onInterceptACTION_DOWN", ev.getRawY()+"");

                mLastY = ev.getRawY();

                RecyclerView rca = (RecyclerView) findViewById(R.id.recycler_current_adorn);
                int[] location = new int[2];
                rca.getLocationInWindow(location);

                int y = location[1];
                // Bounds are re-read on every ACTION_DOWN; subtracting the status bar height puts
                // them in the same frame as the overlay's top, which is derived from
                // mRecycleItemHeight the same way.
                rcaHeightInwindowMin =y-mStatusBarHeight;

                rcaHeightInwindowMax =((y-mStatusBarHeight)+rca.getHeight());
                rcaHeight=rca.getHeight();

                RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_adorn_trans);
                int left = DensityUtil.dip2px(10);
                int top = mRecycleItemHeight-mStatusBarHeight;
                int r = (left)+rl.getWidth();
                int bottom = (top)+rl.getHeight();

                rl.layout(left, top, r, bottom);


                break;
            case MotionEvent.ACTION_MOVE:

                Log.e("onInterceptACTION_MOVE", ev.getRawY()+"");
                break;

        }
        // Returning true sends the rest of the gesture to onTouchEvent, and the child that had it
        // gets ACTION_CANCEL.
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setItemInWindow(int[] location, int position) {

        mRecycleItemHeight = location[1];
        mDefaultPosition=position;
    }

        public void setOnMoveCallBackListener(OnMoveCallBackListener listener) {
            this.mOnMoveCallBackListener = listener;
        }


        public interface OnMoveCallBackListener {

            void onMoveCallBack(int position);

            void onMoveUpCallBack(int position,int isAdornType);

            void onMoveEnd();
        }

}
